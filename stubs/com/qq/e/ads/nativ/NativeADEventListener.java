// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Event listener of a native (self-rendered) ad. */
public interface NativeADEventListener {
    void onADExposed();

    void onADError(AdError adError);

    void onADStatusChanged();
}
