// Stand-in for the GDT mediation adapter of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtmediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

/** The mediation side of a banner load: its bidding type, and the outcome it was told. */
public class BannerCustomLoader {
    public boolean clientBidding;
    public boolean multiBidding;
    public MediationBaseAdBridge loadedAd;
    public int errorCode;
    public String errorMsg;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> adCallback) {
        this.loadedAd = ad;
    }

    public void notifyAdFailed(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
