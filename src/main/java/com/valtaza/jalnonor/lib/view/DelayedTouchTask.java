package com.valtaza.jalnonor.lib.view;

/**
 * Paints (pen mode) or erases (erase mode) the cell under a touch point; posted with a delay so
 * that a gesture turning into a pinch can cancel it.
 */
final class DelayedTouchTask implements Runnable {
    private final JalnoNorView view;
    private final float x;
    private final float y;

    DelayedTouchTask(JalnoNorView view, float x, float y) {
        this.view = view;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        // Null when the point lies off the grid; nothing changes then, and the last cell is kept.
        PixelCellAndIndex touched = view.findTouchCellAndCal(x, y);
        if (touched == null) {
            return;
        }
        PixelCellAndIndex last = view.mLastPixelCellAndIndex;
        // Recorded on every hit, so the next move is compared with this cell.
        view.mLastPixelCellAndIndex = touched;
        // A move inside the cell painted last time changes nothing.
        if (last != null && last.index == touched.index) {
            return;
        }
        // Any mode but ERASE paints with the current colour.
        if (view.jalnoNorMode == JalnoNorMode.ERASE) {
            touched.pixelCell.clear();
        } else {
            touched.pixelCell.setPenColorValue(view.curCellColor);
        }
        view.invalidate();
    }
}
