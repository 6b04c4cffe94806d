package factory;

import bridge.Bridge;

/**
 * Picks the platform bridge for the running device.
 */
public abstract class BridgeFactory {
    /**
     * Returns the bridge for the current device; LegacyBridge covers levels below 34.
     */
    public abstract Bridge createBridge();
}
