/*
 * Hands the mosaic editing screen's 21 views to ActivityMosaicBinding and tracks pending work in
 * one dirtyFlags word. invalidateAll writes 0x1 and asks for a rebind, executeBindings writes 0,
 * and hasPendingBindings compares the word with zero; all three hold a lock on this object while
 * touching it. Variables passed to setVariable are dropped and field changes are ignored, so a
 * rebind only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.CircleRelativeLayout;

public class ActivityMosaicBindingImpl extends ActivityMosaicBinding {

    // Layout view ids with their index in the layout's bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Written inside synchronized (this) by the methods below; zero means no rebind is owed.
     */
    public long dirtyFlags;

    static {
        // 21 entries with indexes 1 to 21, none repeated.
        viewIdMap.put(R.id.ivMosaicBack, 1);
        viewIdMap.put(R.id.ivMosaicLast, 2);
        viewIdMap.put(R.id.ivMosaicNext, 3);
        viewIdMap.put(R.id.ivMosaicClear, 4);
        viewIdMap.put(R.id.ivMosaicSave, 5);
        viewIdMap.put(R.id.llMosaicSpec, 6);
        viewIdMap.put(R.id.tvMosaicSpec, 7);
        viewIdMap.put(R.id.jalnoNorView, 8);
        viewIdMap.put(R.id.llMosaicSpecView, 9);
        viewIdMap.put(R.id.tvMosaicSpec16, 10);
        viewIdMap.put(R.id.tvMosaicSpec24, 11);
        viewIdMap.put(R.id.tvMosaicSpec32, 12);
        viewIdMap.put(R.id.tvMosaicSpec48, 13);
        viewIdMap.put(R.id.tvMosaicSpec64, 14);
        viewIdMap.put(R.id.tvMosaicSpec96, 15);
        viewIdMap.put(R.id.tvMosaicSpec128, 16);
        viewIdMap.put(R.id.ivMosaicBrush, 17);
        viewIdMap.put(R.id.ivMosaicEraser, 18);
        viewIdMap.put(R.id.rlMosaicColor, 19);
        viewIdMap.put(R.id.crMosaicColor, 20);
        viewIdMap.put(R.id.ivMosaicPreview, 21);
    }


    /**
     * Argument order differs from index order: crMosaicColor comes first here yet holds index 20,
     * and jalnoNorView, index 8, follows llMosaicSpecView.
     */
    public ActivityMosaicBindingImpl(DataBindingComponent bindingComponent, View root,
            CircleRelativeLayout crMosaicColor, ImageView ivMosaicBack, ImageView ivMosaicBrush,
            ImageView ivMosaicClear, ImageView ivMosaicEraser, ImageView ivMosaicLast, ImageView ivMosaicNext,
            ImageView ivMosaicPreview, ImageView ivMosaicSave, LinearLayout llMosaicSpec,
            LinearLayout llMosaicSpecView, JalnoNorView jalnoNorView, RelativeLayout rlMosaicColor,
            TextView tvMosaicSpec, TextView tvMosaicSpec128, TextView tvMosaicSpec16, TextView tvMosaicSpec24,
            TextView tvMosaicSpec32, TextView tvMosaicSpec48, TextView tvMosaicSpec64, TextView tvMosaicSpec96) {
        super(bindingComponent, root, crMosaicColor, ivMosaicBack, ivMosaicBrush, ivMosaicClear, ivMosaicEraser,
                ivMosaicLast, ivMosaicNext, ivMosaicPreview, ivMosaicSave, llMosaicSpec, llMosaicSpecView,
                jalnoNorView, rlMosaicColor, tvMosaicSpec, tvMosaicSpec128, tvMosaicSpec16, tvMosaicSpec24,
                tvMosaicSpec32, tvMosaicSpec48, tvMosaicSpec64, tvMosaicSpec96);
    }

    /**
     * Clears the flag under the lock and touches no view.
     */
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
     * Sets the flag first, then calls requestRebind outside the lock, so a check of
     * hasPendingBindings made after the request already sees 0x1.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports every variable id as handled and keeps nothing, since the class holds no variable
     * fields.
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
