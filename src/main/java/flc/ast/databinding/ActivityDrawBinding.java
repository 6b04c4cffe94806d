/*
 * Typed access to the drawing screen's views, filled once by a subclass through the protected
 * constructor, which only stores each view. The layout mixes plain Android widgets with a
 * DrawingView from the vilyever library, a StickerView from the image-edit library and stark's
 * circular layout and recycler views. SaveImageTask reads rlDrawContainer from here to render the
 * saved picture.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Typed handles to the drawing screen's views; the fields are final and set once in the
 * constructor.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    public final CircleRelativeLayout crDrawColor;
    public final ImageView ivDrawAdd;
    public final ImageView ivDrawBack;
    public final ImageView ivDrawBackground;
    public final ImageView ivDrawBrush;
    public final ImageView ivDrawClear;
    public final ImageView ivDrawEraser;
    public final ImageView ivDrawImg;
    public final ImageView ivDrawLast;
    public final ImageView ivDrawMinus;
    public final ImageView ivDrawNext;
    public final ImageView ivDrawSave;
    public final ImageView ivDrawShape;
    /**
     * Typed as the image-edit library's StickerView, whatever the field name suggests, so treat it
     * with that view's API.
     */
    public final StickerView shapeView;
    public final LinearLayout llPenSize;
    /**
     * The vilyever DrawingView; it sits inside the layout, and whatever it shows inside
     * rlDrawContainer is part of the saved PNG.
     */
    public final DrawingView drawingView;
    /**
     * Typed as RelativeLayout although the name starts with ll; code casting it or its params to
     * LinearLayout would fail. llShape below is the same.
     */
    public final RelativeLayout llBackground;
    public final RelativeLayout rlDrawColor;
    /**
     * SaveImageTask turns this container into a bitmap, so only what lies inside it ends up in the
     * saved file.
     */
    public final RelativeLayout rlDrawContainer;
    public final RelativeLayout llShape;
    public final StkRecycleView rvBackground;
    public final StkRecycleView rvShape;
    /**
     * sbPaint and sbEraser are separate bars, so each keeps its own progress and the pen and
     * eraser widths can differ.
     */
    public final SeekBar sbPaint;
    public final SeekBar sbEraser;

    /**
     * Twenty-four views arrive in this exact order; eleven are ImageViews and several are
     * RelativeLayouts or StkRecycleViews, so a swapped pair compiles and binds the wrong view.
     */
    protected ActivityDrawBinding(DataBindingComponent _bindingComponent, View _root
            , CircleRelativeLayout crDrawColor, ImageView ivDrawAdd, ImageView ivDrawBack,
            ImageView ivDrawBackground, ImageView ivDrawBrush, ImageView ivDrawClear, ImageView ivDrawEraser,
            ImageView ivDrawImg, ImageView ivDrawLast, ImageView ivDrawMinus, ImageView ivDrawNext,
            ImageView ivDrawSave, ImageView ivDrawShape, StickerView shapeView, LinearLayout llPenSize,
            DrawingView drawingView, RelativeLayout llBackground, RelativeLayout rlDrawColor,
            RelativeLayout rlDrawContainer, RelativeLayout llShape, StkRecycleView rvBackground,
            StkRecycleView rvShape, SeekBar sbPaint, SeekBar sbEraser) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.crDrawColor = crDrawColor;
        this.ivDrawAdd = ivDrawAdd;
        this.ivDrawBack = ivDrawBack;
        this.ivDrawBackground = ivDrawBackground;
        this.ivDrawBrush = ivDrawBrush;
        this.ivDrawClear = ivDrawClear;
        this.ivDrawEraser = ivDrawEraser;
        this.ivDrawImg = ivDrawImg;
        this.ivDrawLast = ivDrawLast;
        this.ivDrawMinus = ivDrawMinus;
        this.ivDrawNext = ivDrawNext;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawShape = ivDrawShape;
        this.shapeView = shapeView;
        this.llPenSize = llPenSize;
        this.drawingView = drawingView;
        this.llBackground = llBackground;
        this.rlDrawColor = rlDrawColor;
        this.rlDrawContainer = rlDrawContainer;
        this.llShape = llShape;
        this.rvBackground = rvBackground;
        this.rvShape = rvShape;
        this.sbPaint = sbPaint;
        this.sbEraser = sbEraser;
    }
}
