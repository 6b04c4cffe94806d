package com.valtaza.jalnonor.lib.ui;

import providers.ColorItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Adapter listing the grid sizes offered for pixelation; each item is passed to updateJalnoNor as
 * the sizeWhole value.
 */
public class JalnoNorSizeAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * The activity changes this field directly and calls notifyDataSetChanged so the highlight
     * moves.
     */
    public int selectedPosition = 0;

    public JalnoNorSizeAdapter() {
        addItemProvider(new ColorItemProvider(this, 2));
    }
}
