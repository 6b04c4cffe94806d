package com.valtaza.jalnonor.lib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** Shared steps of the pixel-art tests. */
final class PdTestUtil {
    private PdTestUtil() {
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper each round so posted
     * results land. It fails if the condition is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Text of the latest toast (utilcodex shows it in its own view), or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Draws one frame of the view, as the screen would (Robolectric does not draw on its own). */
    static void frame(View v) {
        // The view must be laid out; a zero width or height makes createBitmap throw.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Touches the centre of cell index on a grid of cols columns and lets the delayed paint run. */
    static void tap(JalnoNorView v, int index, int cols) {
        press(v, index, cols);
        // 300 ms covers the delayed paint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Touches the centre of cell index and lifts, leaving the delayed paint queued. */
    static void press(JalnoNorView v, int index, int cols) {
        // Cell width comes from the padded width and the row count from the cell count. The grid
        // is centred vertically, e.g. index 1023 on 32 columns is touched at 31.5 cell widths
        // along each axis.
        float w = (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()) / (float) cols;
        int rows = v.getJalnoNorRetInfo().pixelCells.length / cols;
        float x = v.getPaddingLeft() + (index % cols + 0.5f) * w;
        float y = (v.getHeight() - w * rows) / 2 + (index / cols + 0.5f) * w;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
