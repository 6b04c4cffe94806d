/*
 * View holder for the home tab, built on PlainBinding so it has no variables to bind. HomeFragment
 * uses container for page statistics and tvHomeMore to open the more list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Typed handles to the home tab's views; the fields are final and set once in the constructor.
 */
public class FragmentHomeBinding extends PlainBinding {
    public final Banner banner;
    public final StkEvent1Container container;
    /**
     * The four indicators are typed as plain View, so any view kind in the layout fits these
     * fields.
     */
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;
    public final View indicator4;
    public final TextView tvHomeMore;

    /**
     * Public, unlike the abstract bindings here, so it can be built directly from views already
     * inflated; the super call supplies no bindings to run.
     */
    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
            Banner banner, StkEvent1Container container, View indicator1, View indicator2, View indicator3,
            View indicator4, TextView tvHomeMore) {
        super(_bindingComponent, _root);
        this.banner = banner;
        this.container = container;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.tvHomeMore = tvHomeMore;
    }
}
