/*
 * Shows a two-column grid of resources fetched one page at a time through StkResApi, with
 * pull-to-refresh and load-more on the refresh layout. Requests and refresh events both go to
 * HomeMoreListener instances built around this activity, which can reach the page number, adapter
 * and fetch method through the static accessors. Tapping an item hands it to DetailsActivity
 * through a static field and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import dunwei.bei.chuanshu.R;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    private HomeAdapter homeAdapter;

    private int refreshTime = 200;
    //页码
    private int page = 1;


    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initData() {
        getData();
        mDataBinding.refreshHomeMore.setRefreshHeader(new ClassicsHeader(mContext));//设置 Header 为 ClassicsHeader
        mDataBinding.refreshHomeMore.setRefreshFooter(new ClassicsFooter(mContext));//设置 Footer 为 ClassicsFooter
        // One listener object answers both pull-to-refresh and load-more gestures.
        mDataBinding.refreshHomeMore.setOnRefreshLoadMoreListener(new HomeMoreListener(this));//刷新和加载更多
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);//统计事件
        mDataBinding.ivHomeMoreBack.setOnClickListener(v -> finish());
        mDataBinding.rvHomeMoreList.setLayoutManager(new GridLayoutManager(mContext, 2));
        homeAdapter = new HomeAdapter();
        mDataBinding.rvHomeMoreList.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);//条目点击
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // DetailsActivity reads the item from this static field, so it must be set before the
        // activity is started.
        DetailsActivity.myBean = homeAdapter.getItem(position);
        startActivity(DetailsActivity.class);
    }

    // Static accessors to private members
    public static int accessPage(HomeMoreActivity activity) {
        return activity.page;
    }

    public static void accessSetPage(HomeMoreActivity activity, int page) {
        activity.page = page;
    }

    public static HomeAdapter accessHomeAdapter(HomeMoreActivity activity) {
        return activity.homeAdapter;
    }

    /**
     * Lets code outside the class start a fetch using whatever page is stored at that moment.
     */
    public static void accessGetData(HomeMoreActivity activity) {
        activity.getData();
    }

    /**
     * Each call sends the current page with a size of 10 and hands the reply to a fresh
     * HomeMoreListener rather than a shared one.
     */
    private void getData() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/SXnbsnfFtsD",
                StkResApi.createParamMap(page, 10), true, new HomeMoreListener(this));
    }
}
