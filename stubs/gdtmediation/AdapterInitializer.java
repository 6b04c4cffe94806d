// Stand-in for the GDT mediation adapter of the ad mediation SDK (not served by any registry). Ads are off: no ad is ever served; these only hold what AdCallbackHandler reads and writes.
package gdtmediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/** Adapter start-up: keeps the init settings whose callback receives the dialog button events. */
public class AdapterInitializer {
    public MediationInitConfig initConfig;
}
