package com.valtaza.jalnonor.lib.view;

/**
 * Told when the undo/redo history of the board changes.
 */
public interface OnDoChangeListener {
    /**
     * Takes no arguments; the listener reads the history state itself.
     */
    void onDoChanged();
}
