/*
 * Checks the result screen on a 4 × 4 drawing. `open()` fills `PixelCell`s, lets a real
 * `JalnoNorView` produce the result info, starts the result screen with it and rebuilds the
 * activity from the recorded intent. Tests then work through the binding: toggling check boxes,
 * reading the material list, counting content-resolver inserts on save, and reading the share file
 * and chooser. Two statics shape the close path: `activityWhenClose` picks the screen to return to
 * and is reset after each test, while a null `sRetInfo` stands for a fresh process.
 */
package com.valtaza.jalnonor.lib;

import static com.valtaza.jalnonor.lib.PdTestUtil.toast;
import static com.valtaza.jalnonor.lib.PdTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorRetBinding;
import com.valtaza.jalnonor.lib.ui.JalnoNorPreviewActivity;
import com.valtaza.jalnonor.lib.ui.JalnoNorRetActivity;
import com.valtaza.jalnonor.lib.view.JalnoNorView;
import com.valtaza.jalnonor.lib.view.PixelCell;

import dunwei.bei.chuanshu.R;

import flc.ast.SplashActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The result screen: numbered grid, check boxes, size label, material list, save, share and close.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JalnoNorRetActivityTest {
    /**
     * Three opaque colours, used in different amounts so the material order has no ties.
     */
    private static final int A = 0xFF112233;
    private static final int B = 0xFF445566;
    private static final int C = 0xFF778899;

    @After
    public void resetClose() {
        // The close target is static, so one test's choice would otherwise carry into the tests
        // that follow.
        JalnoNorRetActivity.activityWhenClose = null;
    }

    /** A 4 x 4 drawing (A three times, C five, B seven, once as fill only; one cell empty), taken from the view as the app does. */
    private JalnoNorRetActivity open() {
        int[] colors = {A, C, B, B, A, C, B, B, A, C, B, B, C, C, 0, 0};
        PixelCell[] cells = new PixelCell[16];
        for (int i = 0; i < 16; i++) {
            // Only the last cell gets a second colour. Cell 14 has both arguments 0, so the list
            // should show only the three colours.
            cells[i] = new PixelCell(colors[i], i == 15 ? B : 0);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JalnoNorView view = new JalnoNorView(host, null);
        // The cells are laid out 4 per row, giving 4 rows for 16 cells.
        view.setPixelDatas(cells, 4);
        JalnoNorRetActivity.start(host, view.getJalnoNorRetInfo());
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(JalnoNorRetActivity.class, intent).setup().visible().get();
    }

    @Test
    public void showsNumberedGridSizeAndMaterialsMostUsedFirst() {
        ActivityJalnoNorRetBinding b = open().mDataBinding;
        assertEquals("Size: 4x4", b.tvSize.getText().toString());
        // Both boxes start checked, and each click flips the matching flag on the view.
        assertTrue(b.cbGridLine.isChecked() && b.cbColorNum.isChecked());
        b.cbGridLine.performClick();
        assertFalse(b.jalnoNorView.isShowGridLine());
        b.cbColorNum.performClick();
        assertFalse(b.jalnoNorView.isShowColorNum());
        b.cbGridLine.performClick();
        assertTrue(b.jalnoNorView.isShowGridLine());

        // Expected rows, largest count first: B 7, C 5, A 3, numbered [3], [2], [1].
        String[][] rows = {{"[3]", "x7"}, {"[2]", "x5"}, {"[1]", "x3"}};
        int[] swatches = {B, C, A};
        assertEquals(3, b.rvMaterial.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View item = b.rvMaterial.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i][0], ((TextView) item.findViewById(R.id.tvColorNum)).getText().toString());
            assertEquals(rows[i][1], ((TextView) item.findViewById(R.id.tvCount)).getText().toString());
            // Each row's swatch is a `ColorDrawable` of the material's colour.
            assertEquals(swatches[i], ((ColorDrawable) ((ImageView) item.findViewById(R.id.ivColor)).getDrawable()).getColor());
        }
    }

    @Test
    public void savesResultAndMaterialWithToast() throws Exception {
        JalnoNorRetActivity a = open();
        ActivityJalnoNorRetBinding b = a.mDataBinding;
        for (View save : new View[] {b.tvSaveRet, b.tvSaveMaterial}) {
            // Clearing toasts makes the wait below see this save's message, not the previous one.
            ShadowToast.reset();
            // The shadow records every content-resolver insert, and each save must add exactly
            // one.
            var inserts = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
            int before = inserts.size();
            save.performClick();
            waitFor(() -> toast() != null);
            assertEquals(a.getString(R.string.save_success), toast());
            assertEquals(before + 1, inserts.size());
        }
    }

    @Test
    public void shareWritesShareJpgAndSendsIt() {
        JalnoNorRetActivity a = open();
        a.mDataBinding.ivShare.performClick();
        // The file is looked up under the external app cache path. If `PathUtils` reports none,
        // the internal cache dir is used instead.
        File shared = new File(PathUtils.getExternalAppCachePath().isEmpty() ? a.getCacheDir().getPath() : PathUtils.getExternalAppCachePath(), "jalnoNor/share.jpg");
        // `decodeFile` returns null unless the file holds a decodable image.
        assertNotNull(BitmapFactory.decodeFile(shared.getPath()));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, which carries the file as its stream extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("share.jpg"));
    }

    @Test
    public void closeReturnsClearingTheScreensAbove() {
        JalnoNorRetActivity a = open();
        a.mDataBinding.ivClose.performClick();
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
        // `FLAG_ACTIVITY_CLEAR_TOP` makes the target drop the screens above it in the task, and
        // the result screen finishes itself.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && a.isFinishing());

        // Once set, the static replaces the splash screen as the close target.
        JalnoNorRetActivity.activityWhenClose = JalnoNorPreviewActivity.class;
        a = open();
        a.mDataBinding.ivClose.performClick();
        back = shadowOf(a).getNextStartedActivity();
        assertEquals(JalnoNorPreviewActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && a.isFinishing());
    }

    @Test
    public void screenRecreatedInANewProcessCloses() {
        // A new process starts with the static result unset.
        ReflectionHelpers.setStaticField(JalnoNorRetActivity.class, "sRetInfo", null);
        // Started with no intent extras and no static result, the screen finishes during setup
        // instead of showing an empty grid.
        assertTrue(Robolectric.buildActivity(JalnoNorRetActivity.class).setup().get().isFinishing());
    }
}
