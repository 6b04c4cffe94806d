/*
 * Walks the Palette tab's start button and its three template kinds. Each kind opens the template
 * picker, and the picker's fifth cell opens the drawing screen with that template shown. next()
 * takes each started activity from the launching activity's shadow, checks its target class and
 * returns the intent, which the test then builds into the activity by hand. DrawActivity.resImg is
 * a static shared by the picker and the drawing screen. The test therefore sets it to a stale
 * value first, to prove that the start button still opens an empty canvas.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.SelTempActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Palette tab's start button and template kinds, the template grid, and the drawing screen they open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaletteTest {
    /**
     * The rule keeps StkResApi pointed at the local server while the tab loads its content.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void startOpensBlankCanvasAndKindsOpenTheirTemplates() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.tvMainPalette).performClick();
        idle();
        // A template id left in the static from a previous template must not appear on the blank
        // canvas.
        DrawActivity.resImg = R.drawable.kt1; // left over from an earlier template
        main.findViewById(R.id.ivPaletteStart).performClick();
        DrawActivity blank = Robolectric.buildActivity(DrawActivity.class, next(main, DrawActivity.class)).setup().get();
        // A GONE template view means the start path drew no template.
        assertEquals(View.GONE, blank.findViewById(R.id.ivDrawImgLog).getVisibility());

        // prefixes, kinds and titles are parallel arrays indexed by k: kind k must list the
        // drawables named prefix1 to prefix9, in order.
        String[] prefixes = {"kt", "jb", "sh"};
        int[] kinds = {R.id.llPaletteKind1, R.id.llPaletteKind2, R.id.llPaletteKind3};
        int[] titles = {R.string.palette_kind1, R.string.palette_kind2, R.string.palette_kind3};
        for (int k = 0; k < 3; k++) {
            main.findViewById(kinds[k]).performClick();
            SelTempActivity sel = Robolectric.buildActivity(SelTempActivity.class, next(main, SelTempActivity.class))
                    .setup().visible().get();
            idle();
            assertEquals(main.getString(titles[k]), ((TextView) sel.findViewById(R.id.tvSelTempTitle)).getText().toString());
            RecyclerView list = sel.findViewById(R.id.rvTempList);
            assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
            List<Integer> expected = new ArrayList<>();
            List<Object> shown = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                // getIdentifier resolves a drawable by name; for k = 1 and i = 4 it looks up
                // "jb5", which is then expected at position 4.
                expected.add(main.getResources().getIdentifier(prefixes[k] + (i + 1), "drawable", main.getPackageName()));
                // The adapter's items are drawable ids, so they compare directly with the boxed
                // ids in expected.
                shown.add(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i));
            }
            assertEquals(expected, shown);
            assertEquals(9, list.getAdapter().getItemCount());

            // Position 4 is the middle cell of the 3-column grid, and its id, expected.get(4),
            // must end up in resImg.
            list.findViewHolderForAdapterPosition(4).itemView.performClick();
            DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, next(sel, DrawActivity.class)).setup().get();
            ImageView picture = draw.findViewById(R.id.ivDrawImgLog);
            // The template image loads off the main looper, so this polls up to 100 times at 50
            // ms, idling between polls, for about 5 s in all.
            for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals(View.VISIBLE, picture.getVisibility());
            assertNotNull(picture.getDrawable());
            assertEquals(expected.get(4).intValue(), DrawActivity.resImg);
        }
    }

    /**
     * Fails unless the next started activity targets type, and returns its intent so that the
     * caller can build that activity.
     */
    private static Intent next(android.app.Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Runs the tasks already due on the main looper, without advancing its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
