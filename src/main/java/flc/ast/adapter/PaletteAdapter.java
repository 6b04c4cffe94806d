/*
 * Displays StkResBean items through two item providers added in the constructor: an
 * StkSingleSpanProvider built with 120 and a JalnoNorItemProvider built with 5.
 */
package flc.ast.adapter;

import jalnonor.callbacks.JalnoNorItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class PaletteAdapter extends StkProviderMultiAdapter<StkResBean> {
    public PaletteAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new JalnoNorItemProvider(5));
    }
}
