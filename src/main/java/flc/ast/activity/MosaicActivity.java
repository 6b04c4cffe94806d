/*
 * Drives a pixel-art editor: a grid view holds spec×spec cells, and the buttons switch between pen
 * and eraser, undo, redo, clear, toggle a preview and save. setSpec rebuilds the cell array
 * whenever a size is picked, and initData calls it with 16 so a grid exists from the start.
 * Preview mode and saving both turn off grid lines and colour numbers in the view. Saving waits
 * half a second before SaveImgRunnable runs, and the selected colour and preview flag are exposed
 * through static accessors.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import ad.bridge.AdCallbackHandler;

import com.valtaza.jalnonor.lib.view.PixelCell;
import com.valtaza.jalnonor.lib.view.JalnoNorMode;

import dunwei.bei.chuanshu.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMosaicBinding;
import flc.ast.utils.ColorDialog;

public class MosaicActivity extends BaseAc<ActivityMosaicBinding> {

    /**
     * Both fields always describe the grid last given to the view, and setSpec replaces them
     * together.
     */
    private PixelCell[] pixelDatas;
    private int pixelCountOneRow;
    /**
     * When true, grid lines and colour numbers are hidden; each press of the preview button flips
     * it.
     */
    private boolean isPreview = false;
    private String selColor = "";

    private ColorDialog myColorDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_mosaic;
    }

    @Override
    public void initData() {
        // Sets up the starting 16x16 grid, which is 256 cells.
        setSpec(16);

        selColor = "#000000";
        // Color.parseColor turns the hex string into an int and throws on a malformed string, so
        // selColor has to stay in #RRGGBB form.
        mDataBinding.jalnoNorView.setCurCellColor(Color.parseColor(selColor));

        myColorDialog = new ColorDialog(mContext);
        myColorDialog.setListener(new AdCallbackHandler(this, 18));

    }

    @Override
    public void initView() {
        mDataBinding.ivMosaicBack.setOnClickListener(v -> finish());
        mDataBinding.ivMosaicLast.setOnClickListener(this);
        mDataBinding.ivMosaicNext.setOnClickListener(this);
        mDataBinding.ivMosaicClear.setOnClickListener(this);
        mDataBinding.ivMosaicSave.setOnClickListener(this);
        mDataBinding.llMosaicSpec.setOnClickListener(this);
        mDataBinding.ivMosaicBrush.setOnClickListener(this);
        mDataBinding.ivMosaicEraser.setOnClickListener(this);
        mDataBinding.rlMosaicColor.setOnClickListener(this);
        mDataBinding.ivMosaicPreview.setOnClickListener(this);
        mDataBinding.tvMosaicSpec16.setOnClickListener(this);
        mDataBinding.tvMosaicSpec24.setOnClickListener(this);
        mDataBinding.tvMosaicSpec32.setOnClickListener(this);
        mDataBinding.tvMosaicSpec48.setOnClickListener(this);
        mDataBinding.tvMosaicSpec64.setOnClickListener(this);
        mDataBinding.tvMosaicSpec96.setOnClickListener(this);
        mDataBinding.tvMosaicSpec128.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the views registered with this activity in initView arrive here; the back button
        // has its own lambda.
        switch (view.getId()) {
            case R.id.ivMosaicBrush:
                //画笔选中
                mDataBinding.ivMosaicBrush.setImageResource(R.drawable.ahb);
                mDataBinding.ivMosaicEraser.setImageResource(R.drawable.axpw);
                mDataBinding.jalnoNorView.setJalnoNorMode(JalnoNorMode.PEN);
                break;
            case R.id.ivMosaicEraser:
                mDataBinding.ivMosaicBrush.setImageResource(R.drawable.ahb2);
                mDataBinding.ivMosaicEraser.setImageResource(R.drawable.axpc);
                //橡皮擦选中
                mDataBinding.jalnoNorView.setJalnoNorMode(JalnoNorMode.ERASE);
                break;
            case R.id.ivMosaicSave:
                saveImg();
                break;
            case R.id.tvMosaicSpec16:
                setSpec(16);
                break;
            case R.id.tvMosaicSpec24:
                setSpec(24);
                break;
            case R.id.tvMosaicSpec32:
                setSpec(32);
                break;
            case R.id.tvMosaicSpec48:
                setSpec(48);
                break;
            case R.id.tvMosaicSpec64:
                setSpec(64);
                break;
            case R.id.tvMosaicSpec96:
                setSpec(96);
                break;
            case R.id.tvMosaicSpec128:
                setSpec(128);
                break;
            case R.id.ivMosaicClear:
                mDataBinding.jalnoNorView.clear();
                break;
            case R.id.ivMosaicLast:
                // The check means a tap with no history left does nothing.
                if (mDataBinding.jalnoNorView.canUndo()) {
                    mDataBinding.jalnoNorView.undo();
                }
                break;
            case R.id.ivMosaicNext:
                if (mDataBinding.jalnoNorView.canRedo()) {
                    mDataBinding.jalnoNorView.redo();
                }
                break;
            case R.id.rlMosaicColor:
                myColorDialog.show();
                break;
            case R.id.ivMosaicPreview:
                // Grid lines and numbers are shown only outside preview, so both follow the
                // inverse of the flag.
                isPreview = !isPreview;
                mDataBinding.ivMosaicPreview.setImageResource(isPreview ? R.drawable.akj : R.drawable.abxs);
                mDataBinding.jalnoNorView.setShowGridLine(!isPreview);
                mDataBinding.jalnoNorView.setShowColorNum(!isPreview);
                break;
            case R.id.llMosaicSpec:
                // Opens the size picker; setSpec hides it again once a size is chosen.
                mDataBinding.llMosaicSpecView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Hides grid lines and colour numbers so the saved image shows only the cells, then waits 500
     * ms on a Handler before SaveImgRunnable runs, giving the view time to redraw first.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        mDataBinding.jalnoNorView.setShowGridLine(false);
        mDataBinding.jalnoNorView.setShowColorNum(false);
        new Handler().postDelayed(new SaveImgRunnable(this), 500);
    }

    public static void setSelColor(MosaicActivity activity, String color) {
        activity.selColor = color;
    }

    public static String getSelColor(MosaicActivity activity) {
        return activity.selColor;
    }

    public static boolean isPreview(MosaicActivity activity) {
        return activity.isPreview;
    }

    /**
     * Updates the size label, closes the picker and gives the view a fresh array of empty cells,
     * so choosing 32 yields 32x32 = 1024 new PixelCell(0, 0) entries.
     */
    private void setSpec(int spec) {
        mDataBinding.tvMosaicSpec.setText(spec + "x" + spec);
        mDataBinding.llMosaicSpecView.setVisibility(View.GONE);

        // The local array is filled completely before it is stored in the field, so the field
        // never points at a half-filled grid.
        PixelCell[] pixelDatas = new PixelCell[spec * spec];
        for (int i = 0; i < pixelDatas.length; i++) {
            pixelDatas[i] = new PixelCell(0, 0);
        }

        this.pixelDatas = pixelDatas;
        this.pixelCountOneRow = spec;
        mDataBinding.jalnoNorView.setPixelDatas(pixelDatas, spec);
    }
}
