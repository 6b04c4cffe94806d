// Stand-in for the GDT mediation adapter of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtmediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** A mediated banner: its view, its load context, and whether its one load outcome was sent. */
public class BannerAd extends MediationBaseAdBridge {
    public UnifiedBannerView bannerView;
    public BannerLoadContext loadContext;
    public boolean callbackSent;
}
