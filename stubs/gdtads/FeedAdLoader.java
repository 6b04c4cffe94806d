// Stand-in for the GDT adapter classes of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtads;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** Feed ad load: loadCallback receives the loaded list (key 50015) or the error. */
public class FeedAdLoader {
    public Function<SparseArray<Object>, Object> loadCallback;

    /** Reports a failed load (event 60001 with the error under 50006) when a callback is set. */
    public static void notifyLoadFailed(FeedAdLoader loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            loader.loadCallback.apply(sparseArray);
        }
    }
}
