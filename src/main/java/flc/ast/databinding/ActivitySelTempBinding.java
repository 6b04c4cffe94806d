/*
 * Base binding for the template selection screen that keeps four views, including the title text
 * view, in public final fields assigned once by the constructor. The binding component and root
 * view go up to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelTempBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivSelTempBack;
    public final StkRecycleView rvTempList;
    public final TextView tvSelTempTitle;

    public ActivitySelTempBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivSelTempBack, StkRecycleView rvTempList, TextView tvSelTempTitle) {
        // 0 declares no observable local fields, matching ActivitySelTempBindingImpl, whose
        // onFieldChange always returns false.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivSelTempBack = ivSelTempBack;
        this.rvTempList = rvTempList;
        this.tvSelTempTitle = tvSelTempTitle;
    }
}
