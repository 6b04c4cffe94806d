/*
 * Typed access to the mosaic editor's views, filled once by a subclass through the protected
 * constructor. jalnoNorView is the pixel grid from the JalnoNor library that SaveImgRunnable
 * snapshots and whose grid lines and colour numbers it switches. The other fields are image views,
 * layouts, text views and a circular stark layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import stark.common.basic.view.CircleRelativeLayout;

/**
 * Typed handles to the mosaic editor's views; the fields are final and set once in the constructor.
 */
public abstract class ActivityMosaicBinding extends ViewDataBinding {
    public final CircleRelativeLayout crMosaicColor;
    public final ImageView ivMosaicBack;
    public final ImageView ivMosaicBrush;
    public final ImageView ivMosaicClear;
    public final ImageView ivMosaicEraser;
    public final ImageView ivMosaicLast;
    public final ImageView ivMosaicNext;
    public final ImageView ivMosaicPreview;
    public final ImageView ivMosaicSave;
    public final LinearLayout llMosaicSpec;
    public final LinearLayout llMosaicSpecView;
    /**
     * SaveImgRunnable renders this view with ImageUtils.view2Bitmap, so whatever it shows at that
     * moment, grid lines and colour numbers included, is what gets saved.
     */
    public final JalnoNorView jalnoNorView;
    public final RelativeLayout rlMosaicColor;
    /**
     * tvMosaicSpec comes first, then seven text views named 128, 16, 24, 32, 48, 64 and 96; fields
     * and parameters follow this name order, not numeric order.
     */
    public final TextView tvMosaicSpec;
    public final TextView tvMosaicSpec128;
    public final TextView tvMosaicSpec16;
    public final TextView tvMosaicSpec24;
    public final TextView tvMosaicSpec32;
    public final TextView tvMosaicSpec48;
    public final TextView tvMosaicSpec64;
    public final TextView tvMosaicSpec96;

    /**
     * Twenty-one positional views, many of the same type; a mix-up, such as two spec text views
     * swapped, compiles and silently binds the wrong view.
     */
    protected ActivityMosaicBinding(DataBindingComponent _bindingComponent, View _root,
            CircleRelativeLayout crMosaicColor, ImageView ivMosaicBack, ImageView ivMosaicBrush,
            ImageView ivMosaicClear, ImageView ivMosaicEraser, ImageView ivMosaicLast, ImageView ivMosaicNext,
            ImageView ivMosaicPreview, ImageView ivMosaicSave, LinearLayout llMosaicSpec,
            LinearLayout llMosaicSpecView, JalnoNorView jalnoNorView, RelativeLayout rlMosaicColor,
            TextView tvMosaicSpec, TextView tvMosaicSpec128, TextView tvMosaicSpec16, TextView tvMosaicSpec24,
            TextView tvMosaicSpec32, TextView tvMosaicSpec48, TextView tvMosaicSpec64, TextView tvMosaicSpec96) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.crMosaicColor = crMosaicColor;
        this.ivMosaicBack = ivMosaicBack;
        this.ivMosaicBrush = ivMosaicBrush;
        this.ivMosaicClear = ivMosaicClear;
        this.ivMosaicEraser = ivMosaicEraser;
        this.ivMosaicLast = ivMosaicLast;
        this.ivMosaicNext = ivMosaicNext;
        this.ivMosaicPreview = ivMosaicPreview;
        this.ivMosaicSave = ivMosaicSave;
        this.llMosaicSpec = llMosaicSpec;
        this.llMosaicSpecView = llMosaicSpecView;
        this.jalnoNorView = jalnoNorView;
        this.rlMosaicColor = rlMosaicColor;
        this.tvMosaicSpec = tvMosaicSpec;
        this.tvMosaicSpec128 = tvMosaicSpec128;
        this.tvMosaicSpec16 = tvMosaicSpec16;
        this.tvMosaicSpec24 = tvMosaicSpec24;
        this.tvMosaicSpec32 = tvMosaicSpec32;
        this.tvMosaicSpec48 = tvMosaicSpec48;
        this.tvMosaicSpec64 = tvMosaicSpec64;
        this.tvMosaicSpec96 = tvMosaicSpec96;
    }
}
