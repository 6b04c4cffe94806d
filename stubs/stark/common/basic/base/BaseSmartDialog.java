// Stand-in for the stark framework's BaseSmartDialog (not served by any registry): a dialog whose layout is
// bound through DataBindingUtil when it is first shown, placed at the gravity the subclass gives.
package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends AppCompatDialog {
    public DB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        if (getWindow() != null) {
            getWindow().setGravity(getGravity());
        }
        initView(mDataBinding.getRoot());
    }

    protected abstract int getLayoutId();

    protected abstract int getGravity();

    protected abstract void initView(View view);
}
