/*
 * Binds the color dialog's eight views for DialogColorBinding, among them three seek bars, a text
 * field and a list, and tracks a pending rebind in dirtyFlags. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it and hasPendingBindings checks it, all under a lock
 * on this object. Nothing here links the seek bars or the text field to each other or to any
 * variable.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkRecycleView;

public class DialogColorBindingImpl extends DialogColorBinding {

    // Layout view ids with their index in the layout's bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Seven entries, indexes 1 to 7; rootLayout is passed to the base but has no entry here.
        viewIdMap.put(R.id.crDialogColorView, 1);
        viewIdMap.put(R.id.etDialogColorText, 2);
        viewIdMap.put(R.id.ivDialogColorRight, 3);
        viewIdMap.put(R.id.sbDialogColorRed, 4);
        viewIdMap.put(R.id.sbDialogColorGreen, 5);
        viewIdMap.put(R.id.sbDialogColorBlue, 6);
        viewIdMap.put(R.id.rvColorList, 7);
    }


    /**
     * Seek bars arrive as blue, green, red, while their indexes run red 4, green 5, blue 6.
     */
    public DialogColorBindingImpl(DataBindingComponent bindingComponent, View root,
            CircleRelativeLayout crDialogColorView, EditText etDialogColorText, ImageView ivDialogColorRight,
            LinearLayout rootLayout, StkRecycleView rvColorList, SeekBar sbDialogColorBlue,
            SeekBar sbDialogColorGreen, SeekBar sbDialogColorRed) {
        super(bindingComponent, root, crDialogColorView, etDialogColorText, ivDialogColorRight, rootLayout,
                rvColorList, sbDialogColorBlue, sbDialogColorGreen, sbDialogColorRed);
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
