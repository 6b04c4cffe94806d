/*
 * Turns the bitmap handed over by start() into a pixel grid, then lets the user pick a grid size
 * and adjust brightness, saturation and contrast. Each size tap or slider release calls
 * updateJalnoNor. It shows a "handling" dialog and runs PreviewRenderCallback through RxUtil with
 * the selected size and the three stored values. Slider events arrive through
 * PreviewSeekBarListener instances tagged 0, 1 and 2, and the static on*Changed methods forward to
 * the apply* methods. From here the user can open the editor on a copy of the cells, or open the
 * result screen with the view's current result.
 */
package com.valtaza.jalnonor.lib.ui;

import handlers.ClickListenerForwarder;

import jalnonor.callbacks.PreviewRenderCallback;
import jalnonor.callbacks.PreviewSeekBarListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorPreviewBinding;
import com.valtaza.jalnonor.lib.model.PdDataProvider;
import com.valtaza.jalnonor.lib.view.PixelCell;
import com.valtaza.jalnonor.lib.view.JalnoNorRetInfo;

import dunwei.bei.chuanshu.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class JalnoNorPreviewActivity extends BaseNoModelActivity<ActivityJalnoNorPreviewBinding> {
    /**
     * Set only by start. The bitmap travels through this static field, not through the intent.
     */
    public static Bitmap sBitmap;

    /**
     * Public so code outside this class can set it. The only read here is the edit button.
     */
    public JalnoNorRetInfo mJalnoNorRetInfo;
    public int mColorCount = 0;
    /**
     * Brightness and saturation are factors that start at 1; contrast keeps the raw slider
     * progress and starts at 0.
     */
    private float mBright = 1f;
    private float mSaturation = 1f;
    private float mContrast = 0f;
    private JalnoNorSizeAdapter mSizeAdapter;

    /**
     * Builds a new array whose entries are each cell's copy() result. A null array gives null, and
     * a null element would throw.
     */
    private PixelCell[] copyPixelCells(PixelCell[] oldPixelCells) {
        if (oldPixelCells == null) {
            return null;
        }
        int len = oldPixelCells.length;
        PixelCell[] copy = new PixelCell[len];
        for (int i = 0; i < len; i++) {
            copy[i] = oldPixelCells[i].copy();
        }
        return copy;
    }

    public static void onBackClicked(JalnoNorPreviewActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void onSaturationChanged(final JalnoNorPreviewActivity activity, final int progress) {
        activity.applySaturation(progress);
    }

    public static void onContrastChanged(final JalnoNorPreviewActivity activity, final int progress) {
        activity.applyContrast(progress);
    }

    public static void onBrightnessChanged(final JalnoNorPreviewActivity activity, final int progress) {
        activity.applyBrightness(progress);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void applyBrightness(int progress) {
        mDataBinding.tvBrightValue.setText("" + progress);
        // Maps progress to a factor: progress / (max - min) + 1. For example, with min 0 and max
        // 100, a progress of 50 gives 1.5 and 0 gives 1. The 1.0f forces float division.
        mBright = progress * 1.0f / (mDataBinding.sbBright.getMaxProgress() -
            mDataBinding.sbBright.getMinProgress()) + 1;
        // Re-renders at the size that is currently selected, with all three adjustment values.
        updateJalnoNor(mSizeAdapter.getItem(mSizeAdapter.selectedPosition),
            mBright, mSaturation, mContrast);
    }

    private void applyContrast(int progress) {
        mDataBinding.tvContrastValue.setText("" + progress);
        // Unlike brightness and saturation, contrast is stored as the raw progress with no
        // scaling.
        mContrast = progress;
        updateJalnoNor(mSizeAdapter.getItem(mSizeAdapter.selectedPosition),
            mBright, mSaturation, mContrast);
    }

    private void applySaturation(int progress) {
        mDataBinding.tvSaturationValue.setText("" + progress);
        // Same mapping as brightness, using the saturation slider's range.
        mSaturation = progress * 1.0f / (mDataBinding.sbSaturation.getMaxProgress() -
            mDataBinding.sbSaturation.getMinProgress()) + 1;
        updateJalnoNor(mSizeAdapter.getItem(mSizeAdapter.selectedPosition),
            mBright, mSaturation, mContrast);
    }

    private void showRetSetOrAdjustParam(View view) {
        // Both tabs are cleared before the given view is selected. Only tvRetSet and tvAdjustParam
        // switch which panel is visible.
        mDataBinding.tvRetSet.setSelected(false);
        mDataBinding.tvAdjustParam.setSelected(false);
        view.setSelected(true);
        if (view == mDataBinding.tvRetSet) {
            mDataBinding.llRetSet.setVisibility(View.VISIBLE);
            mDataBinding.llAdjustParam.setVisibility(View.GONE);
        } else if (view == mDataBinding.tvAdjustParam) {
            mDataBinding.llRetSet.setVisibility(View.GONE);
            mDataBinding.llAdjustParam.setVisibility(View.VISIBLE);
        }
    }

    public static void start(Activity activity, Bitmap bitmap) {
        // Overwrites any bitmap from an earlier launch.
        sBitmap = bitmap;
        Intent intent = IntentUtil.getIntent(activity, JalnoNorPreviewActivity.class);
        activity.startActivity(intent);
    }

    private void updateJalnoNor(int sizeWhole, float bright, float saturation, float contrast) {
        showDialog(getString(R.string.handling));
        // The dialog is shown before the work starts. The callback receives this activity and a
        // snapshot of the four values taken at call time.
        RxUtil.create(new PreviewRenderCallback(this, sizeWhole, bright, saturation, contrast));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickListenerForwarder(this, 2));
        // Touch is off on the preview, so the grid here only displays.
        mDataBinding.jalnoNorView.setCanTouch(false);
        //LinearLayoutManager的VERTICAL和HORIZONTAL是针对线性布局子View的摆放方式，而RecyclerView的滑动方式是由LayoutManager来决定的
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvSize.setLayoutManager(layoutManager);
        mSizeAdapter = new JalnoNorSizeAdapter();
        mSizeAdapter.setOnItemClickListener(this);
        // selectedPosition starts at 0, so the first render uses the first size in this list.
        mSizeAdapter.setNewInstance(PdDataProvider.getSizeList());
        mDataBinding.rvSize.setAdapter(mSizeAdapter);

        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvFinish.setOnClickListener(this);
        mDataBinding.tvRetSet.setOnClickListener(this);
        mDataBinding.tvAdjustParam.setOnClickListener(this);

        mDataBinding.sbBright.OnSeekBarFinishedListener(new PreviewSeekBarListener(this, 0));
        mDataBinding.sbContrast.OnSeekBarFinishedListener(new PreviewSeekBarListener(this, 1));
        mDataBinding.sbSaturation.OnSeekBarFinishedListener(new PreviewSeekBarListener(this, 2));

        // The first render runs with the default factors after the adapter has its data, because
        // it reads the selected item.
        updateJalnoNor(mSizeAdapter.getItem(mSizeAdapter.selectedPosition),
            mBright, mSaturation, mContrast);

        // The screen opens on the result-settings tab.
        showRetSetOrAdjustParam(mDataBinding.tvRetSet);
        
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvRetSet) {
            showRetSetOrAdjustParam(mDataBinding.tvRetSet);
        } else if (view == mDataBinding.tvAdjustParam) {
            showRetSetOrAdjustParam(mDataBinding.tvAdjustParam);
        } else if (view == mDataBinding.tvEdit) {
            // mJalnoNorRetInfo stays null until a render has finished, so edit does nothing
            // before then.
            if (mJalnoNorRetInfo != null) {
                // The editor gets a fresh array plus the row width, so the cells stored here are
                // not handed over directly.
                JalnoNorEditActivity.start(this, copyPixelCells(mJalnoNorRetInfo.pixelCells),
                    mJalnoNorRetInfo.pixelCountOneRow);
            }
        } else if (view == mDataBinding.tvFinish) {
            // The result screen takes the info held by the view, not mJalnoNorRetInfo.
            JalnoNorRetActivity.start(this, mDataBinding.jalnoNorView.getJalnoNorRetInfo());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The list is refreshed only when the selection moves, but tapping the same size still
        // triggers a new render.
        if (mSizeAdapter.selectedPosition != position) {
            mSizeAdapter.selectedPosition = position;
            mSizeAdapter.notifyDataSetChanged();
        }
        updateJalnoNor(mSizeAdapter.getItem(position), mBright, mSaturation, mContrast);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        // The status bar is made translucent with dark text before the layout id is returned.
        return R.layout.activity_pixel_draw_preview;
    }
}
