package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Typed handles to the palette tab's views; the fields are final and set once in the constructor.
 */
public abstract class FragmentPaletteBinding extends ViewDataBinding {
    /**
     * The class is abstract, so a subclass supplies the binding methods.
     */
    public final StkEvent1Container container;
    public final ImageView ivPaletteStart;
    /**
     * The three kind entries share one type and differ only by their number.
     */
    public final LinearLayout llPaletteKind1;
    public final LinearLayout llPaletteKind2;
    public final LinearLayout llPaletteKind3;
    public final StkRecycleView rvPalette;

    /**
     * Arguments are stored as given, and the three LinearLayouts in a row can be swapped without a
     * compile error.
     */
    protected FragmentPaletteBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivPaletteStart, LinearLayout llPaletteKind1,
            LinearLayout llPaletteKind2, LinearLayout llPaletteKind3, StkRecycleView rvPalette) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivPaletteStart = ivPaletteStart;
        this.llPaletteKind1 = llPaletteKind1;
        this.llPaletteKind2 = llPaletteKind2;
        this.llPaletteKind3 = llPaletteKind3;
        this.rvPalette = rvPalette;
    }
}
