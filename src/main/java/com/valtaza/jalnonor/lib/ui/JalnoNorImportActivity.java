/*
 * Shows one image, lets the user zoom, rotate or replace it, and passes a snapshot of the image
 * view to the preview screen. startWithImgUri puts the image Uri in the "url" extra. initView
 * reads that extra back, wires the buttons and loads the image. A new pick comes back through
 * onActivityResult, which swaps the Uri and reloads the view. Every button except back is handled
 * in onClickCallback. Back gets its own ClickListenerForwarder tagged 1.
 */
package com.valtaza.jalnonor.lib.ui;

import handlers.ClickListenerForwarder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorImportImgBinding;

import dunwei.bei.chuanshu.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class JalnoNorImportActivity extends BaseNoModelActivity<ActivityJalnoNorImportImgBinding> {
    /**
     * Request code passed to pickImage. onActivityResult does not compare it, so any successful
     * result that carries data replaces the image.
     */
    private static final int REQ_IMAGE = 1;

    /**
     * Uri currently shown. It is first read from the "url" extra and is then replaced by each
     * successful reselect.
     */
    private Uri mImgUri;

    /**
     * Static entry point for the back button; it only delegates to the instance method.
     */
    public static void onBackClicked(JalnoNorImportActivity activity, View view) {
        activity.handleBackClick(view);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }


    public static void startWithImgUri(Activity activity, Uri imgUri) {
        Intent intent = IntentUtil.getIntent(activity, JalnoNorImportActivity.class);
        // The "url" key must match the key read in initView, or the screen starts with a null Uri.
        intent.putExtra("url", imgUri);
        activity.startActivity(intent);
    }

    private void updateImage() {
        // Glide loads asynchronously into ivImg. It is called again after every Uri change, so the
        // last load is the one that shows.
        Glide.with(this).load(mImgUri).into(mDataBinding.ivImg);
    }

    @Override
    public void initView() {
        // This is null when the activity is started without the extra, rather than through
        // startWithImgUri.
        mImgUri = getIntent().getParcelableExtra("url");
        mDataBinding.ivBack.setOnClickListener(new ClickListenerForwarder(this, 1));
        mDataBinding.tvNext.setOnClickListener(this);
        updateImage();
        mDataBinding.tvReselect.setOnClickListener(this);
        mDataBinding.ivZoomIn.setOnClickListener(this);
        mDataBinding.ivZoomOut.setOnClickListener(this);
        mDataBinding.ivRotateLeft.setOnClickListener(this);
        mDataBinding.ivRotateRight.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, leaves the current image and its zoom and
        // rotation untouched.
        if (resultCode == RESULT_OK && data != null) {
            mImgUri = data.getData();
            updateImage();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvNext) {
            // The preview receives a bitmap taken from the image view, so the current zoom
            // and rotation shown on screen are what gets pixelated.
            JalnoNorPreviewActivity.start(this,
                ImageUtils.view2Bitmap(mDataBinding.ivImg));
        } else if (view == mDataBinding.tvReselect) {
            // The picked image comes back through onActivityResult.
            IntentUtil.pickImage(this, REQ_IMAGE);
        } else if (view == mDataBinding.ivZoomIn) {
            // Zoom in and zoom out pass factors of 1.1 and 0.9; the rotate buttons pass -90 and
            // 90.
            mDataBinding.ivImg.makeScale(1.1f);
        } else if (view == mDataBinding.ivZoomOut) {
            mDataBinding.ivImg.makeScale(0.9f);
        } else if (view == mDataBinding.ivRotateLeft) {
            mDataBinding.ivImg.makeRotation(-90);
        } else if (view == mDataBinding.ivRotateRight) {
            mDataBinding.ivImg.makeRotation(90);
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        // The returned layout id is the screen's content; the status bar is made translucent with
        // dark text first.
        return R.layout.activity_pixel_draw_import_img;
    }
}
