package com.valtaza.jalnonor.lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the scale-back-to-1 animation, brings the canvas offset back within bounds.
 */
final class ScaleToOriEndListener extends AnimatorListenerAdapter {
    private final JalnoNorView view;

    ScaleToOriEndListener(JalnoNorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs when the scale is cancelled, since a cancelled animator ends too, so the
        // offset is corrected either way.
        view.executeCanvasTranslateAnim();
    }
}
