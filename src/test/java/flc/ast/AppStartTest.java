/*
 * Starts the app the way the launcher does. The splash activity records a start of the main
 * activity, the main activity is built from that intent, and the test checks which fragment is
 * visible after each tab click. Between the first check and the tab clicks it waits about two
 * seconds of real time for loads to post. It then prints every visible non-empty text, depth
 * first, and draws the decor view into a PNG file.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dunwei.bei.chuanshu.R;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MosaicFragment;
import flc.ast.fragment.PaletteFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the launcher goes on to the main screen, whose three tabs open. Also the README's start command:
 * it prints the texts the main screen shows and writes target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    /**
     * JUnit applies a rule only when it is a public field.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void launcherLeadsToMainScreenWhoseTabsOpen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash starts the main screen during setup; the shadow records the intent instead of
        // launching it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        assertTrue(shown(main, HomeFragment.class));
        // Forty rounds of a 50 ms sleep plus an idle give about 2 s for asynchronous work to post
        // its results before texts are read.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Main screen texts:" + texts);
        // The relative path resolves against the test's working directory.
        screenshot(main.getWindow().getDecorView(), new File("target/screenshots/home.png"));

        main.findViewById(R.id.tvMainMosaic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, MosaicFragment.class));
        main.findViewById(R.id.tvMainPalette).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, PaletteFragment.class));
        main.findViewById(R.id.tvMainHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, HomeFragment.class));
    }

    /**
     * Switched-away tabs can still be held by the fragment manager, so a tab counts as shown only
     * if a fragment of that type is also visible.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Returning here skips the whole subtree, since children of a hidden parent are not on
        // screen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        // Children are visited in index order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void screenshot(View view, File file) throws Exception {
        // `createBitmap` throws on a width or height of 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates `target/screenshots` when missing; an existing folder is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
