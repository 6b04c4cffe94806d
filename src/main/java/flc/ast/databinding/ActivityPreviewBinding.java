package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Typed handles to the preview screen's views; the fields are final and set once in the constructor.
 */
public class ActivityPreviewBinding extends PlainBinding {
    public final ImageView ivPreviewBack;
    /**
     * PreviewActivity puts myBitmap into this view.
     */
    public final ImageView ivPreviewImg;
    public final TextView tvPreviewNext;

    /**
     * The TextView comes last, after the two ImageViews.
     */
    public ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivPreviewBack, ImageView ivPreviewImg, TextView tvPreviewNext) {
        super(_bindingComponent, _root);
        this.ivPreviewBack = ivPreviewBack;
        this.ivPreviewImg = ivPreviewImg;
        this.tvPreviewNext = tvPreviewNext;
    }
}
