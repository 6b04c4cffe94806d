/*
 * Holds a one-entry static SparseArray that maps key 0 to the string "_all", filled once when the
 * class loads.
 */
package databinding;

import android.util.SparseArray;

public abstract class BindingKeySparseMap {

    public static final SparseArray allKeyMap;

    static {
        allKeyMap = new SparseArray(1);
        allKeyMap.put(0, "_all");
    }
}
