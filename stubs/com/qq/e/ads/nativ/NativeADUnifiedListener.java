// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

/** Load listener of native ads. */
public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
