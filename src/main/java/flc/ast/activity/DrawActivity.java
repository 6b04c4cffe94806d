package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import ad.bridge.AdCallbackHandler;

import dunwei.bei.chuanshu.R;

import flc.ast.BaseAc;
import flc.ast.adapter.BackAdapter;
import flc.ast.adapter.ShapeAdapter;
import flc.ast.bean.MyBgBean;
import flc.ast.bean.MyShapeBean;
import flc.ast.databinding.ActivityDrawBinding;
import flc.ast.utils.ColorDialog;

import java.util.ArrayList;

/**
 * Drawing screen with pen, eraser, shape stickers and background choice. The pen and eraser keep
 * separate widths, stored as seek-bar progress.
 */
public class DrawActivity extends BaseAc<ActivityDrawBinding> {
    public static int resImg;
    private BackAdapter bgAdapter;
    private ColorDialog myColorDialog;
    private PenBrush penBrush;
    private ShapeAdapter shapeAdapter;
    private int paintWidth = 5;
    private int eraserWidth = 5;
    private int oldShapePos = 0;
    private int oldBgPos = 0;

    /**
     * Resets every tool icon to its unselected image and hides all tool panels (8 is View.GONE)
     * before one tool is re-highlighted.
     */
    private void clearView() {
        ((ActivityDrawBinding) this.mDataBinding).ivDrawBrush.setImageResource(R.drawable.ahb2);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawEraser.setImageResource(R.drawable.axpw);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawShape.setImageResource(R.drawable.axzw);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawBackground.setImageResource(R.drawable.abgw);
        ((ActivityDrawBinding) this.mDataBinding).llPenSize.setVisibility(8);
        ((ActivityDrawBinding) this.mDataBinding).llShape.setVisibility(8);
        ((ActivityDrawBinding) this.mDataBinding).llBackground.setVisibility(8);
    }

    public static int getEraserWidth(DrawActivity drawActivity) {
        return drawActivity.eraserWidth;
    }

    public static int getPaintWidth(DrawActivity drawActivity) {
        return drawActivity.paintWidth;
    }

    public static PenBrush getPenBrush(DrawActivity drawActivity) {
        return drawActivity.penBrush;
    }

    private void initPen() {
        PenBrush defaultBrush = PenBrush.defaultBrush();
        this.penBrush = defaultBrush;
        // -16777216 is 0xFF000000, opaque black.
        defaultBrush.setColor(-16777216);
        // 15 matches the starting progress of 5 under setSize's mapping, 5 * 2 + 5.
        this.penBrush.setSize(15.0f);
        ((ActivityDrawBinding) this.mDataBinding).drawingView.setBrush(this.penBrush);
        ((ActivityDrawBinding) this.mDataBinding).sbPaint.setMax(50);
        ((ActivityDrawBinding) this.mDataBinding).sbPaint.setProgress(5);
        ((ActivityDrawBinding) this.mDataBinding).sbPaint.setOnSeekBarChangeListener(new WidthSeekBarListener(this, 0));
        ((ActivityDrawBinding) this.mDataBinding).sbEraser.setMax(50);
        ((ActivityDrawBinding) this.mDataBinding).sbEraser.setProgress(5);
        ((ActivityDrawBinding) this.mDataBinding).sbEraser.setOnSeekBarChangeListener(new WidthSeekBarListener(this, 1));
    }

    public static void setEraserWidth(DrawActivity drawActivity, int i) {
        drawActivity.eraserWidth = i;
    }

    public static void setPaintWidth(DrawActivity drawActivity, int i) {
        drawActivity.paintWidth = i;
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        ((ActivityDrawBinding) this.mDataBinding).shapeView.setShowHelpToolFlag(false);
        // The help tool is hidden first, and the save task runs 500 ms later on the main thread
        // while the progress dialog shows.
        new Handler().postDelayed(new SaveImageTask(this), 500L);
    }

    /**
     * Maps progress 0..50 to a brush size of 5..105. For example, 5 gives 15 and 50 gives 105. The
     * bar is moved to match.
     */
    private void setSize(SeekBar seekBar, int i) {
        this.penBrush.setSize((i * 2) + 5);
        seekBar.setProgress(i);
    }

