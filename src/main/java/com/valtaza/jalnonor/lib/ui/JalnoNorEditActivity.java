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

import com.blankj.utilcode.util.V;
import com.blankj.utilcode.util.q_2;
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
     * Saving is refused once this many records exist.
     */
    private static final int MAX_RECORD_COUNT = 100;
    private static PixelCell[] sPixelCells;
    private static int sPixelCountOneRow;
    private static PdRecord sRecord;
    private JalnoNorColorAdapter  mColorAdapter;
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
        ((ActivityJalnoNorEditBinding) this.mDataBinding).j.clear();
    }

    private void drawChanged() {
        updateUndoRedo();
    }

    private void erasePressed(View view) {
        ((ActivityJalnoNorEditBinding) this.mDataBinding).j.setJalnoNorMode(JalnoNorMode.ERASE);
        updateToolView(((ActivityJalnoNorEditBinding) this.mDataBinding).d);
    }

    private void exitConfirmed() {
        finish();
    }

    private void fillPressed(View view) {
        ((ActivityJalnoNorEditBinding) this.mDataBinding).j.setJalnoNorMode(JalnoNorMode.FILL);
        updateToolView(((ActivityJalnoNorEditBinding) this.mDataBinding).b);
    }

    public final String getSaveFilePath() {
        return PathUtil.concat(q_2.c(), "jalnoNor/").append(System.currentTimeMillis()).append(".jpg").toString();
    }

    private void handleBack(View view) {
        onBackPressed();
    }

    private void penPressed(View view) {
        ((ActivityJalnoNorEditBinding) this.mDataBinding).j.setJalnoNorMode(JalnoNorMode.PEN);
        updateToolView(((ActivityJalnoNorEditBinding) this.mDataBinding).e);
    }

    private void previewPressed(View view) {
        JalnoNorRetInfo jalnoNorRetInfo = ((ActivityJalnoNorEditBinding) this.mDataBinding).j.getJalnoNorRetInfo();
        JalnoNorRetActivity.start(this, jalnoNorRetInfo);
    }

    private void redoPressed(View view) {
        ((ActivityJalnoNorEditBinding) this.mDataBinding).j.redo();
        updateUndoRedo();
    }

    private void save() {
        // Checks the stored count before any work, so at the limit no dialog or bitmap job starts.
        if (PdDbUtil.getPdRecordsCount() >= MAX_RECORD_COUNT) {
            V.a(R.string.pd_max_record_limit_tip);
            return;
        }
        showDialog(getString(R.string.saving));
        // The bitmap is taken on the calling thread before the background save starts, so later
        // edits are not saved.
        RxUtil.create(new EditSaveBitmapCallback(this, ((ActivityJalnoNorEditBinding) this.mDataBinding).j.getDrawRetBitmap()));
    }

    private void showExitDialog() {
        DialogUtil.asConfirm(this, getString(R.string.prompt), "确定退出绘制？", getString(R.string.cancel), getString(R.string.confirm1), new EditConfirmAndAudioLoader(this), null, false).show();
    }

    public static void start(Activity activity, PdRecord record) {
        // Kept so initData can hand the record to mSaveRecord; a save can then relate to the
        // opened record.
        sRecord = record;
        JalnoNorRetInfo pd = JalnoNorUtil.getJalnoNorRetInfoFromPdRecord(record);
        start(activity, pd.pixelCells, pd.pixelCountOneRow);
    }

    private void updateToolView(View view) {
        ((ActivityJalnoNorEditBinding) this.mDataBinding).e.setSelected(false);
        ((ActivityJalnoNorEditBinding) this.mDataBinding).d.setSelected(false);
        ((ActivityJalnoNorEditBinding) this.mDataBinding).b.setSelected(false);
        view.setSelected(true);
    }

    private void updateUndoRedo() {
        ((ActivityJalnoNorEditBinding) this.mDataBinding).i.setEnabled(((ActivityJalnoNorEditBinding) this.mDataBinding).j.canUndo());
        ((ActivityJalnoNorEditBinding) this.mDataBinding).f.setEnabled(((ActivityJalnoNorEditBinding) this.mDataBinding).j.canRedo());
    }

    @Override
    public void initData() {
        // Reads the static after start has set it; opening the activity without start leaves this
        // null.
        mSaveRecord = sRecord;
    }

    @Override
    public void initView() {
        ((ActivityJalnoNorEditBinding) this.mDataBinding).a.setOnClickListener(new JalnoNorEditClickDispatcher(this, 0));
        ((ActivityJalnoNorEditBinding) this.mDataBinding).i.setEnabled(((ActivityJalnoNorEditBinding) this.mDataBinding).j.canUndo());
        ((ActivityJalnoNorEditBinding) this.mDataBinding).i.setOnClickListener(new JalnoNorEditClickDispatcher(this, 1));
        ((ActivityJalnoNorEditBinding) this.mDataBinding).f.setEnabled(((ActivityJalnoNorEditBinding) this.mDataBinding).j.canRedo());
        ((ActivityJalnoNorEditBinding) this.mDataBinding).f.setOnClickListener(new JalnoNorEditClickDispatcher(this, 2));
        ((ActivityJalnoNorEditBinding) this.mDataBinding).l.setOnClickListener(new JalnoNorEditClickDispatcher(this, 3));
        ((ActivityJalnoNorEditBinding) this.mDataBinding).c.setOnClickListener(new JalnoNorEditClickDispatcher(this, 4));
        ((ActivityJalnoNorEditBinding) this.mDataBinding).g.setOnClickListener(new JalnoNorEditClickDispatcher(this, 5));
        ((ActivityJalnoNorEditBinding) this.mDataBinding).e.setOnClickListener(new JalnoNorEditClickDispatcher(this, 6));
        ((ActivityJalnoNorEditBinding) this.mDataBinding).d.setOnClickListener(new JalnoNorEditClickDispatcher(this, 7));
        ((ActivityJalnoNorEditBinding) this.mDataBinding).b.setOnClickListener(new JalnoNorEditClickDispatcher(this, 8));
        // Pen is the mode shown as selected at startup.
        updateToolView(((ActivityJalnoNorEditBinding) this.mDataBinding).e);
        PixelCell[] pixelCells = sPixelCells;
        int pixelCountOneRow = sPixelCountOneRow;
        // Without cell data, a blank 32 by 32 grid is used: 1024 cells with a row length of 32.
        if (pixelCells == null || pixelCells.length == 0) {
            int size = 1024;
            pixelCells = new PixelCell[size];
            for (int i = 0; i < size; i++) {
                pixelCells[i] = new PixelCell(0, 0);
            }
            pixelCountOneRow = 32;
        }
        // Reached when cells were given but the row length was left 0, which would make the grid
        // impossible to lay out.
        if (pixelCountOneRow == 0) {
            throw new RuntimeException("The pixelCountOneRow param cannot be 0");
        } else {
            ((ActivityJalnoNorEditBinding) this.mDataBinding).j.setPixelDatas(pixelCells, pixelCountOneRow);
            ((ActivityJalnoNorEditBinding) this.mDataBinding).j.setDoChangeListener(new EditConfirmAndAudioLoader(this));
            List<PdColorBean> colorList = PdDataProvider.getColorList();
            ((ActivityJalnoNorEditBinding) this.mDataBinding).k.setLayoutManager(new GridLayoutManager(this, colorList.size() / 2 + 1));
            this.mColorAdapter = new JalnoNorColorAdapter();
            this.mColorAdapter.setOnItemClickListener(this);
            this.mColorAdapter.setNewInstance(colorList);
            ((ActivityJalnoNorEditBinding) this.mDataBinding).k.setAdapter(this.mColorAdapter);
            PdColorBean item = this.mColorAdapter.getItem(this.mColorAdapter.selectedIndex);
            ((ActivityJalnoNorEditBinding) this.mDataBinding).j.setCurCellColor(item != null ? Color.parseColor(item.colorString) : 0);
        }
    }

    @Override
    public void onBackPressed() {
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
        // The list is redrawn only when the selection really changes.
        if (this.mColorAdapter.selectedIndex != position) {
            this.mColorAdapter.selectedIndex = position;
            this.mColorAdapter.notifyDataSetChanged();
        }
        PdColorBean item = this.mColorAdapter.getItem(this.mColorAdapter.selectedIndex);
        ((ActivityJalnoNorEditBinding) this.mDataBinding).j.setCurCellColor(item != null ? Color.parseColor(item.colorString) : 0);
        PdColorBean item1 = this.mColorAdapter.getItem(this.mColorAdapter.selectedIndex);
        ((ActivityJalnoNorEditBinding) this.mDataBinding).h.setImageDrawable(new ColorDrawable(item1 != null ? Color.parseColor(item1.colorString) : 0));
    }

    public static void start(Activity context, PixelCell[] pixelCells, int pixelCountOneRow) {
        sPixelCells = pixelCells;
        sPixelCountOneRow = pixelCountOneRow;
        context.startActivity(IntentUtil.getIntent(context, JalnoNorEditActivity.class));
    }

    /**
     * A null or empty array passes null cells on, which leads to the blank default grid in
     * initView.
     */
    public static void start(Activity activity, int[] iArr, int i) {
        PixelCell[] pixelCellArr = null;
        if (iArr != null && iArr.length > 0) {
            pixelCellArr = new PixelCell[iArr.length];
            for (int i2 = 0; i2 < iArr.length; i2 += 1) {
                pixelCellArr[i2] = new PixelCell(iArr[i2], 0);
            }
        }
        start(activity, pixelCellArr, i);
    }

    private void undoPressed(View view) {
        ((ActivityJalnoNorEditBinding) this.mDataBinding).j.undo();
        updateUndoRedo();
    }

    private void savePressed(View view) {
        save();
    }
}
