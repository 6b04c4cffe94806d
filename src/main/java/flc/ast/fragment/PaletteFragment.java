/*
 * Palette screen with three template tiles, a blank-drawing button and a vertical list whose data
 * is requested from a remote tag resource API. Template tiles write their kind into the static
 * SelTempActivity.kind field before starting SelTempActivity. The drawing button clears
 * DrawActivity.resImg first. List items open their URL in a web view. The adapter is created in
 * initView and exposed through the static getPaletteAdapter.
 */
package flc.ast.fragment;

import ad.bridge.AdCallbackHandler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.SelTempActivity;
import flc.ast.adapter.PaletteAdapter;
import flc.ast.databinding.FragmentPaletteBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class PaletteFragment extends BaseNoModelFragment<FragmentPaletteBinding> {

    private PaletteAdapter paletteAdapter;

    /**
     * Returns the fragment's adapter. It is null until initView has run.
     */
    public static PaletteAdapter getPaletteAdapter(PaletteFragment paletteFragment) {
        return paletteFragment.paletteAdapter;
    }

    private void getData() {
        // The request is built with StkResApi.createParamMap(1, 10), and its result goes to an
        // AdCallbackHandler made with this fragment and the code 3. This method never touches the
        // adapter itself.
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/2IX2gAX2jga", StkResApi.createParamMap(1, 10), true, new AdCallbackHandler(this, 3));
    }

    /**
     * The static field is written before startActivity. The three tiles pass 0, 1 and 2.
     */
    private void gotoSelTemp(int kind) {
        SelTempActivity.kind = kind;
        startActivity(SelTempActivity.class);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        //页面统计
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.ivPaletteStart.setOnClickListener(this);
        mDataBinding.llPaletteKind1.setOnClickListener(this);
        mDataBinding.llPaletteKind2.setOnClickListener(this);
        mDataBinding.llPaletteKind3.setOnClickListener(this);

        mDataBinding.rvPalette.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        paletteAdapter = new PaletteAdapter();
        mDataBinding.rvPalette.setAdapter(paletteAdapter);

        paletteAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_palette;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llPaletteKind1:
                gotoSelTemp(0);
                break;
            case R.id.llPaletteKind2:
                gotoSelTemp(1);
                break;
            case R.id.llPaletteKind3:
                gotoSelTemp(2);
                break;
            case R.id.ivPaletteStart:
                // resImg is static, so it is reset to 0 here. Otherwise a value left by an earlier
                // launch would carry over.
                DrawActivity.resImg = 0;
                startActivity(DrawActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both the URL and the name are read from the tapped item at the same position.
        BaseWebviewActivity.open(mContext, paletteAdapter.getItem(position).getUrl(), paletteAdapter.getItem(position).getName());
    }
}
