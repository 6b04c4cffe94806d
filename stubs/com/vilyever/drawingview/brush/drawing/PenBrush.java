// Stand-in for the vilyever DrawingView library's PenBrush (not served by any registry): the colour, stroke
// width and eraser flag that DrawingView reads when a stroke starts.
package com.vilyever.drawingview.brush.drawing;

public class PenBrush {
    private int color = 0xFF000000;
    private float size = 5.0f;
    private boolean isEraser;

    /** A black, non-erasing pen of width 5. */
    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
