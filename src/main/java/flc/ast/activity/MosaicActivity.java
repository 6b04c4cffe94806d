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

    private PixelCell[] pixelDatas;
    private int pixelCountOneRow;
    private boolean isPreview = false;
    private String selColor = "";

    private ColorDialog myColorDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_mosaic;
    }

    @Override
    public void initData() {
        // Start at 16x16 so the canvas has cells before any spec is picked.
        setSpec(16);

        // Default pen color is black, set in the same #rrggbb form the color dialog produces.
        selColor = "#000000";
        ((ActivityMosaicBinding) mDataBinding).l.setCurCellColor(Color.parseColor(selColor));

        myColorDialog = new ColorDialog(mContext);
        myColorDialog.setListener(new AdCallbackHandler(this, 18));

    }

    @Override
    public void initView() {
        ((ActivityMosaicBinding) mDataBinding).b.setOnClickListener(v -> finish());
        ((ActivityMosaicBinding) mDataBinding).f.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).g.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).d.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).i.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).j.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).c.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).e.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).m.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).h.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).p.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).q.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).r.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).s.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).t.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).u.setOnClickListener(this);
        ((ActivityMosaicBinding) mDataBinding).o.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMosaicBrush:
                //画笔选中
                ((ActivityMosaicBinding) mDataBinding).c.setImageResource(R.drawable.ahb);
                ((ActivityMosaicBinding) mDataBinding).e.setImageResource(R.drawable.axpw);
                ((ActivityMosaicBinding) mDataBinding).l.setJalnoNorMode(JalnoNorMode.PEN);
                break;
            case R.id.ivMosaicEraser:
                ((ActivityMosaicBinding) mDataBinding).c.setImageResource(R.drawable.ahb2);
                ((ActivityMosaicBinding) mDataBinding).e.setImageResource(R.drawable.axpc);
                //橡皮擦选中
                ((ActivityMosaicBinding) mDataBinding).l.setJalnoNorMode(JalnoNorMode.ERASE);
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
                ((ActivityMosaicBinding) mDataBinding).l.clear();
                break;
            case R.id.ivMosaicLast:
                // Undo and redo are guarded so taps with empty history do nothing.
                if (((ActivityMosaicBinding) mDataBinding).l.canUndo()) {
                    ((ActivityMosaicBinding) mDataBinding).l.undo();
                }
                break;
            case R.id.ivMosaicNext:
                if (((ActivityMosaicBinding) mDataBinding).l.canRedo()) {
                    ((ActivityMosaicBinding) mDataBinding).l.redo();
                }
                break;
            case R.id.rlMosaicColor:
                myColorDialog.show();
                break;
            case R.id.ivMosaicPreview:
                // Preview hides grid lines and color numbers; toggling again restores both.
                isPreview = !isPreview;
                ((ActivityMosaicBinding) mDataBinding).h.setImageResource(isPreview ? R.drawable.akj : R.drawable.abxs);
                ((ActivityMosaicBinding) mDataBinding).l.setShowGridLine(!isPreview);
                ((ActivityMosaicBinding) mDataBinding).l.setShowColorNum(!isPreview);
                break;
            case R.id.llMosaicSpec:
                ((ActivityMosaicBinding) mDataBinding).k.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void saveImg() {
        // Grid lines and color numbers are switched off before capture so they do not appear in
        // the saved image.
        showDialog(getString(R.string.save_ing));
        ((ActivityMosaicBinding) mDataBinding).l.setShowGridLine(false);
        ((ActivityMosaicBinding) mDataBinding).l.setShowColorNum(false);
        // The half-second delay gives the view time to redraw without grid lines and color numbers
        // before SaveImgRunnable captures it.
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
     * Replaces the canvas with a blank spec x spec grid, e.g. 16 gives 256 cells; any existing
     * drawing is discarded.
     */
    private void setSpec(int spec) {
        ((ActivityMosaicBinding) mDataBinding).n.setText(spec + "x" + spec);
        ((ActivityMosaicBinding) mDataBinding).k.setVisibility(View.GONE);

        PixelCell[] pixelDatas = new PixelCell[spec * spec];
        for (int i = 0; i < pixelDatas.length; i++) {
            // Each cell gets its own PixelCell object so cells never share state.
            pixelDatas[i] = new PixelCell(0, 0);
        }

        this.pixelDatas = pixelDatas;
        this.pixelCountOneRow = spec;
        ((ActivityMosaicBinding) mDataBinding).l.setPixelDatas(pixelDatas, spec);
    }
}
