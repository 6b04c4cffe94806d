// Stand-in for the ad SDKs' log helper (not served by any registry). Ads are off: no ad is ever served.
package adlog;

import android.util.Log;

/** Logs the ad callbacks' messages. */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
