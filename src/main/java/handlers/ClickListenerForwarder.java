/*
 * Serves the back buttons of three pixel-art screens with one class: code picks which screen's
 * static onBackClicked gets the click, and the stored activity is cast to that screen's type.
 */
package handlers;

import android.view.View;

import com.valtaza.jalnonor.lib.ui.JalnoNorImportActivity;
import com.valtaza.jalnonor.lib.ui.JalnoNorPreviewActivity;
import com.valtaza.jalnonor.lib.ui.JalnoNorRetActivity;

/**
 * Back button listener of the pixel-art screens: code 1 import, 2 preview, other codes result.
 */
public final class ClickListenerForwarder implements View.OnClickListener {
    /**
     * Kept as Object; if code does not match its real class, such as code 1 with a preview screen,
     * the cast in onClick throws ClassCastException.
     */
    public final Object activity;
    public final int code;

    public ClickListenerForwarder(Object activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 1:
                JalnoNorImportActivity.onBackClicked((JalnoNorImportActivity) activity, view);
                return;
            case 2:
                JalnoNorPreviewActivity.onBackClicked((JalnoNorPreviewActivity) activity, view);
                return;
            // Every code other than 1 and 2, including 0 or 3, goes to the result screen.
            default:
                JalnoNorRetActivity.onBackClicked((JalnoNorRetActivity) activity, view);
                return;
        }
    }
}
