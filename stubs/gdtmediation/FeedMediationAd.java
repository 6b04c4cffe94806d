// Stand-in for the GDT mediation adapter of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtmediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A mediated feed ad; its click and show notices go out through mGMAd. */
public class FeedMediationAd extends MediationBaseAdBridge {
}
