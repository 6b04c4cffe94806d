/*
 * Drives the import and preview screens under Robolectric with native graphics, so bitmaps, pixels
 * and the image matrix are real. `open()` paints a two-colour picture, hands it to the preview
 * through its `start` method, rebuilds the activity from the captured intent and polls until a
 * render result exists. `rendered()` then waits for that result field to point at a new object,
 * which is how each test notices a re-render after a size click or a bar move. The import test
 * writes solid PNG files to the cache dir and feeds them in at start and again as the pick result.
 * Every wait relies on `waitFor` idling the main looper between polls.
 */
package com.valtaza.jalnonor.lib;

import static com.valtaza.jalnonor.lib.PdTestUtil.frame;
import static com.valtaza.jalnonor.lib.PdTestUtil.started;
import static com.valtaza.jalnonor.lib.PdTestUtil.tap;
import static com.valtaza.jalnonor.lib.PdTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.jalnonor.lib.ui.JalnoNorEditActivity;
import com.valtaza.jalnonor.lib.ui.JalnoNorImportActivity;
import com.valtaza.jalnonor.lib.ui.JalnoNorPreviewActivity;
import com.valtaza.jalnonor.lib.ui.JalnoNorRetActivity;
import com.valtaza.jalnonor.lib.view.JalnoNorRetInfo;

import dunwei.bei.chuanshu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stark.common.basic.view.StkCenterSeekBar;

