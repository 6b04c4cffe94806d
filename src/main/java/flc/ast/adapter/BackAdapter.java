/*
 * Displays MyBgBean items through two item providers added in the constructor: an
 * StkSingleSpanProvider built with 80 and a JalnoNorItemProvider built with 1.
 */
package flc.ast.adapter;

import jalnonor.callbacks.JalnoNorItemProvider;

import flc.ast.bean.MyBgBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BackAdapter extends StkProviderMultiAdapter<MyBgBean> {
    public BackAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new JalnoNorItemProvider(1));
    }
}
