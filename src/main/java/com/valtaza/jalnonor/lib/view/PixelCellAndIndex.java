/*
 * Pairs a PixelCell with an int index; the empty constructor leaves them null and 0.
 */
package com.valtaza.jalnonor.lib.view;

import androidx.annotation.Keep;

@Keep
class PixelCellAndIndex {
    public PixelCell pixelCell;
    public int index;

    public PixelCellAndIndex() {

    }

    public PixelCellAndIndex(PixelCell pixelCell, int index) {
        this.pixelCell = pixelCell;
        this.index = index;
    }
}
