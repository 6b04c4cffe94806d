/*
 * Palette grid adapter that shows PdColorBean items through one ColorItemProvider.
 */
package com.valtaza.jalnonor.lib.ui;

import providers.ColorItemProvider;

import com.valtaza.jalnonor.lib.model.PdColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class JalnoNorColorAdapter extends StkProviderMultiAdapter<PdColorBean> {
    /**
     * Position of the chosen color. The editor changes it on click and then refreshes the list.
     */
    public int selectedIndex = 0;

    public JalnoNorColorAdapter() {
        addItemProvider(new ColorItemProvider(this, 1));
    }
}
