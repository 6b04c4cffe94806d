// Stand-in for the GDT adapter classes of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtads;

import com.qq.e.comm.util.AdError;

/** Carries an ad error to the mediation layer (key 50006 of an event array). */
public class AdErrorWrapper {
    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }
}
