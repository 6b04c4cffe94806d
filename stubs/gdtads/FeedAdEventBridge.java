// Stand-in for the GDT adapter classes of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtads;

/** Ties a native ad's events to its wrapper. */
public class FeedAdEventBridge {
    public final FeedAdWrapper wrapper;

    public FeedAdEventBridge(FeedAdWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
