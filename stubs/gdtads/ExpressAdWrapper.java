// Stand-in for the GDT adapter classes of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtads;

import android.util.SparseArray;

import java.util.function.Function;

/** An express ad as handed to the mediation layer; interactionCallback receives its video events. */
public class ExpressAdWrapper {
    public Function<SparseArray<Object>, Object> interactionCallback;
}
