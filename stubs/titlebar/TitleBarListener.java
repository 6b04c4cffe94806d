// Stand-in for the title-bar listener of an outside title-bar library (not served by any registry).
package titlebar;

import android.view.View;

/** Clicks on a title bar's left button, right button and title. */
public interface TitleBarListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
