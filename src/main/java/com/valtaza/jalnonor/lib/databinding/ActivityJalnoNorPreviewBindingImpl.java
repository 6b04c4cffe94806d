/*
 * Binds the preview layout, with nineteen ID'd views and no variables or expressions, to its
 * superclass. Sixteen of those views, including the three StkCenterSeekBar sliders and their value
 * labels, go straight to the super constructor. The only state is mDirtyFlags, accessed under
 * synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings resets it since no expressions need evaluating.
 */
package com.valtaza.jalnonor.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.StkCenterSeekBar;
import stark.common.basic.view.StkTextView;

public class ActivityJalnoNorPreviewBindingImpl extends ActivityJalnoNorPreviewBinding {

    /**
     * Holds nineteen entries, resource ID to index 1 through 19, added once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.jalnoNorView, 2);
        sViewsWithIds.put(R.id.tvRetSet, 3);
        sViewsWithIds.put(R.id.tvParamAdjust, 4);
        sViewsWithIds.put(R.id.llRetSet, 5);
        sViewsWithIds.put(R.id.rvSize, 6);
        sViewsWithIds.put(R.id.tvColorCount, 7);
        sViewsWithIds.put(R.id.clAdjustParam, 8);
        // tvBrightTitle, tvSaturationTitle and tvContrastTitle receive indices but are not
        // constructor parameters, so the sixteen views passed to super exclude them.
        sViewsWithIds.put(R.id.tvBrightTitle, 9);
        sViewsWithIds.put(R.id.tvBrightValue, 10);
        sViewsWithIds.put(R.id.sbBright, 11);
        sViewsWithIds.put(R.id.tvSaturationTitle, 12);
        sViewsWithIds.put(R.id.tvSaturationValue, 13);
        sViewsWithIds.put(R.id.sbSaturation, 14);
        sViewsWithIds.put(R.id.tvContrastTitle, 15);
        sViewsWithIds.put(R.id.tvContrastValue, 16);
        sViewsWithIds.put(R.id.sbContrast, 17);
        sViewsWithIds.put(R.id.tvEdit, 18);
        sViewsWithIds.put(R.id.tvGetPaper, 19);
    }

    /**
     * Parameters follow alphabetical order rather than the index order of sViewsWithIds.
     */
    public ActivityJalnoNorPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout clAdjustParam, ImageView ivBack, LinearLayout llRetSet, JalnoNorView jalnoNorView,
            RecyclerView rvSize, StkCenterSeekBar sbBright, StkCenterSeekBar sbContrast,
            StkCenterSeekBar sbSaturation, TextView tvBrightValue, StkTextView tvColorCount,
            TextView tvContrastValue, StkTextView tvEdit, StkTextView tvGetPaper, TextView tvParamAdjust,
            TextView tvRetSet, TextView tvSaturationValue) {
        super(bindingComponent, root, clAdjustParam, ivBack, llRetSet, jalnoNorView, rvSize, sbBright, sbContrast,
                sbSaturation, tvBrightValue, tvColorCount, tvContrastValue, tvEdit, tvGetPaper, tvParamAdjust,
                tvRetSet, tvSaturationValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take.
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
        // Always false, so field notifications never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
