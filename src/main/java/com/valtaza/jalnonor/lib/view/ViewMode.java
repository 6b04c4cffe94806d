package com.valtaza.jalnonor.lib.view;

/**
 * Board mode: EDIT draws and keeps history, RET only shows a result (square, no touch drawing).
 */
public enum ViewMode {
    /**
     * EDIT allows drawing; RET only displays.
     */
    EDIT,
    RET
}
