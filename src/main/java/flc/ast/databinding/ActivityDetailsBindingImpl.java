/*
 * Binds the details screen's seven views for ActivityDetailsBinding and keeps its pending-work
 * state in the single dirtyFlags word. invalidateAll marks that word and requests a rebind,
 * executeBindings clears it and hasPendingBindings reads it, each under a lock on this object. No
 * variable or observable field feeds any view, so a rebind leaves view content as it is.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    // Layout view ids with their index in the layout's bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Zero means nothing is pending; 0x1 is the only value written here besides zero.
     */
    public long dirtyFlags;

    static {
        // Indexes run 1 to 7 once each, in an order unlike the constructor's: container is index 2
        // but its first view argument.
        viewIdMap.put(R.id.ivDetailsBack, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.ivDetailsImg, 3);
        viewIdMap.put(R.id.tvDetailsName, 4);
        viewIdMap.put(R.id.tvDetailsActor, 5);
        viewIdMap.put(R.id.tvDetailsType, 6);
        viewIdMap.put(R.id.tvDetailsDesc, 7);
    }


    public ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView ivDetailsBack, RoundImageView ivDetailsImg, TextView tvDetailsActor, TextView tvDetailsDesc,
            TextView tvDetailsName, TextView tvDetailsType) {
        super(bindingComponent, root, container, ivDetailsBack, ivDetailsImg, tvDetailsActor, tvDetailsDesc,
                tvDetailsName, tvDetailsType);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
