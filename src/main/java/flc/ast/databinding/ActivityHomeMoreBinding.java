/*
 * Base binding for the home-more screen that keeps four view references in public final fields,
 * fixed once the constructor has run. Subclasses supply the views and this class hands the binding
 * component and root view up to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivHomeMoreBack;
    public final SmartRefreshLayout refreshHomeMore;
    public final StkRecycleView rvHomeMoreList;

    public ActivityHomeMoreBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivHomeMoreBack, SmartRefreshLayout refreshHomeMore, StkRecycleView rvHomeMoreList) {
        // The 0 declares no observable local fields for ViewDataBinding to track.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivHomeMoreBack = ivHomeMoreBack;
        this.refreshHomeMore = refreshHomeMore;
        this.rvHomeMoreList = rvHomeMoreList;
    }
}
