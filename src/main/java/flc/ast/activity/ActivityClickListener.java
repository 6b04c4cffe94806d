package flc.ast.activity;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the app's screens: the code names the screen (0 details, 1 draw, 5 record,
 * 7 sample images, 8 templates), and each of them simply closes.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int code;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Closes the screen whatever the code, returning to the one beneath it.
        activity.finish();
    }
}
