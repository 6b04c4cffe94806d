/*
 * Displays a finished pixel picture taken from the static sRetInfo set by start(). It offers
 * toggles for grid lines and color numbers, a three-column list of the picture's color materials,
 * and a width-by-height label. Saving the picture or the material list first asks for storage
 * permission through a permission callback. saveDrawRet and saveDrawMaterial, which are public,
 * then show a dialog, capture the bitmap on the calling thread, and hand it to a JPEG callback
 * through RxUtil. Sharing writes a JPEG to the cache and starts a share intent. Closing returns to
 * activityWhenClose, or to the launch activity when that is null.
 */
package com.valtaza.jalnonor.lib.ui;

import util.PathUtil;

import handlers.ClickListenerForwarder;

import jalnonor.callbacks.RetCheckedChangeListener;
import jalnonor.callbacks.SaveDrawRetPermissionCallback;
import jalnonor.callbacks.SaveDrawMaterialPermissionCallback;
import jalnonor.callbacks.SaveRetJpgCallback;
import jalnonor.callbacks.SaveMaterialJpgCallback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorRetBinding;
import com.valtaza.jalnonor.lib.view.PixelColorMaterial;
import com.valtaza.jalnonor.lib.view.JalnoNorRetInfo;

import dunwei.bei.chuanshu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class JalnoNorRetActivity extends BaseNoModelActivity<ActivityJalnoNorRetBinding> {
    /**
     * Static and set from outside. It stays in effect for every later close until it is changed;
     * null means the app's launch intent is used.
     */
    public static Class<? extends Activity> activityWhenClose;

    /**
     * Set by start() before the activity launches; null when the system recreates the screen in a
     * new process, and then the screen closes.
     */
    private static JalnoNorRetInfo sRetInfo;

    /**
     * 点击关闭按钮时本activity会被关闭，并回到activityWhenClose对应的activity
     * 如果activityWhenClose为null，则回到应用入口界面。
     */
    private void clickClose() {
        Intent intent;
        if (activityWhenClose != null) {
            intent = new Intent(this, activityWhenClose);
        } else {
            intent = IntentUtils.getLaunchAppIntent(this.getPackageName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 如果要启动的intent对应的activity已存在于任务栈中，那么会将它上面所有的activity
        // 都执行finish操作，直至它处于栈顶位置；如果不存在，则正常启动。
        startActivity(intent);
        // finish runs even when the target was not already in the task, so this screen always
        // closes.
        finish();
    }

    /**
     * Uses the external app cache path, or the internal cache directory path when that is empty;
     * the share file is overwritten each time.
     */
    private String getShareFilePath() {
        String path = PathUtils.getExternalAppCachePath();
        if (TextUtils.isEmpty(path)) {
            path = PathUtils.getInternalAppCachePath();
        }
        return PathUtil.concat(path, "/jalnoNor/share.jpg").toString();
    }

    public static void onBackClicked(JalnoNorRetActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void onColorNumToggled(final JalnoNorRetActivity activity, final CompoundButton buttonView, final boolean isChecked) {
        activity.toggleColorNum(buttonView, isChecked);
    }

    public static void onGridLineToggled(final JalnoNorRetActivity activity, final CompoundButton buttonView, final boolean isChecked) {
        activity.toggleGridLine(buttonView, isChecked);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void toggleGridLine(CompoundButton buttonView, boolean isChecked) {
        mDataBinding.jalnoNorView.setShowGridLine(isChecked);
    }

    private void toggleColorNum(CompoundButton buttonView, boolean isChecked) {
        mDataBinding.jalnoNorView.setShowColorNum(isChecked);
    }

    private void reqStoragePermission(StkPermissionHelper.ACallback callback) {
        // Requests WRITE_EXTERNAL_STORAGE with an explanation string. The outcome goes to the
        // given callback.
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .reqPermissionDesc(getString(R.string.pd_req_storage_per_tip))
            .callback(callback)
            .request();
    }

    /**
     * 保存颜色素材列表的图片
     */
    public final void saveDrawMaterial() {
        showDialog(getString(R.string.saving));
        // The material list is captured on the calling thread before the background save starts.
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rvMaterial);
        RxUtil.create(new SaveMaterialJpgCallback(this, bitmap));
    }

    public final void saveDrawRet() {
        showDialog(getString(R.string.saving));
        // The picture bitmap comes from the view with its current grid-line and color-number
        // settings.
        Bitmap bitmap = mDataBinding.jalnoNorView.getDrawRetBitmap();
        RxUtil.create(new SaveRetJpgCallback(this, bitmap));
    }

    private void share() {
        String filePath = getShareFilePath();
        // The earlier share file is deleted first, so the save starts from a fresh file.
        FileUtils.delete(filePath);
        Bitmap bitmap = mDataBinding.jalnoNorView.getDrawRetBitmap();
        // The save runs synchronously, so the file is written before the share intent starts.
        ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG);
        IntentUtil.shareImage(this, "", filePath);
    }

    public static void start(Activity activity, JalnoNorRetInfo retInfo) {
        // Each start replaces the info, so the screen always shows the most recent result.
        sRetInfo = retInfo;
        Intent intent = IntentUtil.getIntent(activity, JalnoNorRetActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        if (sRetInfo == null) {
            // The return skips all setup that reads sRetInfo.
            finish();
            return;
        }
        mDataBinding.ivBack.setOnClickListener(new ClickListenerForwarder(this, 3));

        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
        // The checkbox states are copied from the view before the listeners are attached, so these
        // setChecked calls do not fire the toggles.
        mDataBinding.cbGridLine.setChecked(mDataBinding.jalnoNorView.isShowGridLine());
        mDataBinding.cbGridLine.setOnCheckedChangeListener(new RetCheckedChangeListener(this, 0));
        mDataBinding.cbColorNum.setChecked(mDataBinding.jalnoNorView.isShowColorNum());
        //给每个格子设置颜色值上去
        mDataBinding.cbColorNum.setOnCheckedChangeListener(new RetCheckedChangeListener(this, 1));
        // The view receives the same info the material list and size label are built from.
        mDataBinding.jalnoNorView.setJalnoNorRetInfo(sRetInfo);
        //GridLayoutManager是LinearLayoutManager的子类占多格
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mDataBinding.rvMaterial.setLayoutManager(layoutManager);
        StkProviderMultiAdapter<PixelColorMaterial> adapter = new JalnoNorMaterialAdapter();
        // The material list comes from the result info and is shown three per row.
        adapter.setNewInstance(sRetInfo.getColorMaterialList());

        mDataBinding.rvMaterial.setAdapter(adapter);
        mDataBinding.tvSaveRet.setOnClickListener(this);
        mDataBinding.tvSaveMaterial.setOnClickListener(this);
        // Appends "WxH" to the label's existing text. The height is the cell count divided by the
        // row width using integer division, so 1600 cells at 40 per row gives "40x40". A row width
        // of 0 throws.
        mDataBinding.tvSize.setText(String.valueOf(mDataBinding.tvSize.getText()) +
            sRetInfo.pixelCountOneRow +
            "x" +
            sRetInfo.pixelCells.length / sRetInfo.pixelCountOneRow
        );
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivClose) {
            clickClose();
        } else if (view == mDataBinding.ivShare) {
            share();
        } else if (view == mDataBinding.tvSaveRet) {
            // Both save buttons go through the permission request first; share and close act at
            // once.
            reqStoragePermission(new SaveDrawRetPermissionCallback(this));
        } else if (view == mDataBinding.tvSaveMaterial) {
            reqStoragePermission(new SaveDrawMaterialPermissionCallback(this));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        // The status bar is made translucent with dark text before the layout id is returned.
        return R.layout.activity_pixel_draw_ret;
    }
}
