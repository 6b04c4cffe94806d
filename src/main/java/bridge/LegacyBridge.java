package bridge;

/**
 * The bridge for devices below API level 34.
 */
public class LegacyBridge implements Bridge {
}
