/*
 * Binds the edit screen's twelve ID'd views with no variables or expressions, so the constructor
 * just hands each view to the superclass. Its one piece of state, mDirtyFlags, is guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.valtaza.jalnonor.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class ActivityJalnoNorEditBindingImpl extends ActivityJalnoNorEditBinding {

    /**
     * Maps each view's resource ID to an index from 1 to 12, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivUndo, 2);
        sViewsWithIds.put(R.id.ivRedo, 3);
        sViewsWithIds.put(R.id.tvComplete, 4);
        sViewsWithIds.put(R.id.jalnoNorView, 5);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.ivSave, 7);
        sViewsWithIds.put(R.id.ivPaint, 8);
        sViewsWithIds.put(R.id.ivErase, 9);
        sViewsWithIds.put(R.id.ivBucket, 10);
        sViewsWithIds.put(R.id.ivSelColor, 11);
        sViewsWithIds.put(R.id.rvColors, 12);
    }

    /**
     * Views arrive in alphabetical order, not the index order above; all twelve mapped views are
     * passed on unchanged.
     */
    public ActivityJalnoNorEditBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivBucket, ImageView ivClear, ImageView ivErase, ImageView ivPaint, ImageView ivRedo,
            ImageView ivSave, RoundImageView ivSelColor, ImageView ivUndo, JalnoNorView jalnoNorView,
            RecyclerView rvColors, StkTextView tvComplete) {
        super(bindingComponent, root, ivBack, ivBucket, ivClear, ivErase, ivPaint, ivRedo, ivSave, ivSelColor, ivUndo,
                jalnoNorView, rvColors, tvComplete);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks everything dirty; requestRebind runs only after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags, so
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