/**
 * The import screen (zoom, rotate, reselect, next) and the preview: N x N render with the size list, colour count,
 * tabs, adjust bars, edit and finish.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JalnoNorPreviewActivityTest {

    /** Starts the preview as the app does, on a picture whose halves have two colours, and waits for the render. */
    private static JalnoNorPreviewActivity open() throws Exception {
        // `start` needs an activity to launch from. The intent it starts is only recorded by the
        // shadow, then read back below, so the preview never opens on its own.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The whole picture starts as one colour. Then a 32-column block from x = 32 is
        // overwritten with a second colour, leaving exactly two colours in halves.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF804020);
        int[] right = new int[32 * 64];
        Arrays.fill(right, 0xFF2060A0);
        // `setPixels(array, offset 0, stride 32, x 32, y 0, width 32, height 64)`: the stride
        // equals the block width, so the 2048-entry array fills the right half row by row.
        bitmap.setPixels(right, 0, 32, 32, 0, 32, 64);
        JalnoNorPreviewActivity.start(host, bitmap);
        // Building from the recorded intent passes the same extras the app would. `visible()`
        // attaches the window so views are measured and laid out.
        var a = Robolectric.buildActivity(JalnoNorPreviewActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().visible().get();
        // Rendering finishes asynchronously, so the result is polled. It is up to 200 rounds of 25
        // ms with the looper idled each time, and the test fails if it never appears.
        waitFor(() -> a.mJalnoNorRetInfo != null);
        return a;
    }

    /** Waits for the next render and returns the colour of its first cell. */
    private static int rendered(JalnoNorPreviewActivity a, int size) throws Exception {
        JalnoNorRetInfo old = a.mJalnoNorRetInfo;
        // This is an identity comparison: only a newly built result object counts as a fresh
        // render. A change that reused the old object would time out here.
        waitFor(() -> a.mJalnoNorRetInfo != old);
        assertEquals(size, a.mJalnoNorRetInfo.pixelCountOneRow);
        assertEquals(size * size, a.mJalnoNorRetInfo.pixelCells.length);
        return a.mJalnoNorRetInfo.pixelCells[0].getValidColor();
    }

    private static TextView size(JalnoNorPreviewActivity a, int position) {
        // `findViewHolderForAdapterPosition` gives null for items not laid out, so only sizes
        // visible in the list can be read this way.
        return a.mDataBinding.rvSize.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvPdSize);
    }

    @Test
    public void rendersGridOfChosenSizeWithColourCount() throws Exception {
        var a = open();
        // The default grid is 32 cells per row, 32 × 32 = 1024 cells.
        assertEquals(32 * 32, a.mJalnoNorRetInfo.pixelCells.length);
        // The two colours of the picture built in `open()`.
        assertEquals("2", a.mDataBinding.tvColorCount.getText().toString());
        assertEquals(Arrays.asList(32, 48, 64, 128, 144), ((BaseQuickAdapter<?, ?>) a.mDataBinding.rvSize.getAdapter()).getData());
        assertEquals("32x32", size(a, 0).getText().toString());
        // The selected size is marked by white text.
        assertEquals(Color.WHITE, size(a, 0).getCurrentTextColor());

        ((View) size(a, 2).getParent()).performClick();
        rendered(a, 64);
        // Idling lets the list rebind, so the highlight has moved before the text colours are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, size(a, 2).getCurrentTextColor());
        assertNotEquals(Color.WHITE, size(a, 0).getCurrentTextColor());
    }

    @Test
    public void tabsSwitchAndAdjustBarsReRender() throws Exception {
        var a = open();
        var b = a.mDataBinding;
        assertEquals(View.GONE, b.llAdjustParam.getVisibility());
        b.tvAdjustParam.performClick();
        assertEquals(View.GONE, b.llRetSet.getVisibility());
        assertEquals(View.VISIBLE, b.llAdjustParam.getVisibility());
        // The 100 ms idle lets the newly shown panel lay out. Without it the bars have width 0 and
        // the touch x below would be 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        StkCenterSeekBar[] bars = {b.sbBright, b.sbSaturation, b.sbContrast};
        TextView[] values = {b.tvBrightValue, b.tvSaturationValue, b.tvContrastValue};
        for (int i = 0; i < 3; i++) {
            int before = a.mJalnoNorRetInfo.pixelCells[0].getValidColor();
            // This is a point three quarters across the bar. A down and up at the same x acts as a
            // tap there.
            float x = bars[i].getWidth() * 0.75f;
            long t = SystemClock.uptimeMillis();
            bars[i].dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
            bars[i].dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5, 0));
            // The shown value is progress plus the bar's minimum. For example, progress 75 with
            // minimum −50 would read "25".
            assertEquals(String.valueOf(bars[i].getProgress() + bars[i].getMinProgress()), values[i].getText().toString());
            // Each bar must change the first cell's colour. `rendered` also checks the grid stayed
            // 32 × 32.
            assertNotEquals(before, rendered(a, 32));
        }
        b.tvRetSet.performClick();
        assertEquals(View.VISIBLE, b.llRetSet.getVisibility());
        assertEquals(View.GONE, b.llAdjustParam.getVisibility());
    }

    @Test
    public void editGetsACopyAndFinishOpensResult() throws Exception {
        var a = open();
        a.mDataBinding.tvEdit.performClick();
        var e = Robolectric.buildActivity(JalnoNorEditActivity.class, shadowOf(a).getNextStartedActivity())
                .setup().visible().get();
        // Robolectric never draws by itself, so one frame is drawn before the view is read and
        // tapped.
        frame(e.mDataBinding.jalnoNorView);
        JalnoNorRetInfo editing = e.mDataBinding.jalnoNorView.getJalnoNorRetInfo();
        // Compares all 32 × 32 = 1024 cells, so the editor starts from the same colours as the
        // preview.
        for (int i = 0; i < 1024; i++) {
            assertEquals(a.mJalnoNorRetInfo.pixelCells[i].getValidColor(), editing.pixelCells[i].getValidColor());
        }
        int last = editing.pixelCells[1023].getValidColor();
        // Cell 1023 on 32 columns is row 31, column 31, the bottom-right cell.
        tap(e.mDataBinding.jalnoNorView, 1023, 32);
        assertNotEquals(last, e.mDataBinding.jalnoNorView.getJalnoNorRetInfo().pixelCells[1023].getValidColor());
        // The preview's cell keeps its colour after the edit, so the editor changed its own copy,
        // not shared cells.
        assertEquals(last, a.mJalnoNorRetInfo.pixelCells[1023].getValidColor());

        a.mDataBinding.tvFinish.performClick();
        assertEquals(JalnoNorRetActivity.class.getName(), started(a));
    }

    /**
     * Writes a solid-colour PNG of the given size to the cache dir and returns a file URI for it.
     * PNG is lossless, so the quality argument has no effect.
     */
    private static Uri picture(Activity host, String name, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(host.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void importZoomsRotatesReselectsAndGoesOn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JalnoNorImportActivity.startWithImgUri(host, picture(host, "wide.png", 200, 100, 0xFFFF0000));
        var a = Robolectric.buildActivity(JalnoNorImportActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().visible().get();
        var img = a.mDataBinding.ivImg;
        // The picture is decoded asynchronously, so the test waits for a drawable before reading
        // the matrix.
        waitFor(() -> img.getDrawable() != null);
        float[] m = new float[9];
        img.getImageMatrix().getValues(m);
        // The scale the screen chose to fit the 200 × 100 picture is the base for every expected
        // value.
        float fit = m[Matrix.MSCALE_X];
        // These are the expected (scale X, skew Y) pairs after each button. Zoom in gives fit ×
        // 1.1. Zoom out then gives fit × 1.1 × 0.9 = fit × 0.99. A 90° right turn moves that scale
        // from scale X to skew Y (cos 90° = 0, sin 90° = 1), and a left turn moves it back.
        float[][] expected = {{fit * 1.1f, 0}, {fit * 0.99f, 0}, {0, fit * 0.99f}, {fit * 0.99f, 0}};
        View[] buttons = {a.mDataBinding.ivZoomIn, a.mDataBinding.ivZoomOut, a.mDataBinding.ivRotateRight,
            a.mDataBinding.ivRotateLeft};
        for (int i = 0; i < 4; i++) {
            buttons[i].performClick();
            img.getImageMatrix().getValues(m);
            // A tolerance of 1e-3 absorbs float rounding in the matrix products.
            assertEquals(expected[i][0], m[Matrix.MSCALE_X], 1e-3f);
            assertEquals(expected[i][1], m[Matrix.MSKEW_Y], 1e-3f);
        }

        a.mDataBinding.tvReselect.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The reply is a tall 100 × 200 blue picture, so it can be told apart from the wide red
        // one.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(host, "b.png", 100, 200, 0xFF0000FF)));
        // The wait ends only when the shown drawable is taller than wide, meaning the new picture
        // has replaced the old.
        waitFor(() -> img.getDrawable() != null && img.getDrawable().getIntrinsicHeight() > img.getDrawable().getIntrinsicWidth());

        a.mDataBinding.tvNext.performClick();
        assertEquals(JalnoNorPreviewActivity.class.getName(), started(a));
        Bitmap shown = JalnoNorPreviewActivity.sBitmap;
        // The bitmap handed to the preview has the image view's own width and height, not the
        // picture's.
        assertEquals(img.getWidth(), shown.getWidth());
        assertEquals(img.getHeight(), shown.getHeight());
        // The centre pixel is the blue of the reselected picture.
        assertEquals(0xFF0000FF, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
