package sdk.compat;

import android.os.Build;

/**
 * The device's API level, read once. Null stands for an unknown level.
 */
public final class SdkVersion {
    /**
     * Boxed so that null can mark an unknown level. Read once, when the class loads.
     */
    public static Integer level = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
