/*
 * Creates the bridge for the recorded SDK level; a null level gets the modern bridge, as do levels
 * 34 and up.
 */
package sdk.compat;

import android.os.Build;

public class ApiBridgeFactory extends factory.BridgeFactory {
    // below level 34 the legacy bridge is used
    @Override
    public final bridge.Bridge createBridge() {
        Integer level = SdkVersion.level;
        return level != null && level.intValue() < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new bridge.LegacyBridge() : new modern.ModernBridge();
    }
}
