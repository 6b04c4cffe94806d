package flc.ast.adapter;

import jalnonor.callbacks.JalnoNorItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Items are drawable resource ids of the bundled sample pictures.
 */
public class ImageAdapter extends StkProviderMultiAdapter<Integer> {
    public ImageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        // The item provider takes code 4, the colour list 2 and the home list 3.
        addItemProvider(new JalnoNorItemProvider(4));
    }
}
