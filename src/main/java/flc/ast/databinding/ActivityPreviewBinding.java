package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the preview screen's views; the fields are final and set once in the constructor.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
    public final ImageView ivPreviewBack;
    public final ImageView ivPreviewImg;
    public final TextView tvPreviewNext;

    protected ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivPreviewBack, ImageView ivPreviewImg, TextView tvPreviewNext) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.ivPreviewBack = ivPreviewBack;
        this.ivPreviewImg = ivPreviewImg;
        this.tvPreviewNext = tvPreviewNext;
    }
}
