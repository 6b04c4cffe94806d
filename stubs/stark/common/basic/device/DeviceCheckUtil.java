// Stand-in for the stark framework's DeviceCheckUtil (not served by any registry): tells a user's device
// from an emulator by the build fingerprint.
package stark.common.basic.device;

import android.os.Build;

public final class DeviceCheckUtil {
    private DeviceCheckUtil() {
    }

    public static boolean isRealUserDevice() {
        String fingerprint = Build.FINGERPRINT;
        return fingerprint == null || !(fingerprint.startsWith("generic") || fingerprint.contains("emulator"));
    }
}
