/*
 * Passes the record screen's six views to ActivityRecordBinding and keeps one dirtyFlags word for
 * pending rebinds. invalidateAll sets it and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings returns whether it is nonzero, each holding a lock on this object for the
 * flag access. setVariable and onFieldChange leave the flag alone.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    // Layout view ids with their index in the layout's bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indexes 1 to 6 once each; container is 3 here but the first view argument in the
        // constructor.
        viewIdMap.put(R.id.ivRecordBack, 1);
        viewIdMap.put(R.id.ivRecordEdit, 2);
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.rvRecordList, 4);
        viewIdMap.put(R.id.tvRecordNoData, 5);
        viewIdMap.put(R.id.tvRecordDelete, 6);
    }


    public ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView ivRecordBack, ImageView ivRecordEdit, StkRecycleView rvRecordList, TextView tvRecordDelete,
            TextView tvRecordNoData) {
        super(bindingComponent, root, container, ivRecordBack, ivRecordEdit, rvRecordList, tvRecordDelete,
                tvRecordNoData);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    /**
     * Example: after invalidateAll this returns true; after executeBindings it returns false until
     * the next invalidateAll.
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
     * Always false, so field changes never mark a rebind as due.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
