// Stand-in for the GDT adapter classes of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded native ad as handed to the mediation layer, with its event bridge. */
public class NativeAdWrapper {
    public NativeUnifiedADData adData;
    public NativeAdEventBridge eventBridge;
    public boolean bound;
}
