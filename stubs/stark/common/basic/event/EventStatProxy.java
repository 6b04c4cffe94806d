// Stand-in for the stark framework's EventStatProxy (not served by any registry): page statistics, which
// are not collected in this build.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
