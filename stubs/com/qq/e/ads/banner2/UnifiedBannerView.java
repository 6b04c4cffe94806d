// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.banner2;

/** A banner view as the mediation banner holds it; it only reports the price it was given. */
public class UnifiedBannerView {
    private final int ecpm;
    private final String ecpmLevel;

    public UnifiedBannerView(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
