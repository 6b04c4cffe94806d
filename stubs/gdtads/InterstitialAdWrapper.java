// Stand-in for the GDT adapter classes of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtads;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** A loaded interstitial as handed to the mediation layer; interactionCallback receives its events. */
public class InterstitialAdWrapper {
    public UnifiedInterstitialAD ad;
    public Function<SparseArray<Object>, Object> interactionCallback;
}
