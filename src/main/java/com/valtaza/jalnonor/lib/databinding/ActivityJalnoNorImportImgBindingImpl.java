/*
 * Binds the image-import layout, which has thirteen ID'd views but no variables or expressions, to
 * its superclass. The constructor forwards eight of those views; mDirtyFlags, locked on this, is
 * the only state, set by invalidateAll, tested by hasPendingBindings and zeroed by
 * executeBindings.
 */
package com.valtaza.jalnonor.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.TransformImageView1;

public class ActivityJalnoNorImportImgBindingImpl extends ActivityJalnoNorImportImgBinding {

    /**
     * Resource ID to index, 1 through 13, in the order the static block lists them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvPreview, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvReUpload, 4);
        sViewsWithIds.put(R.id.ivScaleMinus, 5);
        sViewsWithIds.put(R.id.ivScaleAdd, 6);
        sViewsWithIds.put(R.id.ivRotateLeft, 7);
        sViewsWithIds.put(R.id.ivRotateRight, 8);
        // glV and the four ivUploadImg IDs get indices here but are not among the views the
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.glV, 9);
        sViewsWithIds.put(R.id.ivUploadImg1, 10);
        sViewsWithIds.put(R.id.ivUploadImg2, 11);
        sViewsWithIds.put(R.id.ivUploadImg3, 12);
        sViewsWithIds.put(R.id.ivUploadImg4, 13);
    }

    public ActivityJalnoNorImportImgBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            TransformImageView1 ivImage, ImageView ivRotateLeft, ImageView ivRotateRight, ImageView ivScaleAdd,
            ImageView ivScaleMinus, StkTextView tvPreview, TextView tvReUpload) {
        super(bindingComponent, root, ivBack, ivImage, ivRotateLeft, ivRotateRight, ivScaleAdd, ivScaleMinus,
                tvPreview, tvReUpload);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
