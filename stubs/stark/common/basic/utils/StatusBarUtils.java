// Stand-in for the stark framework's StatusBarUtils (not served by any registry): hands on to utilcodex's
// BarUtils.
package stark.common.basic.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setStatusBarTranslate(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    /**
     * dark = true gives dark status bar text (for a light screen).
     */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
