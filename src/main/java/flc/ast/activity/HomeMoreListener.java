package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Paging of the more list: a pull down asks for page 1 again, a pull up for the next page. The
 * same class receives the page, replaces the list with page 1 or appends a later page, and ends
 * the refresh or load.
 */
public final class HomeMoreListener implements OnRefreshLoadMoreListener, IReqRetCallback<List<StkResBean>> {
    public final HomeMoreActivity activity;

    public HomeMoreListener(HomeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 is what makes onResult replace the list instead of appending to it.
        HomeMoreActivity.accessSetPage(activity, 1);
        HomeMoreActivity.accessGetData(activity);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so onResult reads the page that the data belongs
        // to.
        HomeMoreActivity.accessSetPage(activity, HomeMoreActivity.accessPage(activity) + 1);
        HomeMoreActivity.accessGetData(activity);
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        int page = HomeMoreActivity.accessPage(activity);
        if (success) {
            if (page == 1) {
                HomeMoreActivity.accessHomeAdapter(activity).setList(data);
            } else if (data != null) {
                // A later page that arrives as null adds nothing, but the load below is still
                // ended.
                HomeMoreActivity.accessHomeAdapter(activity).addData(data);
            }
        } else {
            // A failed later page is asked for again on the next pull up.
            if (page > 1) {
                HomeMoreActivity.accessSetPage(activity, page - 1);
            }
            ToastUtils.showShort(msg);
        }
        // Both are ended because this one callback serves both a pull down and a pull up.
        activity.mDataBinding.refreshHomeMore.finishRefresh();
        activity.mDataBinding.refreshHomeMore.finishLoadMore();
    }
}
