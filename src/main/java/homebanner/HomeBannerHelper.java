package homebanner;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import ad.bridge.AdCallbackHandler;

import dunwei.bei.chuanshu.R;

import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Sets up the home tab's four-page banner; the page listener (AdCallbackHandler) lights the
 * indicator of the shown page.
 */
public final class HomeBannerHelper {
    public final HomeFragment homeFragment;

    public HomeBannerHelper(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Reads the fragment's binding when called, so call this only once that binding exists. The
     * handler is kept in a local so that page 0 can be lit by hand at the end.
     */
    public void setup() {
        FragmentHomeBinding binding = homeFragment.mDataBinding;
        AdCallbackHandler pageListener = new AdCallbackHandler(this, 17);
        binding.banner.addOnPageChangeListener(pageListener);
        // Pages are shown in this list's order, so banner1 is page 0.
        List<Integer> pages = Arrays.asList(R.drawable.banner1, R.drawable.banner2, R.drawable.banner3, R.drawable.banner4);
        binding.banner.setAdapter(new BannerImageAdapter<Integer>(pages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer res, int position, int size) {
                holder.imageView.setImageResource(res);
            }
        });
        // Lets the banner follow the fragment's lifecycle, so the banner starts and stops with it.
        binding.banner.addBannerLifecycleObserver(homeFragment);
        // The first page is shown from the start, so its indicator is lit without waiting for a
        // page change.
        pageListener.onPageSelected(0);
    }
}
