/*
 * Runs the pixel-drawing editor. The static start methods stash a PixelCell grid, its row width
 * and optionally a PdRecord, then launch the activity, which reads them in initData and initView.
 * initView wires the toolbar, falls back to a blank 32-by-32 grid when no cells were given, hands
 * the grid to the drawing view and fills the palette from PdDataProvider. The tool buttons switch
 * the view's mode and mark one tool as selected. Saving checks a record cap, shows a progress
 * dialog and passes the view's bitmap to background work; preview opens JalnoNorRetActivity with
 * the current result.
 */
package com.valtaza.jalnonor.lib.ui;

import util.PathUtil;

import jalnonor.callbacks.EditConfirmAndAudioLoader;
import jalnonor.callbacks.EditSaveBitmapCallback;
import jalnonor.callbacks.JalnoNorEditClickDispatcher;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorEditBinding;
import com.valtaza.jalnonor.lib.db.PdDbUtil;
import com.valtaza.jalnonor.lib.db.PdRecord;
import com.valtaza.jalnonor.lib.model.PdColorBean;
import com.valtaza.jalnonor.lib.model.PdDataProvider;
import com.valtaza.jalnonor.lib.util.JalnoNorUtil;
import com.valtaza.jalnonor.lib.view.PixelCell;
import com.valtaza.jalnonor.lib.view.JalnoNorMode;
import com.valtaza.jalnonor.lib.view.JalnoNorRetInfo;

import dunwei.bei.chuanshu.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Input is passed through static fields set by start before launch and cleared when the editor
 * finishes, so only one editor's data can be pending at a time.
 */
public class JalnoNorEditActivity extends BaseNoModelActivity<ActivityJalnoNorEditBinding> {
    /**
     * Saving is refused once the stored record count reaches this value.
     */
    private static final int MAX_RECORD_COUNT = 100;
    /**
     * Grid handed over by start. initView reads it, and it is cleared when the editor finishes.
     */
    private static PixelCell[] sPixelCells;
    /**
     * Cells per row for sPixelCells. A value of 0 together with a non-empty grid makes initView
     * throw.
     */
    private static int sPixelCountOneRow;
    /**
     * Record the editor was opened from. It is copied into mSaveRecord by initData.
     */
    private static PdRecord sRecord;
    private JalnoNorColorAdapter  mColorAdapter;
    /**
     * Null when the editor was opened from raw cells rather than a record.
     */
    public  PdRecord               mSaveRecord;

    // Entry points used by the listener classes to reach the private handlers.
    public static void onClearClick(JalnoNorEditActivity jalnoNorEditActivity, View view) {
        jalnoNorEditActivity.clearPressed(view);
    }

    public static void onRedoClick(JalnoNorEditActivity jalnoNorEditActivity, View view) {
        jalnoNorEditActivity.redoPressed(view);
    }

    public static void onPenClick(JalnoNorEditActivity jalnoNorEditActivity, View view) {
        jalnoNorEditActivity.penPressed(view);
    }

    public static void onDrawChange(JalnoNorEditActivity jalnoNorEditActivity) {
        jalnoNorEditActivity.drawChanged();
    }

    public static void onExitConfirm(JalnoNorEditActivity jalnoNorEditActivity) {
        jalnoNorEditActivity.exitConfirmed();
    }

    public static void onPreviewClick(JalnoNorEditActivity jalnoNorEditActivity, View view) {
        jalnoNorEditActivity.previewPressed(view);
    }

    public static void onBackClick(JalnoNorEditActivity jalnoNorEditActivity, View view) {
        jalnoNorEditActivity.handleBack(view);
    }

    public static void onEraseClick(JalnoNorEditActivity jalnoNorEditActivity, View view) {
        jalnoNorEditActivity.erasePressed(view);
    }

    public static void onSaveClick(JalnoNorEditActivity jalnoNorEditActivity, View view) {
        jalnoNorEditActivity.savePressed(view);
    }

    public static void onFillClick(JalnoNorEditActivity jalnoNorEditActivity, View view) {
        jalnoNorEditActivity.fillPressed(view);
    }

    public static void onUndoClick(JalnoNorEditActivity jalnoNorEditActivity, View view) {
        jalnoNorEditActivity.undoPressed(view);
    }

    private void clearPressed(View view) {
        mDataBinding.jalnoNorView.clear();
    }

    private void drawChanged() {
        updateUndoRedo();
    }

