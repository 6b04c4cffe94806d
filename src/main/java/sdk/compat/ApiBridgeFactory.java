package sdk.compat;

public class ApiBridgeFactory extends factory.BridgeFactory {
    // below level 34 the legacy bridge is used
    @Override
    public final bridge.Bridge createBridge() {
        Integer num = SdkVersion.level;
        // A null level falls through to the modern bridge, so only a known level under 34 selects
        // the legacy one.
        return num != null && num.intValue() < 34 ? new bridge.LegacyBridge() : new modern.ModernBridge();
    }
}
