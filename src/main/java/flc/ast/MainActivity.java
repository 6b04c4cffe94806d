/*
 * Hosts the home, mosaic and palette pages as fragments inside flMainContainer. initView routes
 * the three tab labels' clicks to onClickCallback, and initData opens tab 0. selectTab adds or
 * shows the chosen page under the tag "tab0" to "tab2", hides the others and recolours the labels.
 * curTab remembers which tab is showing, so tapping the current tab does nothing.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dunwei.bei.chuanshu.R;

import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MosaicFragment;
import flc.ast.fragment.PaletteFragment;

/**
 * Main screen: the home, mosaic and palette tabs, switched by the tab row at the bottom.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Starts at -1 so that the first selectTab(0) from initData is not skipped as "already
     * selected".
     */
    private int curTab = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.tvMainHome.setOnClickListener(this);
        mDataBinding.tvMainMosaic.setOnClickListener(this);
        mDataBinding.tvMainPalette.setOnClickListener(this);
    }

    @Override
    public void initData() {
        selectTab(0);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvMainHome:
                selectTab(0);
                break;
            case R.id.tvMainMosaic:
                selectTab(1);
                break;
            case R.id.tvMainPalette:
                selectTab(2);
                break;
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new MosaicFragment();
            case 2:
                return new PaletteFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * Shows the tab's page, adding it on first use; the other pages are hidden and keep their
     * state.
     */
    private void selectTab(int index) {
        if (index == curTab) {
            return;
        }
        curTab = index;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The bound 3 must stay in step with the cases in newTab and the labels in the tabs array
        // below.
        for (int i = 0; i < 3; i++) {
            // Looking pages up by tag means a fragment the manager already holds, such as one it
            // restored, is shown again rather than added a second time.
            Fragment page = manager.findFragmentByTag("tab" + i);
            if (i == index) {
                if (page == null) {
                    transaction.add(R.id.flMainContainer, newTab(i), "tab" + i);
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
        }
        // commitNow applies the transaction at once, so a following selectTab already finds the
        // newly added page by its tag.
        transaction.commitNow();
        TextView[] tabs = {mDataBinding.tvMainHome, mDataBinding.tvMainMosaic, mDataBinding.tvMainPalette};
        for (int i = 0; i < tabs.length; i++) {
            // For example, index 1 gives the mosaic label the tab_selected colour and both other
            // labels tab_normal.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.tab_selected : R.color.tab_normal));
        }
    }
}
