/*
 * Drawing screen: the user draws with one PenBrush on a drawing view, places shape bitmaps on a
 * shape view, picks a background and a colour, and can undo, redo, clear and save. Pen and eraser
 * each keep a width as seekbar progress from 0 to 50, which maps to a brush size of width*2+5.
 * Tapping a tool icon switches the shared brush's eraser mode and restores that tool's size. The
 * static resImg must be set before the screen starts. initData fills adapters that initView
 * creates, so initView has to run first.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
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

public class DrawActivity extends BaseAc<ActivityDrawBinding> {
    /**
     * Drawable resource id for an optional reference image; 0 means none.
     */
    public static int resImg;
    private BackAdapter bgAdapter;
    private ColorDialog myColorDialog;
    private PenBrush penBrush;
    private ShapeAdapter shapeAdapter;
    /**
     * Pen width as seekbar progress (0 to 50); the brush size is paintWidth*2+5, so the starting 5
     * gives 15, the size initPen sets.
     */
    private int paintWidth = 5;
    /**
     * Eraser width, with the same range and mapping as paintWidth; it is kept separately so each
     * tool restores its own size.
     */
    private int eraserWidth = 5;
    /**
     * Last tapped shape row, redrawn on the next tap.
     */
    private int oldShapePos = 0;
    /**
     * Last selected background row; it starts at 0, so the first tap clears item 0's selected
     * flag.
     */
    private int oldBgPos = 0;

    /**
     * Resets every tool icon to its unselected image and hides all tool panels
     * before one tool is re-highlighted.
     */
    private void clearView() {
        this.mDataBinding.ivDrawBrush.setImageResource(R.drawable.ahb2);
        this.mDataBinding.ivDrawEraser.setImageResource(R.drawable.axpw);
        this.mDataBinding.ivDrawShape.setImageResource(R.drawable.axzw);
        this.mDataBinding.ivDrawBackground.setImageResource(R.drawable.abgw);
        this.mDataBinding.llPenSize.setVisibility(View.GONE);
        this.mDataBinding.llShape.setVisibility(View.GONE);
        this.mDataBinding.llBackground.setVisibility(View.GONE);
    }

    /**
     * These static accessors take the activity as an argument and read or write its private width
     * and brush fields directly, with no range check.
     */
    public static int getEraserWidth(DrawActivity drawActivity) {
        return drawActivity.eraserWidth;
    }

    public static int getPaintWidth(DrawActivity drawActivity) {
        return drawActivity.paintWidth;
    }

    public static PenBrush getPenBrush(DrawActivity drawActivity) {
        return drawActivity.penBrush;
    }

    /**
     * Sets up the single brush used for both drawing and erasing: black at size 15. Both seekbars
     * get a max of 50 and start at progress 5, and each gets its own WidthSeekBarListener, told
     * apart by the second argument.
     */
    private void initPen() {
        this.penBrush = PenBrush.defaultBrush();
        this.penBrush.setColor(Color.BLACK);
        this.penBrush.setSize(15.0f);
        this.mDataBinding.drawingView.setBrush(this.penBrush);
        this.mDataBinding.sbPaint.setMax(50);
        this.mDataBinding.sbPaint.setProgress(5);
        this.mDataBinding.sbPaint.setOnSeekBarChangeListener(new WidthSeekBarListener(this, 0));
        this.mDataBinding.sbEraser.setMax(50);
        this.mDataBinding.sbEraser.setProgress(5);
        this.mDataBinding.sbEraser.setOnSeekBarChangeListener(new WidthSeekBarListener(this, 1));
    }

    public static void setEraserWidth(DrawActivity drawActivity, int width) {
        drawActivity.eraserWidth = width;
    }

    public static void setPaintWidth(DrawActivity drawActivity, int width) {
        drawActivity.paintWidth = width;
    }

    /**
     * Shows the saving dialog and turns off the shape view's help-tool flag, then posts
     * SaveImageTask to run 500 ms later through a Handler on this thread.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        this.mDataBinding.shapeView.setShowHelpToolFlag(false);
        new Handler().postDelayed(new SaveImageTask(this), 500L);
    }

    /**
     * Sets the brush size from progress (10 gives 25) and moves the given seekbar to match, so
     * button steps and the slider stay in step; the caller passes the seekbar of the active tool.
     */
    private void setSize(SeekBar seekBar, int progress) {
        this.penBrush.setSize((progress * 2) + 5);
        seekBar.setProgress(progress);
    }

    @Override
    public void initData() {
        // A resImg of 0 means no reference image, so the view is hidden. Otherwise it is shown and
        // loaded.
        if (resImg == 0) {
            this.mDataBinding.ivDrawImg.setVisibility(View.GONE);
        } else {
            this.mDataBinding.ivDrawImg.setVisibility(View.VISIBLE);
            // Boxing the id as an Integer makes Glide load it as a resource id.
            Glide.with(this).load(Integer.valueOf(resImg)).into(this.mDataBinding.ivDrawImg);
        }
        initPen();
        this.myColorDialog = new ColorDialog(this.mContext);
        this.myColorDialog.setListener(new AdCallbackHandler(this, 19));
        // Six shape stickers and six backgrounds are fixed here; both adapters must already exist
        // from initView.
        ArrayList<MyShapeBean> shapeList = new ArrayList<>();
        shapeList.add(new MyShapeBean(R.drawable.xz_sjx));
        shapeList.add(new MyShapeBean(R.drawable.xz_zfx));
        shapeList.add(new MyShapeBean(R.drawable.xz_yx));
        shapeList.add(new MyShapeBean(R.drawable.xz_cfx));
        shapeList.add(new MyShapeBean(R.drawable.xz_xx));
        shapeList.add(new MyShapeBean(R.drawable.xz_tx));
        this.shapeAdapter.setList(shapeList);
        ArrayList<MyBgBean> bgList = new ArrayList<>();
        bgList.add(new MyBgBean(R.drawable.hbbg1));
        bgList.add(new MyBgBean(R.drawable.hbbg2));
        bgList.add(new MyBgBean(R.drawable.hbbg3));
        bgList.add(new MyBgBean(R.drawable.hbbg4));
        bgList.add(new MyBgBean(R.drawable.hbbg5));
        bgList.add(new MyBgBean(R.drawable.hbbg6));
        this.bgAdapter.setList(bgList);
    }

    @Override
    public void initView() {
        this.mDataBinding.ivDrawBack.setOnClickListener(new ActivityClickListener(this, 1));
        // These controls all share this activity as their listener and are told apart by view id
        // in onClickCallback.
        this.mDataBinding.ivDrawLast.setOnClickListener(this);
        this.mDataBinding.ivDrawNext.setOnClickListener(this);
        this.mDataBinding.ivDrawClear.setOnClickListener(this);
        this.mDataBinding.ivDrawSave.setOnClickListener(this);
        this.mDataBinding.ivDrawBrush.setOnClickListener(this);
        this.mDataBinding.ivDrawEraser.setOnClickListener(this);
        this.mDataBinding.rlDrawColor.setOnClickListener(this);
        this.mDataBinding.ivDrawShape.setOnClickListener(this);
        this.mDataBinding.ivDrawBackground.setOnClickListener(this);
        this.mDataBinding.ivDrawMinus.setOnClickListener(this);
        this.mDataBinding.ivDrawAdd.setOnClickListener(this);
        // Both lists scroll horizontally; their item taps reach onItemClickCallback, which tells
        // them apart by adapter identity.
        this.mDataBinding.rvShape.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.shapeAdapter = new ShapeAdapter();
        this.mDataBinding.rvShape.setAdapter(this.shapeAdapter);
        this.shapeAdapter.setOnItemClickListener(this);
        this.mDataBinding.rvBackground.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.bgAdapter = new BackAdapter();
        this.mDataBinding.rvBackground.setAdapter(this.bgAdapter);
        this.bgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Grows the active tool's width by one step, up to 50: pen progress 5 becomes 6 and
            // the brush size 17. At 50 nothing changes.
            case R.id.ivDrawAdd:
                if (this.penBrush.isEraser()) {
                    if (this.eraserWidth != 50) {
                        int progress = this.mDataBinding.sbEraser.getProgress() + 1;
                        this.eraserWidth = progress;
                        setSize(this.mDataBinding.sbEraser, progress);
                        return;
                    }
                } else {
                    if (this.paintWidth != 50) {
                        int progress = this.mDataBinding.sbPaint.getProgress() + 1;
                        this.paintWidth = progress;
                        setSize(this.mDataBinding.sbPaint, progress);
                        return;
                    }
                }
                return;
            // Each tool icon first calls clearView, then highlights itself and opens its own
            // panel.
            case R.id.ivDrawBackground:
                clearView();
                this.mDataBinding.ivDrawBackground.setImageResource(R.drawable.abg);
                this.mDataBinding.llBackground.setVisibility(View.VISIBLE);
                return;
            case R.id.ivDrawBrush:
                clearView();
                this.mDataBinding.ivDrawBrush.setImageResource(R.drawable.ahb);
                this.mDataBinding.llPenSize.setVisibility(View.VISIBLE);
                this.mDataBinding.sbPaint.setVisibility(View.VISIBLE);
                this.mDataBinding.sbEraser.setVisibility(View.GONE);
                // Switching tools puts back that tool's stored width as the brush size.
                this.penBrush.setIsEraser(false);
                this.penBrush.setSize(this.paintWidth * 2 + 5);
                return;
            case R.id.ivDrawClear:
                this.mDataBinding.drawingView.clear();
                return;
            case R.id.rlDrawColor:
                this.myColorDialog.show();
                return;
            // Same as the brush case but in eraser mode and using eraserWidth: the default 5 gives
            // size 15.
            case R.id.ivDrawEraser:
                clearView();
                this.mDataBinding.ivDrawEraser.setImageResource(R.drawable.axpc);
                this.mDataBinding.llPenSize.setVisibility(View.VISIBLE);
                this.mDataBinding.sbPaint.setVisibility(View.GONE);
                this.mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                this.penBrush.setIsEraser(true);
                this.penBrush.setSize(this.eraserWidth * 2 + 5);
                return;
            // Undo and redo run only when the drawing view reports a step is available, so taps at
            // either end do nothing.
            case R.id.ivDrawLast:
                if (this.mDataBinding.drawingView.canUndo()) {
                    this.mDataBinding.drawingView.undo();
                    return;
                }
                return;
            // Shrinks the active tool's width by one and stops at 0, where the size is the minimum
            // 5: progress 1 goes to 0 and size 5.
            case R.id.ivDrawMinus:
                if (this.penBrush.isEraser()) {
                    if (this.eraserWidth == 0) {
                        return;
                    }
                    int progress = this.mDataBinding.sbEraser.getProgress() - 1;
                    this.eraserWidth = progress;
                    setSize(this.mDataBinding.sbEraser, progress);
                    return;
                }
                if (this.paintWidth == 0) {
                    return;
                }
                int progress = this.mDataBinding.sbPaint.getProgress() - 1;
                this.paintWidth = progress;
                setSize(this.mDataBinding.sbPaint, progress);
                return;
            case R.id.ivDrawNext:
                if (this.mDataBinding.drawingView.canRedo()) {
                    this.mDataBinding.drawingView.redo();
                    return;
                }
                return;
            case R.id.ivDrawSave:
                saveImg();
                return;
            case R.id.ivDrawShape:
                clearView();
                this.mDataBinding.ivDrawShape.setImageResource(R.drawable.axz);
                this.mDataBinding.llShape.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (baseQuickAdapter == this.shapeAdapter) {
            this.shapeAdapter.notifyItemChanged(this.oldShapePos);
            this.oldShapePos = position;
            this.shapeAdapter.notifyItemChanged(position);
            this.mDataBinding.shapeView.addBitmap(BitmapFactory.decodeResource(getResources(), this.shapeAdapter.getItem(position).getShape()));
        } else if (baseQuickAdapter == this.bgAdapter) {
            this.bgAdapter.getItem(this.oldBgPos).selected = false;
            this.bgAdapter.notifyItemChanged(this.oldBgPos);
            this.oldBgPos = position;
            this.bgAdapter.getItem(position).selected = true;
            this.bgAdapter.notifyItemChanged(position);
            this.mDataBinding.rlDrawContainer.setBackgroundResource(this.bgAdapter.getItem(position).getBgImg());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }
}
