// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.dfa;

/** Listener for the download-confirm dialog buttons. */
public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
