package flc.ast.adapter;

import jalnonor.callbacks.JalnoNorItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * Remote resources of the more list, picture and name each.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(160));
        // The item provider takes code 3, the colour list 2 and the image list 4.
        addItemProvider(new JalnoNorItemProvider(3));
    }
}
