package com.valtaza.jalnonor.lib.view;

import androidx.annotation.Keep;

/**
 * Pixel draw mode.
 */
@Keep
public enum JalnoNorMode {
    /**
     * Pen mode.
     */
    PEN,
    /**
     * Erase mode.
     */
    ERASE,
    /**
     * Fill mode.
     */
    FILL
}
