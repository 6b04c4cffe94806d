// Stand-in for the vilyever DrawingView library's DrawingView (not served by any registry): a view that draws
// touch strokes with the current PenBrush onto a transparent layer (eraser strokes clear it, so what lies
// behind shows through), with undo/redo/clear history.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
    /** One history step: a stroke, or a clear when path is null. */
    private static final class Step {
        final Path path;
        final Paint paint;

        Step(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    private final List<Step> steps = new ArrayList<>();
    private final List<Step> undone = new ArrayList<>();
    private PenBrush brush;
    private Step current;
    private float lastX;
    private float lastY;
    private boolean moved;
    private Bitmap layer;
    private Canvas layerCanvas;

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The brush is read when each stroke starts, so later changes to it apply to the next stroke. */
    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public boolean canUndo() {
        return !steps.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            undone.add(steps.remove(steps.size() - 1));
            redraw();
        }
    }

    public void redo() {
        if (canRedo()) {
            steps.add(undone.remove(undone.size() - 1));
            redraw();
        }
    }

    /** Clears the drawing as one undoable step; an already empty drawing is left alone. */
    public void clear() {
        if (!steps.isEmpty() && steps.get(steps.size() - 1).path != null) {
            addStep(new Step(null, null));
            redraw();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (brush == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                current = new Step(path, newPaint(brush));
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                moved = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current == null) {
                    return false;
                }
                // A tap without movement still leaves a dot through the round cap.
                current.path.lineTo(moved ? x : x + 0.1f, y);
                addStep(current);
                current = null;
                redraw();
                return true;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        if (current.paint.getXfermode() != null && layerCanvas != null) {
            // Erasing clears the layer as the finger moves; clearing again on release changes nothing.
            layerCanvas.drawPath(current.path, current.paint);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            redraw();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
        if (current != null && current.paint.getXfermode() == null) {
            canvas.drawPath(current.path, current.paint);
        }
    }

    private void addStep(Step step) {
        steps.add(step);
        undone.clear();
    }

    /** Replays the history since its last clear onto the layer. */
    private void redraw() {
        if (layerCanvas != null) {
            layerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            int start = 0;
            for (int i = 0; i < steps.size(); i++) {
                if (steps.get(i).path == null) {
                    start = i + 1;
                }
            }
            for (int i = start; i < steps.size(); i++) {
                layerCanvas.drawPath(steps.get(i).path, steps.get(i).paint);
            }
        }
        invalidate();
    }

    private static Paint newPaint(PenBrush brush) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(brush.getSize());
        paint.setColor(brush.getColor());
        if (brush.isEraser()) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}
