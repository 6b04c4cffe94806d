package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Typed handles to the main screen's views; the fields are final and set once in the constructor.
 */
public class ActivityMainBinding extends PlainBinding {
    /**
     * Through PlainBinding this layout has no variables and nothing to execute.
     */
    public final FrameLayout flMainContainer;
    public final TextView tvMainHome;
    public final TextView tvMainMosaic;
    public final TextView tvMainPalette;

    /**
     * The three TextViews come in a row, so an argument out of order still compiles.
     */
    public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
            FrameLayout flMainContainer, TextView tvMainHome, TextView tvMainMosaic, TextView tvMainPalette) {
        super(_bindingComponent, _root);
        this.flMainContainer = flMainContainer;
        this.tvMainHome = tvMainHome;
        this.tvMainMosaic = tvMainMosaic;
        this.tvMainPalette = tvMainPalette;
    }
}
