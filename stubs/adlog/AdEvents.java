// Stand-in for the ad mediation SDK (bytedance msdk), which no registry serves. Ads are off: no ad is ever served.
package adlog;

import android.util.SparseArray;

/** Small helpers the ad callbacks use to fill event arrays and to log. */
public final class AdEvents {
    private AdEvents() {
    }

    /** Puts the event code under codeKey and the result type under typeKey. */
    public static void putEvent(int code, SparseArray sparseArray, int codeKey, int typeKey, Class<?> type) {
        sparseArray.put(codeKey, code);
        sparseArray.put(typeKey, type);
    }

    /** Logs the message followed by the value. */
    public static void log(String message, Object value) {
        AdLogger.i(message + value);
    }
}
