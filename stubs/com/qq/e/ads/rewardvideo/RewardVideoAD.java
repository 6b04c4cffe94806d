// Stand-in for the GDT (Tencent) ad SDK, which no registry serves. Ads are off: no ad is ever served.
package com.qq.e.ads.rewardvideo;

/** A reward video ad as the reward loader and wrapper hold it; it never plays anything. */
public class RewardVideoAD {
}
