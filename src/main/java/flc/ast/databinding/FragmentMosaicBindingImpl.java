/*
 * Binds the mosaic fragment's ten views for FragmentMosaicBinding, among them four kind layouts,
 * two "more" text views, a record list and a no-data text, and tracks pending rebinds in
 * dirtyFlags. invalidateAll sets the flag and requests a rebind, executeBindings clears it and
 * hasPendingBindings tests it, each inside a lock on this object. No method here fills the list or
 * changes any view's visibility.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentMosaicBindingImpl extends FragmentMosaicBinding {

    // Layout view ids with their index in the layout's bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indexes 1 to 10 once each; tvMosaicMore1 is 3 and tvMosaicMore2 is 8, with the four kind
        // layouts between them at 4 to 7.
        viewIdMap.put(R.id.ivMosaicStart, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.tvMosaicMore1, 3);
        viewIdMap.put(R.id.rlMosaicKind1, 4);
        viewIdMap.put(R.id.rlMosaicKind2, 5);
        viewIdMap.put(R.id.rlMosaicKind3, 6);
        viewIdMap.put(R.id.rlMosaicKind4, 7);
        viewIdMap.put(R.id.tvMosaicMore2, 8);
        viewIdMap.put(R.id.rvRecordList, 9);
        viewIdMap.put(R.id.tvMosaicNoData, 10);
    }


    public FragmentMosaicBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView ivMosaicStart, RelativeLayout rlMosaicKind1, RelativeLayout rlMosaicKind2,
            RelativeLayout rlMosaicKind3, RelativeLayout rlMosaicKind4, StkRecycleView rvRecordList,
            TextView tvMosaicMore1, TextView tvMosaicMore2, TextView tvMosaicNoData) {
        super(bindingComponent, root, container, ivMosaicStart, rlMosaicKind1, rlMosaicKind2, rlMosaicKind3,
                rlMosaicKind4, rvRecordList, tvMosaicMore1, tvMosaicMore2, tvMosaicNoData);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set before requestRebind, so hasPendingBindings already returns true when the
     * rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable id without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
