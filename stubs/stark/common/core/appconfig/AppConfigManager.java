// Stand-in for the stark framework's AppConfigManager (not served by any registry): the app's remote
// configuration. In this build ads are off and no screen is blocked.
package stark.common.core.appconfig;

import android.app.Activity;

public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return false;
    }

    public boolean isBlockedActivity(Activity activity) {
        return false;
    }
}
