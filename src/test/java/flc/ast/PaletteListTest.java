/*
 * Opens the Palette tab against the local content server that ServerRule starts. It waits for the
 * remote list to fill, then checks the first row's name, description and image. It then taps that
 * row and follows the started intent into the web view screen. Every wait goes through
 * ServerRule.waitFor, which steps the main looper until its condition holds and fails after about
 * 5 s, because the list data and images arrive asynchronously.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dunwei.bei.chuanshu.R;

import flc.ast.fragment.PaletteFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stark.common.basic.base.BaseWebviewActivity;

/** The Palette tab's remote list: page 1 of its tag, and a tap opens the item's page in the web view screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaletteListTest {
    /**
     * The rule starts the server before the test and points StkResApi at it, so the page URL
     * asserted below is built from rule.url.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void listShowsPageOneAndTapOpensWebPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.tvMainPalette).performClick();
        // The tab fragment is added after the click, so its tag "tab2" is polled for rather than
        // looked up at once.
        ServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab2") != null);
        PaletteFragment palette = (PaletteFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        // Ten items is the size of page 1; a smaller count means the load has not finished yet.
        ServerRule.waitFor(() -> PaletteFragment.getPaletteAdapter(palette).getItemCount() == 10);
        RecyclerView list = main.findViewById(R.id.rvPaletteList);
        // Row 0's view holder exists only after the RecyclerView has laid out, which needs more
        // looper time.
        ServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Mixing colours", ((TextView) row.itemView.findViewById(R.id.tvPaletteItemName)).getText().toString());
        assertTrue(((TextView) row.itemView.findViewById(R.id.tvPaletteItemDesc)).getText().length() > 0);
        // The row image arrives separately from its texts, so it is waited on after the text
        // checks.
        ServerRule.waitFor(() -> ((ImageView) row.itemView.findViewById(R.id.ivPaletteItemImg)).getDrawable() != null);

        row.itemView.performClick();
        // Robolectric does not launch the activity itself: the intent is read from the shadow, and
        // the screen is built from it by hand.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        BaseWebviewActivity page = Robolectric.buildActivity(BaseWebviewActivity.class, web).setup().get();
        assertEquals("Mixing colours", ((TextView) page.findViewById(R.id.tvStkWebTitle)).getText().toString());
        // The web view loads the item's page path under the server base URL, and the shadow
        // records the last URL it loaded.
        assertEquals(rule.url + "/page/2IX2gAX2jga/1.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.stkWebView)).getLastLoadedUrl());
        page.findViewById(R.id.tvStkWebBack).performClick();
        // The back control finishes the web screen.
        assertTrue(page.isFinishing());
    }
}
