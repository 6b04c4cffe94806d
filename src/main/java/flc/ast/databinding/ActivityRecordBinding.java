package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Typed handles to the record list screen's views; the fields are final and set once in the
 * constructor.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
    /**
     * The class is abstract, so a subclass supplies the binding methods.
     */
    public final StkEvent1Container event1Container;
    public final ImageView ivRecordBack;
    public final ImageView ivRecordEdit;
    public final StkRecycleView rvRecordList;
    public final TextView tvRecordDelete;
    /**
     * llRecordNoData is a TextView despite its prefix.
     */
    public final TextView llRecordNoData;

    /**
     * Arguments are stored as given. The two ImageViews and the two TextViews in a row can be
     * swapped and still compile.
     */
    protected ActivityRecordBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container event1Container, ImageView ivRecordBack, ImageView ivRecordEdit,
            StkRecycleView rvRecordList, TextView tvRecordDelete, TextView llRecordNoData) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivRecordBack = ivRecordBack;
        this.ivRecordEdit = ivRecordEdit;
        this.rvRecordList = rvRecordList;
        this.tvRecordDelete = tvRecordDelete;
        this.llRecordNoData = llRecordNoData;
    }
}
