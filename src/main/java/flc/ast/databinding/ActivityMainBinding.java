package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the main screen's views; the fields are final and set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout flMainContainer;
    public final TextView tvMainHome;
    public final TextView tvMainMosaic;
    public final TextView tvMainPalette;

    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
            FrameLayout flMainContainer, TextView tvMainHome, TextView tvMainMosaic, TextView tvMainPalette) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.flMainContainer = flMainContainer;
        this.tvMainHome = tvMainHome;
        this.tvMainMosaic = tvMainMosaic;
        this.tvMainPalette = tvMainPalette;
    }
}
