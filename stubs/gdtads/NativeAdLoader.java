// Stand-in for the GDT adapter classes of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtads;

import android.util.SparseArray;

import java.util.function.Function;

/** Native ad load: loadCallback receives the loaded list (key 50015) or the error. */
public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
}
