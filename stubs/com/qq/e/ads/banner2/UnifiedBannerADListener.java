// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.banner2;

/** Banner listener: the events AdCallbackHandler handles for a banner. */
public interface UnifiedBannerADListener {
    void onADExposure();
}
