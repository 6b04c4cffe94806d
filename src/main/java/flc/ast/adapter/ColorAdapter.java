package flc.ast.adapter;

import jalnonor.callbacks.JalnoNorItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Preset colours of the colour dialog, one round swatch each.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        // This list's item provider takes code 2, the home list 3 and the image list 4.
        addItemProvider(new JalnoNorItemProvider(2));
    }
}