    private void erasePressed(View view) {
        mDataBinding.jalnoNorView.setJalnoNorMode(JalnoNorMode.ERASE);
        updateToolView(mDataBinding.ivErase);
    }

    private void exitConfirmed() {
        finish();
    }

    private void fillPressed(View view) {
        mDataBinding.jalnoNorView.setJalnoNorMode(JalnoNorMode.FILL);
        updateToolView(mDataBinding.ivBucket);
    }

    public final String getSaveFilePath() {
        // The name comes from the current time in milliseconds, so each save writes a new .jpg
        // under jalnoNor/ in the app's internal files directory. Two saves in the same millisecond
        // would get the same path.
        return PathUtil.concat(PathUtils.getInternalAppFilesPath(), "jalnoNor/").append(System.currentTimeMillis()).append(".jpg").toString();
    }

    private void handleBack(View view) {
        onBackPressed();
    }

    private void penPressed(View view) {
        mDataBinding.jalnoNorView.setJalnoNorMode(JalnoNorMode.PEN);
        updateToolView(mDataBinding.ivPaint);
    }

    private void previewPressed(View view) {
        // Opens the preview with the view's current state and does not save anything.
        JalnoNorRetInfo jalnoNorRetInfo = mDataBinding.jalnoNorView.getJalnoNorRetInfo();
        JalnoNorRetActivity.start(this, jalnoNorRetInfo);
    }

    private void redoPressed(View view) {
        mDataBinding.jalnoNorView.redo();
        updateUndoRedo();
    }

    private void save() {
        // The cap is checked before the progress dialog appears, so a refused save shows only a
        // toast.
        if (PdDbUtil.getPdRecordsCount() >= MAX_RECORD_COUNT) {
            ToastUtils.showShort(R.string.pd_max_record_limit_tip);
            return;
        }
        showDialog(getString(R.string.saving));
        // The bitmap is taken from the view now, on the calling thread, and handed to the
        // background work together with this activity.
        RxUtil.create(new EditSaveBitmapCallback(this, mDataBinding.jalnoNorView.getDrawRetBitmap()));
    }

    private void showExitDialog() {
        DialogUtil.asConfirm(this, getString(R.string.prompt), "确定退出绘制？", getString(R.string.cancel), getString(R.string.confirm1), new EditConfirmAndAudioLoader(this), null, false).show();
    }

    /**
     * Keeps the record for saving, rebuilds its grid and row width through JalnoNorUtil, then goes
     * through the common start.
     */
    public static void start(Activity activity, PdRecord record) {
        sRecord = record;
        JalnoNorRetInfo pd = JalnoNorUtil.getJalnoNorRetInfoFromPdRecord(record);
        start(activity, pd.pixelCells, pd.pixelCountOneRow);
    }

    private void updateToolView(View view) {
        mDataBinding.ivPaint.setSelected(false);
        mDataBinding.ivErase.setSelected(false);
        mDataBinding.ivBucket.setSelected(false);
        view.setSelected(true);
    }

    private void updateUndoRedo() {
        mDataBinding.ivUndo.setEnabled(mDataBinding.jalnoNorView.canUndo());
        mDataBinding.ivRedo.setEnabled(mDataBinding.jalnoNorView.canRedo());
    }

