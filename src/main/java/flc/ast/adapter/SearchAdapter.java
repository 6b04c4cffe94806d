/*
 * Displays MySearchBean items through two item providers added in the constructor: an
 * StkSingleSpanProvider built with 30 and a JalnoNorItemProvider built with 6.
 */
package flc.ast.adapter;

import jalnonor.callbacks.JalnoNorItemProvider;

import flc.ast.bean.MySearchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SearchAdapter extends StkProviderMultiAdapter<MySearchBean> {
    public SearchAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new JalnoNorItemProvider(6));
    }
}
