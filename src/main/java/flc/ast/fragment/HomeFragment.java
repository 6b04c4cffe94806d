package flc.ast.fragment;

import android.view.View;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.databinding.FragmentHomeBinding;

import homebanner.HomeBannerHelper;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Home tab: the four-page banner with its indicators, and the entry to the more list.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        //页面统计
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        // The banner helper gets this fragment and does all of the banner and indicator setup.
        new HomeBannerHelper(this).setup();
        mDataBinding.tvHomeMore.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * The value must differ from the other tabs' page types.
     */
    @Override
    public int getPageType() {
        // Page type 1 is the home tab; the mosaic tab is 2 and the palette tab 3.
        return 1;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvHomeMore) {
            // Only the more label is handled, and other clicks do nothing.
            startActivity(HomeMoreActivity.class);
        }
    }
}
