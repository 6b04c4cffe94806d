/*
 * Connects the drawing screen's 24 views to ActivityDrawBinding and records in dirtyFlags whether
 * a rebind is owed. A call to invalidateAll writes 0x1 under a lock on this object and then calls
 * requestRebind; executeBindings later writes 0 under the same lock, and hasPendingBindings
 * reports true while the flag is set. setVariable ignores its input and onFieldChange returns
 * false, so neither of them changes the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.StickerView;
import com.vilyever.drawingview.DrawingView;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

    // Layout view ids with their index in the layout's bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Shared between threads by the three flag methods, which each touch it only inside
     * synchronized (this).
     */
    public long dirtyFlags;

    static {
        // Indexes 1 to 24, one per view and none repeated.
        viewIdMap.put(R.id.ivDrawBack, 1);
        viewIdMap.put(R.id.ivDrawLast, 2);
        viewIdMap.put(R.id.ivDrawNext, 3);
        viewIdMap.put(R.id.ivDrawClear, 4);
        viewIdMap.put(R.id.ivDrawSave, 5);
        viewIdMap.put(R.id.rlDrawSaveView, 6);
        viewIdMap.put(R.id.myDrawingView, 7);
        viewIdMap.put(R.id.ivStickerView, 8);
        viewIdMap.put(R.id.ivDrawImgLog, 9);
        viewIdMap.put(R.id.llDrawSeekbarView, 10);
        viewIdMap.put(R.id.ivDrawMinus, 11);
        viewIdMap.put(R.id.sbDrawBrush, 12);
        viewIdMap.put(R.id.sbDrawEraser, 13);
        viewIdMap.put(R.id.ivDrawAdd, 14);
        viewIdMap.put(R.id.rlDrawShapeView, 15);
        viewIdMap.put(R.id.rvShapeList, 16);
        viewIdMap.put(R.id.rlDrawBackView, 17);
        viewIdMap.put(R.id.rvBackList, 18);
        viewIdMap.put(R.id.ivDrawBrush, 19);
        viewIdMap.put(R.id.ivDrawEraser, 20);
        viewIdMap.put(R.id.rlDrawColor, 21);
        viewIdMap.put(R.id.crDrawColor, 22);
        viewIdMap.put(R.id.ivDrawShape, 23);
        viewIdMap.put(R.id.ivDrawBackground, 24);
    }


    /**
     * Views arrive sorted by field name, not by index: crDrawColor comes first here but holds
     * index 22.
     */
    public ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, CircleRelativeLayout crDrawColor,
            ImageView ivDrawAdd, ImageView ivDrawBack, ImageView ivDrawBackground, ImageView ivDrawBrush,
            ImageView ivDrawClear, ImageView ivDrawEraser, ImageView ivDrawImgLog, ImageView ivDrawLast,
            ImageView ivDrawMinus, ImageView ivDrawNext, ImageView ivDrawSave, ImageView ivDrawShape,
            StickerView ivStickerView, LinearLayout llDrawSeekbarView, DrawingView myDrawingView,
            RelativeLayout rlDrawBackView, RelativeLayout rlDrawColor, RelativeLayout rlDrawSaveView,
            RelativeLayout rlDrawShapeView, StkRecycleView rvBackList, StkRecycleView rvShapeList,
            SeekBar sbDrawBrush, SeekBar sbDrawEraser) {
        super(bindingComponent, root, crDrawColor, ivDrawAdd, ivDrawBack, ivDrawBackground, ivDrawBrush, ivDrawClear,
                ivDrawEraser, ivDrawImgLog, ivDrawLast, ivDrawMinus, ivDrawNext, ivDrawSave, ivDrawShape,
                ivStickerView, llDrawSeekbarView, myDrawingView, rlDrawBackView, rlDrawColor, rlDrawSaveView,
                rlDrawShapeView, rvBackList, rvShapeList, sbDrawBrush, sbDrawEraser);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    /**
     * The lock makes a write by invalidateAll or executeBindings on another thread visible here;
     * between those two calls this returns true.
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

    /**
     * Returns true for every id and drops the value, as this class keeps no variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, so no change notification can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
