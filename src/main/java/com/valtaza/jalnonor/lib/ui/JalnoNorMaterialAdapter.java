/*
 * Multi-type list adapter for PixelColorMaterial items, with a single JalnoNorItemProvider
 * registered, created with 0.
 */
package com.valtaza.jalnonor.lib.ui;

import jalnonor.callbacks.JalnoNorItemProvider;

import com.valtaza.jalnonor.lib.view.PixelColorMaterial;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class JalnoNorMaterialAdapter extends StkProviderMultiAdapter<PixelColorMaterial> {
    public JalnoNorMaterialAdapter() {
        addItemProvider(new JalnoNorItemProvider(0));
    }
}
