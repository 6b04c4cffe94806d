/*
 * Binds the ActivityJalnoNorRet layout, with ten ID'd views including two CheckBoxes and a
 * RecyclerView, but no variables or expressions. The constructor passes all ten to the superclass,
 * and mDirtyFlags, locked on this, tracks whether a rebind is pending.
 */
package com.valtaza.jalnonor.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import dunwei.bei.chuanshu.R;

public class ActivityJalnoNorRetBindingImpl extends ActivityJalnoNorRetBinding {

    /**
     * One entry per view, resource ID to index 1 to 10, built when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivShare, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.jalnoNorView, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.cbShowGrid, 6);
        sViewsWithIds.put(R.id.cbShowColor, 7);
        sViewsWithIds.put(R.id.rvColors, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
        sViewsWithIds.put(R.id.tvSaveMaterial, 10);
    }

    /**
     * The alphabetical parameter order differs from the index order; every view in sViewsWithIds
     * is forwarded.
     */
    public ActivityJalnoNorRetBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox cbShowColor,
            CheckBox cbShowGrid, ImageView ivBack, ImageView ivClose, ImageView ivShare, JalnoNorView jalnoNorView,
            RecyclerView rvColors, TextView tvSave, TextView tvSaveMaterial, TextView tvSize) {
        super(bindingComponent, root, cbShowColor, cbShowGrid, ivBack, ivClose, ivShare, jalnoNorView, rvColors,
                tvSave, tvSaveMaterial, tvSize);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks bit 0x1 dirty, then requests a rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value.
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
            // No expressions exist, so the rebind only zeroes the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Public, but every access in this class is inside synchronized(this).
     */
    public long mDirtyFlags;
}
