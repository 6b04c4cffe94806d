/*
 * Tests the paged list screen against the server held by ServerRule, driving the
 * SmartRefreshLayout with synthetic drags and reading its state and spinner fields directly.
 * open() waits for the first page of 10 items. pull() performs a drag and checks the layout before
 * release, and settled() waits for the request and the spring-back to finish. The failure test
 * stops the server so a load fails, then calls the rule's before() and retries.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.HomeAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import refreshconst.PullState;

import stark.common.api.StkResApi;

/** The more list: page 1 in two columns, pull up appends the next page, pull down reloads page 1, details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeMoreActivityTest {
    /**
     * Public as JUnit requires for a rule field.
     */
    @Rule
    public ServerRule rule = new ServerRule();
    private HomeMoreActivity activity;
    private SmartRefreshLayout refresh;
    private RecyclerView list;
    private HomeAdapter adapter;

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().visible().get();
        refresh = activity.findViewById(R.id.refreshHomeMore);
        list = activity.findViewById(R.id.rvHomeMoreList);
        adapter = HomeMoreActivity.accessHomeAdapter(activity);
        // Polls until the first page has filled the adapter with 10 items.
        ServerRule.waitFor(() -> adapter.getItemCount() == 10);
    }

    /** A finger drag by dy px on the layout; the state and text of the part it opens are checked before release. */
    private void pull(int dy, PullState beforeRelease, String text) throws Exception {
        // A pull down needs the list at its top and a pull up needs it at its bottom. The wait
        // makes sure the list can scroll no further that way, otherwise the drag would scroll the
        // list instead of opening the header or footer.
        list.scrollToPosition(dy > 0 ? 0 : adapter.getItemCount() - 1);
        ServerRule.waitFor(() -> !list.canScrollVertically(dy > 0 ? -1 : 1));
        long t = SystemClock.uptimeMillis();
        // Starts at y 640 and moves in ten steps of dy/10, 16 ms apart. For example, -500 moves 50
        // px up per step, and release is sent at 640 + dy.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 640, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 200, 640 + dy * i / 10f, 0));
        }
        // Checked before release. The list's translation must equal the spinner, meaning the
        // content has shifted by the pulled distance.
        assertEquals(beforeRelease, refresh.state);
        assertEquals(refresh.spinner, (int) list.getTranslationY());
        // Header for a pull down, footer for a pull up; the status text is its first child.
        ViewGroup part = (ViewGroup) (dy > 0 ? refresh.refreshHeader : refresh.refreshFooter).getView();
        assertEquals(text, ((TextView) part.getChildAt(0)).getText().toString());
        // The pulled area beyond the part is filled with the part's background colour.
        Bitmap shot = Bitmap.createBitmap(refresh.getWidth(), refresh.getHeight(), Bitmap.Config.ARGB_8888);
        refresh.draw(new Canvas(shot));
        // Sampled 5 px from the top for the header or from the bottom for the footer.
        assertEquals(0xFFEEEEEE, shot.getPixel(5, dy > 0 ? 5 : refresh.getHeight() - 5));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 200, 640 + dy, 0));
    }

    private void settled(int count) throws Exception {
        // Waits until the item count is reached, the state is back to None and the spinner is 0.
        ServerRule.waitFor(() -> adapter.getItemCount() == count && refresh.state == PullState.None && refresh.spinner == 0);
        assertEquals(0, (int) list.getTranslationY());
    }

    @Test
    public void pagesRefreshesAndOpensDetails() throws Exception {
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // A 500 px pull up appends the next page, giving 20 items; index 10 is the first item of
        // the new page.
        pull(-500, PullState.ReleaseToLoad, "Release to load more");
        settled(20);
        assertEquals("Fox 11", adapter.getItem(10).getName());
        // A pull down reloads page 1 and replaces the list, so the count drops back to 10.
        pull(500, PullState.ReleaseToRefresh, "Release to refresh");
        settled(10);
        // A short pull springs back without a request.
        pull(60, PullState.PullDownToRefresh, "Pull down to refresh");
        settled(10);

        // Clicking the third row starts DetailsActivity. The test builds that activity from the
        // captured intent, checks the fields it shows and waits for its image, then its back
        // button finishes it.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, next).setup().get();
        assertEquals("Strawberry 03", ((TextView) details.findViewById(R.id.tvDetailsName)).getText().toString());
        assertEquals("Wang Lei", ((TextView) details.findViewById(R.id.tvDetailsActor)).getText().toString());
        assertEquals("Cute Retro Scenery ", ((TextView) details.findViewById(R.id.tvDetailsType)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tvDetailsDesc)).getText().toString().contains("strawberry"));
        ServerRule.waitFor(() -> ((ImageView) details.findViewById(R.id.ivDetailsImg)).getDrawable() != null);
        details.findViewById(R.id.ivDetailsBack).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void failedLoadMoreShowsTheMessageAndIsAskedForAgain() throws Exception {
        // With the server stopped, the load more fails: the list stays at 10, a non-empty toast
        // appears and the page stays 1, so the retry asks for the same page.
        rule.server.stop(0);
        pull(-500, PullState.ReleaseToLoad, "Release to load more");
        settled(10);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(toast.getText().length() > 0);
        assertEquals(1, HomeMoreActivity.accessPage(activity));

        // After the rule's before() is called again, the same pull succeeds and appends page 2.
        rule.before();
        pull(-500, PullState.ReleaseToLoad, "Release to load more");
        settled(20);
        assertEquals("Fox 11", adapter.getItem(10).getName());
    }
}
