// Stand-in for the image-edit library's StickerView (not served by any registry): shows bitmap stickers
// that a drag moves, with a frame (the help tool) around the sticker last touched or added.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private static final class Sticker {
        final Bitmap bitmap;
        final RectF bounds;

        Sticker(Bitmap bitmap, RectF bounds) {
            this.bitmap = bitmap;
            this.bounds = bounds;
        }
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker current;
    private boolean showHelpTool = true;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFF2196F3);
    }

    /** Adds the bitmap centred, at most half the view's smaller side, as the framed sticker. */
    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float limit = Math.min(getWidth(), getHeight()) / 2f;
        if (limit > 0 && Math.max(width, height) > limit) {
            float scale = limit / Math.max(width, height);
            width *= scale;
            height *= scale;
        }
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        current = new Sticker(bitmap, new RectF(left, top, left + width, top + height));
        stickers.add(current);
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    /** Touches that miss every sticker are not taken, so the views below still get them. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).bounds.contains(x, y)) {
                        current = stickers.remove(i);
                        stickers.add(current);
                        break;
                    }
                }
                if (current == null) {
                    invalidate();
                    return false;
                }
                showHelpTool = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                current.bounds.offset(x - lastX, y - lastY);
                break;
            default:
                return current != null;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, null, sticker.bounds, null);
        }
        if (showHelpTool && current != null) {
            canvas.drawRect(current.bounds, framePaint);
        }
    }
}
