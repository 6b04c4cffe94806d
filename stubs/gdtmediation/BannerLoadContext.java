// Stand-in for the GDT mediation adapter of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtmediation;

/** The banner load in progress: the loader that receives its outcome. */
public class BannerLoadContext {
    public BannerCustomLoader customLoader;
}
