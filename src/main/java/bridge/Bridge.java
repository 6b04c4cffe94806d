package bridge;

/**
 * A platform bridge, as BridgeFactory creates it.
 */
public interface Bridge {
}
