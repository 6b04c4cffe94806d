/*
 * Typed access to the details screen's views for a subclass of this abstract ViewDataBinding. That
 * subclass passes each inflated view to the protected constructor, which only stores it, so
 * callers read views through these fields and never by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Typed handles to the details screen's views; the fields are final and set once in the
 * constructor.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
    /**
     * Same stark container type that HomeFragment hands to EventStatProxy for page statistics.
     */
    public final StkEvent1Container container;
    public final ImageView ivDetailsBack;
    public final RoundImageView ivDetailsImg;
    public final TextView tvDetailsActor;
    public final TextView tvDetailsDesc;
    public final TextView tvDetailsName;
    public final TextView tvDetailsType;

    /**
     * Arguments are positional and four share the TextView type, so swapping two still compiles
     * but binds the wrong view. Nothing is null-checked; a missing view fails only when a caller
     * uses its field.
     */
    protected ActivityDetailsBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivDetailsBack, RoundImageView ivDetailsImg,
            TextView tvDetailsActor, TextView tvDetailsDesc, TextView tvDetailsName, TextView tvDetailsType) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivDetailsBack = ivDetailsBack;
        this.ivDetailsImg = ivDetailsImg;
        this.tvDetailsActor = tvDetailsActor;
        this.tvDetailsDesc = tvDetailsDesc;
        this.tvDetailsName = tvDetailsName;
        this.tvDetailsType = tvDetailsType;
    }
}
