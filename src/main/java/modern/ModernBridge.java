package modern;

import bridge.Bridge;

/**
 * The bridge for API level 34 and later, and for an unknown level.
 */
public class ModernBridge implements Bridge {
}
