// Stand-in for the GDT adapter classes of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtads;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/** Reward video load: the ad, its wrapper (made on the first load event) and the load callback. */
public class RewardAdLoader {
    public RewardVideoAD ad;
    public RewardAdWrapper adWrapper;
    public Function<SparseArray<Object>, Object> loadCallback;
}
