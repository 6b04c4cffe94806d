/*
 * Supplies FragmentPaletteBinding with six views (a start image, three kind layouts, a list and
 * the container) and keeps pending-rebind state in dirtyFlags. invalidateAll sets the flag then
 * requests a rebind, executeBindings clears it and hasPendingBindings reads it, all within a lock
 * on this object; no method here writes to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentPaletteBindingImpl extends FragmentPaletteBinding {

    // Layout view ids with their index in the layout's bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indexes 1 to 6 once each; ivPaletteStart is 1 though container is the constructor's
        // first view argument.
        viewIdMap.put(R.id.ivPaletteStart, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.llPaletteKind1, 3);
        viewIdMap.put(R.id.llPaletteKind2, 4);
        viewIdMap.put(R.id.llPaletteKind3, 5);
        viewIdMap.put(R.id.rvPaletteList, 6);
    }


    public FragmentPaletteBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView ivPaletteStart, LinearLayout llPaletteKind1, LinearLayout llPaletteKind2,
            LinearLayout llPaletteKind3, StkRecycleView rvPaletteList) {
        super(bindingComponent, root, container, ivPaletteStart, llPaletteKind1, llPaletteKind2, llPaletteKind3,
                rvPaletteList);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    /**
     * Example: after invalidateAll this returns true, and after executeBindings it returns false
     * again.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, so no field change sets the flag.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
