package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: a data-bound activity of the stark framework.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
}
