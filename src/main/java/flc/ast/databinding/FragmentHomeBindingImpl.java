package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import dunwei.bei.chuanshu.R;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding for the home tab; with no layout variables, binding only clears the dirty flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // Layout view ids with their index in the layout's bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; guarded by this object's monitor.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.banner, 2);
        viewIdMap.put(R.id.indicator1, 3);
        viewIdMap.put(R.id.indicator2, 4);
        viewIdMap.put(R.id.indicator3, 5);
        viewIdMap.put(R.id.indicator4, 6);
        viewIdMap.put(R.id.tvHomeMore, 7);
    }


    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            StkEvent1Container container, View indicator1, View indicator2, View indicator3, View indicator4,
            TextView tvHomeMore) {
        super(bindingComponent, root, banner, container, indicator1, indicator2, indicator3, indicator4, tvHomeMore);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing just marks everything as up to date.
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
            // A single flag bit is enough because the layout tracks nothing else.
            dirtyFlags = 0x1L;
        }
        // Called outside the lock so the rebind request does not run while holding this monitor.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted even though none is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes are ignored.
        return false;
    }
}
