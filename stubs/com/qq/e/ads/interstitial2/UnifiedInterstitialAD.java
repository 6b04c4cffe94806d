// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.interstitial2;

/** An interstitial ad as the loaders and wrappers hold it; it never shows anything. */
public class UnifiedInterstitialAD {
}
