/*
 * Base binding for the image selection screen that stores three views in public final fields set
 * once in the constructor, then passes the binding component and root up to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelImageBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivSelImageBack;
    public final StkRecycleView rvSelImageList;

    public ActivitySelImageBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivSelImageBack, StkRecycleView rvSelImageList) {
        // 0 local observable fields, so there is nothing for the binding to watch.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivSelImageBack = ivSelImageBack;
        this.rvSelImageList = rvSelImageList;
    }
}
