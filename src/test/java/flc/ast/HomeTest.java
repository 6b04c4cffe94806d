/*
 * Checks the banner indicators and the more link on the Home tab of the main activity. The home
 * fragment is found by its "tab0" tag, and its data binding is read directly. assertLit compares
 * each indicator's background resource id, taken through the Robolectric shadow, with the on and
 * off shapes. Advancing the main looper 3 s at a time steps the banner through its pages.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Home tab: the banner's indicators follow the page, and "more" opens the more list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    /**
     * Exactly the indicator at page must use the on shape, and each of the other three the off
     * shape.
     */
    private static void assertLit(FragmentHomeBinding binding, int page) {
        View[] indicators = {binding.indicator1, binding.indicator2, binding.indicator3, binding.indicator4};
        for (int i = 0; i < 4; i++) {
            assertEquals(i == page ? R.drawable.shape_banner_on : R.drawable.shape_banner_off,
                    shadowOf(indicators[i].getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void bannerIndicatorsFollowThePageAndMoreOpensTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        FragmentHomeBinding binding = home.mDataBinding;
        assertLit(binding, 0);
        // The banner turns its pages by itself, one every 3 s, round to the first again.
        for (int page : new int[]{1, 2, 3, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertLit(binding, page);
        }

        // Only the started intent is checked; HomeMoreActivity itself is not launched.
        binding.tvHomeMore.performClick();
        assertEquals(HomeMoreActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
