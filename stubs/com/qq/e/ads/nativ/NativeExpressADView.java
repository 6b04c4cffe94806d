// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.nativ;

/** An express (template) ad view, as the express media events name it. */
public class NativeExpressADView {
}
