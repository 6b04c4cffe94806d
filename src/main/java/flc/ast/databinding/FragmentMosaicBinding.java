/*
 * Typed access to the mosaic tab's views, set once through the protected constructor of this
 * abstract ViewDataBinding. It holds an event container of the kind HomeFragment hands to
 * EventStatProxy, four kind tiles, a start image, two more links, and a record list with a
 * separate no-data text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Typed handles to the mosaic tab's views; the fields are final and set once in the constructor.
 */
public abstract class FragmentMosaicBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivMosaicStart;
    public final RelativeLayout rlMosaicKind1;
    public final RelativeLayout rlMosaicKind2;
    public final RelativeLayout rlMosaicKind3;
    public final RelativeLayout rlMosaicKind4;
    /**
     * The list and tvMosaicNoData are separate views, so the tab code must show one and hide the
     * other itself.
     */
    public final StkRecycleView rvMosaicRecord;
    public final TextView tvMosaicMore1;
    public final TextView tvMosaicMore2;
    public final TextView tvMosaicNoData;

    /**
     * Positional arguments with four RelativeLayouts and three TextViews in a row; swapping two of
     * the same type compiles but binds the wrong view.
     */
    protected FragmentMosaicBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivMosaicStart, RelativeLayout rlMosaicKind1,
            RelativeLayout rlMosaicKind2, RelativeLayout rlMosaicKind3, RelativeLayout rlMosaicKind4,
            StkRecycleView rvMosaicRecord, TextView tvMosaicMore1, TextView tvMosaicMore2,
            TextView tvMosaicNoData) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivMosaicStart = ivMosaicStart;
        this.rlMosaicKind1 = rlMosaicKind1;
        this.rlMosaicKind2 = rlMosaicKind2;
        this.rlMosaicKind3 = rlMosaicKind3;
        this.rlMosaicKind4 = rlMosaicKind4;
        this.rvMosaicRecord = rvMosaicRecord;
        this.tvMosaicMore1 = tvMosaicMore1;
        this.tvMosaicMore2 = tvMosaicMore2;
        this.tvMosaicNoData = tvMosaicNoData;
    }
}