    @Override
    public void initData() {
        // A resImg of 0 means no reference image, so the view is hidden. Otherwise it is shown (0
        // is View.VISIBLE) and loaded.
        if (resImg == 0) {
            ((ActivityDrawBinding) this.mDataBinding).ivDrawImg.setVisibility(8);
        } else {
            ((ActivityDrawBinding) this.mDataBinding).ivDrawImg.setVisibility(0);
            Glide.with(this).load(Integer.valueOf(resImg)).into(((ActivityDrawBinding) this.mDataBinding).ivDrawImg);
        }
        initPen();
        ColorDialog colorDialog = new ColorDialog(this.mContext);
        this.myColorDialog = colorDialog;
        // The color dialog is built once per screen and reused on each color tap.
        colorDialog.setListener(new AdCallbackHandler(this, 19));
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MyShapeBean(R.drawable.xz_sjx));
        arrayList.add(new MyShapeBean(R.drawable.xz_zfx));
        arrayList.add(new MyShapeBean(R.drawable.xz_yx));
        arrayList.add(new MyShapeBean(R.drawable.xz_cfx));
        arrayList.add(new MyShapeBean(R.drawable.xz_xx));
        arrayList.add(new MyShapeBean(R.drawable.xz_tx));
        // The adapters are created in initView, so this needs initView to have run first.
        this.shapeAdapter.setList(arrayList);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new MyBgBean(R.drawable.hbbg1));
        arrayList2.add(new MyBgBean(R.drawable.hbbg2));
        arrayList2.add(new MyBgBean(R.drawable.hbbg3));
        arrayList2.add(new MyBgBean(R.drawable.hbbg4));
        arrayList2.add(new MyBgBean(R.drawable.hbbg5));
        arrayList2.add(new MyBgBean(R.drawable.hbbg6));
        this.bgAdapter.setList(arrayList2);
    }

    @Override
    public void initView() {
        ((ActivityDrawBinding) this.mDataBinding).ivDrawBack.setOnClickListener(new ActivityClickListener(this, 1));
        ((ActivityDrawBinding) this.mDataBinding).ivDrawLast.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawNext.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawClear.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawSave.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawBrush.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawEraser.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).rlDrawColor.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawShape.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawBackground.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawMinus.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).ivDrawAdd.setOnClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).rvShape.setLayoutManager(new LinearLayoutManager(this.mContext, 0, false));
        ShapeAdapter shapeAdapter = new ShapeAdapter();
        this.shapeAdapter = shapeAdapter;
        ((ActivityDrawBinding) this.mDataBinding).rvShape.setAdapter(shapeAdapter);
        // The activity handles item taps for both lists, and onItemClickCallback tells them apart
        // by adapter identity.
        this.shapeAdapter.setOnItemClickListener(this);
        ((ActivityDrawBinding) this.mDataBinding).rvBackground.setLayoutManager(new LinearLayoutManager(this.mContext, 0, false));
        BackAdapter backAdapter = new BackAdapter();
        this.bgAdapter = backAdapter;
        ((ActivityDrawBinding) this.mDataBinding).rvBackground.setAdapter(backAdapter);
        this.bgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawAdd:
                // Add and minus change whichever width the brush is in now, eraser or pen. The
                // width steps by one progress unit, capped at the bar maximum of 50.
                if (this.penBrush.isEraser()) {
                    int i = this.eraserWidth;
                    if (i != 50) {
                        int progress = ((ActivityDrawBinding) this.mDataBinding).sbEraser.getProgress() + 1;
                        this.eraserWidth = progress;
                        setSize(((ActivityDrawBinding) this.mDataBinding).sbEraser, progress);
                        return;
                    }
                } else {
                    int i2 = this.paintWidth;
                    if (i2 != 50) {
                        int progress2 = ((ActivityDrawBinding) this.mDataBinding).sbPaint.getProgress() + 1;
                        this.paintWidth = progress2;
                        setSize(((ActivityDrawBinding) this.mDataBinding).sbPaint, progress2);
                        return;
                    }
                }
                return;
            case R.id.ivDrawBackground:
                clearView();
                ((ActivityDrawBinding) this.mDataBinding).ivDrawBackground.setImageResource(R.drawable.abg);
                ((ActivityDrawBinding) this.mDataBinding).llBackground.setVisibility(0);
                return;
            case R.id.ivDrawBrush:
                clearView();
                ((ActivityDrawBinding) this.mDataBinding).ivDrawBrush.setImageResource(R.drawable.ahb);
                ((ActivityDrawBinding) this.mDataBinding).llPenSize.setVisibility(0);
                ((ActivityDrawBinding) this.mDataBinding).sbPaint.setVisibility(0);
                ((ActivityDrawBinding) this.mDataBinding).sbEraser.setVisibility(8);
                // Switching tools puts back that tool's stored width as the brush size.
                this.penBrush.setIsEraser(false);
                this.penBrush.setSize(this.paintWidth * 2 + 5);
                return;
            case R.id.ivDrawClear:
                ((ActivityDrawBinding) this.mDataBinding).drawingView.clear();
                return;
            case R.id.rlDrawColor:
                this.myColorDialog.show();
                return;
            case R.id.ivDrawEraser:
                clearView();
                ((ActivityDrawBinding) this.mDataBinding).ivDrawEraser.setImageResource(R.drawable.axpc);
                ((ActivityDrawBinding) this.mDataBinding).llPenSize.setVisibility(0);
                ((ActivityDrawBinding) this.mDataBinding).sbPaint.setVisibility(8);
                ((ActivityDrawBinding) this.mDataBinding).sbEraser.setVisibility(0);
                this.penBrush.setIsEraser(true);
                this.penBrush.setSize(this.eraserWidth * 2 + 5);
                return;
            case R.id.ivDrawLast:
                if (((ActivityDrawBinding) this.mDataBinding).drawingView.canUndo()) {
                    ((ActivityDrawBinding) this.mDataBinding).drawingView.undo();
                    return;
                }
                return;
            case R.id.ivDrawMinus:
                if (this.penBrush.isEraser()) {
                    int i3 = this.eraserWidth;
                    // Minus stops at 0, the bottom of the bar.
                    if (i3 == 0) {
                        return;
                    }
                    int progress3 = ((ActivityDrawBinding) this.mDataBinding).sbEraser.getProgress() - 1;
                    this.eraserWidth = progress3;
                    setSize(((ActivityDrawBinding) this.mDataBinding).sbEraser, progress3);
                    return;
                }
                int i4 = this.paintWidth;
                if (i4 == 0) {
                    return;
                }
                int progress4 = ((ActivityDrawBinding) this.mDataBinding).sbPaint.getProgress() - 1;
                this.paintWidth = progress4;
                setSize(((ActivityDrawBinding) this.mDataBinding).sbPaint, progress4);
                return;
            case R.id.ivDrawNext:
                if (((ActivityDrawBinding) this.mDataBinding).drawingView.canRedo()) {
                    ((ActivityDrawBinding) this.mDataBinding).drawingView.redo();
                    return;
                }
                return;
            case R.id.ivDrawSave:
                saveImg();
                return;
            case R.id.ivDrawShape:
                clearView();
                ((ActivityDrawBinding) this.mDataBinding).ivDrawShape.setImageResource(R.drawable.axz);
                ((ActivityDrawBinding) this.mDataBinding).llShape.setVisibility(0);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (baseQuickAdapter == this.shapeAdapter) {
            // The old position is refreshed before it is replaced, so the item that was selected
            // before redraws too.
            this.shapeAdapter.notifyItemChanged(this.oldShapePos);
            this.oldShapePos = i;
            this.shapeAdapter.notifyItemChanged(i);
            ((ActivityDrawBinding) this.mDataBinding).shapeView.addBitmap(BitmapFactory.decodeResource(getResources(), ((MyShapeBean) this.shapeAdapter.getItem(i)).getShape()));
        } else if (baseQuickAdapter == this.bgAdapter) {
            ((MyBgBean) this.bgAdapter.getItem(this.oldBgPos)).selected = false;
            this.bgAdapter.notifyItemChanged(this.oldBgPos);
            this.oldBgPos = i;
            ((MyBgBean) this.bgAdapter.getItem(i)).selected = true;
            this.bgAdapter.notifyItemChanged(i);
            ((ActivityDrawBinding) this.mDataBinding).rlDrawContainer.setBackgroundResource(((MyBgBean) this.bgAdapter.getItem(i)).getBgImg());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }
}
