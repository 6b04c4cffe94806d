// Stand-in for the stark framework's AppConfigManager (not served by any registry): the app's remote
// configuration. In this build ads are off and no screen is blocked.
package stark.common.core.appconfig;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /** The configuration's ad switch: off in this build. */
    public boolean adEnabled;
    /** Class names of the screens the configuration keeps ads away from: none in this build. */
    public final Set<String> blockedActivities = new HashSet<>();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isBlockedActivity(Activity activity) {
        return blockedActivities.contains(activity.getClass().getName());
    }
}
