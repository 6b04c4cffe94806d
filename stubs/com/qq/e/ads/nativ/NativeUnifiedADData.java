// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.nativ;

/** One loaded native ad, as the native and feed wrappers hold it. */
public interface NativeUnifiedADData {
}
