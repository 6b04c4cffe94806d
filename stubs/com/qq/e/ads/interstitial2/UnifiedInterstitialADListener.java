// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.interstitial2;

/** Interstitial listener: the events AdCallbackHandler handles for an interstitial. */
public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onADOpened();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