    @Override
    public void initData() {
        mSaveRecord = sRecord;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new JalnoNorEditClickDispatcher(this, 0));
        // Undo and redo start enabled or disabled according to the view's current history.
        // updateUndoRedo refreshes them after each undo or redo.
        mDataBinding.ivUndo.setEnabled(mDataBinding.jalnoNorView.canUndo());
        mDataBinding.ivUndo.setOnClickListener(new JalnoNorEditClickDispatcher(this, 1));
        mDataBinding.ivRedo.setEnabled(mDataBinding.jalnoNorView.canRedo());
        mDataBinding.ivRedo.setOnClickListener(new JalnoNorEditClickDispatcher(this, 2));
        mDataBinding.tvComplete.setOnClickListener(new JalnoNorEditClickDispatcher(this, 3));
        mDataBinding.ivClear.setOnClickListener(new JalnoNorEditClickDispatcher(this, 4));
        mDataBinding.ivSave.setOnClickListener(new JalnoNorEditClickDispatcher(this, 5));
        mDataBinding.ivPaint.setOnClickListener(new JalnoNorEditClickDispatcher(this, 6));
        mDataBinding.ivErase.setOnClickListener(new JalnoNorEditClickDispatcher(this, 7));
        mDataBinding.ivBucket.setOnClickListener(new JalnoNorEditClickDispatcher(this, 8));
        // The pen is the tool shown as selected when the editor opens.
        updateToolView(mDataBinding.ivPaint);
        PixelCell[] pixelCells = sPixelCells;
        int pixelCountOneRow = sPixelCountOneRow;
        // A null or empty grid falls back to 1024 blank cells at 32 per row, which is 32 rows of
        // 32. This replaces whatever row width was passed.
        if (pixelCells == null || pixelCells.length == 0) {
            int size = 1024;
            pixelCells = new PixelCell[size];
            for (int i = 0; i < size; i++) {
                pixelCells[i] = new PixelCell(0, 0);
            }
            pixelCountOneRow = 32;
        }
        // Reached only when a non-empty grid came with a row width of 0, as in start(activity,
        // cells, 0).
        if (pixelCountOneRow == 0) {
            throw new RuntimeException("The pixelCountOneRow param cannot be 0");
        } else {
            mDataBinding.jalnoNorView.setPixelDatas(pixelCells, pixelCountOneRow);
            mDataBinding.jalnoNorView.setDoChangeListener(new EditConfirmAndAudioLoader(this));
            List<PdColorBean> colorList = PdDataProvider.getColorList();
            // The column count is half the palette size plus one. For example, 20 colors give 11
            // columns, so the palette fills two rows, and 21 colors also give 11 columns.
            mDataBinding.rvColors.setLayoutManager(new GridLayoutManager(this, colorList.size() / 2 + 1));
            this.mColorAdapter = new JalnoNorColorAdapter();
            this.mColorAdapter.setOnItemClickListener(this);
            this.mColorAdapter.setNewInstance(colorList);
            mDataBinding.rvColors.setAdapter(this.mColorAdapter);
            PdColorBean item = this.mColorAdapter.getItem(this.mColorAdapter.selectedIndex);
            // Shows the color at the starting index 0, or color 0 when there is no item. A
            // colorString that Color.parseColor does not recognise throws here.
            mDataBinding.jalnoNorView.setCurCellColor(item != null ? Color.parseColor(item.colorString) : 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the back button open the exit dialog instead of closing the editor
        // at once.
        showExitDialog();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_pixel_draw_edit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing statics frees the grid and record and makes the next launch without start fall
        // back to a blank grid; sPixelCountOneRow is left as it was. An editor recreated by the
        // system (e.g. after rotation) still needs them.
        if (isFinishing()) {
            sPixelCells = null;
            sRecord = null;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The list is refreshed only on a real change, so tapping the current color again just
        // re-applies it.
        if (this.mColorAdapter.selectedIndex != position) {
            this.mColorAdapter.selectedIndex = position;
            this.mColorAdapter.notifyDataSetChanged();
        }
        PdColorBean item = this.mColorAdapter.getItem(this.mColorAdapter.selectedIndex);
        mDataBinding.jalnoNorView.setCurCellColor(item != null ? Color.parseColor(item.colorString) : 0);
        // The swatch beside the palette shows the chosen color as a flat drawable.
        mDataBinding.ivSelColor.setImageDrawable(new ColorDrawable(item != null ? Color.parseColor(item.colorString) : 0));
    }

    public static void start(Activity context, PixelCell[] pixelCells, int pixelCountOneRow) {
        // The grid travels through statics rather than the Intent, so it needs no serialization,
        // but only one pending grid can exist at a time.
        sPixelCells = pixelCells;
        sPixelCountOneRow = pixelCountOneRow;
        context.startActivity(IntentUtil.getIntent(context, JalnoNorEditActivity.class));
    }

    /**
     * Each int becomes a PixelCell holding that color, with 0 as its second value. A null or empty
     * array passes null cells, so initView uses the blank 32-wide grid whatever pixelCountOneRow
     * was.
     */
    public static void start(Activity activity, int[] penColors, int pixelCountOneRow) {
        PixelCell[] pixelCells = null;
        if (penColors != null && penColors.length > 0) {
            pixelCells = new PixelCell[penColors.length];
            for (int i = 0; i < penColors.length; i += 1) {
                pixelCells[i] = new PixelCell(penColors[i], 0);
            }
        }
        start(activity, pixelCells, pixelCountOneRow);
    }

    private void undoPressed(View view) {
        mDataBinding.jalnoNorView.undo();
        updateUndoRedo();
    }

    private void savePressed(View view) {
        save();
    }
}
