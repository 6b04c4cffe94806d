/*
 * Models one grid cell as a pen color drawn over a fill color, where 0 means no color, plus an
 * optional screen region and number label. Only the two colors are saved to JSON, as "p" and "f".
 * Hit testing maps the region through a translate and then a scale about an origin. Drawing paints
 * the fill, then the pen, then the label in whichever of black or white stands out.
 */
package com.valtaza.jalnonor.lib.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import util.PathUtil;

@Keep
public class PixelCell {
    @Expose
    @SerializedName("p")
    int penColorValue;
    @Expose
    @SerializedName("f")
    int fillColorValue;
    RectF region;
    String colorNum = "";
    /**
     * The value -1 marks the label's baseline offset as not yet measured; draw computes it once
     * and then reuses it.
     */
    float yOffset = -1;

    public PixelCell(int penColorValue, int fillColorValue) {
        this.penColorValue = penColorValue;
        this.fillColorValue = fillColorValue;
    }

    public PixelCell(RectF region, int penColorValue) {
        this.region = region;
        this.penColorValue = penColorValue;
        this.fillColorValue = 0;
    }

    public PixelCell() {
        this.penColorValue = 0;
        this.fillColorValue = 0;
    }

    /**
     * Get text color for cell.
     */
    private int getTextColor() {
        // The pen color wins, else the fill. Colors are compared as signed ints: white is at
        // distance 0 from white and 16777215 from black, so it gets black text, and black gets
        // white text.
        int color = penColorValue;
        if (color == 0) {
            color = fillColorValue;
        }
        int wColor = 0xFFFFFFFF;
        int bColor = 0xFF000000;
        if (Math.abs(wColor - color) < Math.abs(bColor - color)) {
            return bColor;
        }
        return wColor;
    }

    /**
     * Clear color.
     */
    public void clear() {
        penColorValue = fillColorValue = 0;
    }

    /**
     * Judge pos in region of current cell.
     */
    public boolean contain(float x, float y, float scale, float originalOffsetX, float originalOffsetY, float translateX, float translateY) {
        // Works on a copy so that the translate does not move the stored region.
        RectF region = new RectF(this.region);
        region.offset(translateX, translateY);
        float left = region.left;
        float top = region.top;
        float width = region.width();
        float height = region.height();
        float newLeft, newTop, newWidth, newHeight;
        // On each axis, the cell lies wholly before the origin, straddles it, or starts at or
        // after it. Example: left 10, width 20, origin 50 and scale 2 fall in the first case,
        // giving left -30 and width 40.
        if (left < originalOffsetX && left + width <= originalOffsetX) {
            newLeft = originalOffsetX - (originalOffsetX - left) * scale;
            newWidth = width * scale;
        } else {
            if (left < originalOffsetX && left + width > originalOffsetX) {
                newWidth = width * scale;
                newLeft = originalOffsetX - (originalOffsetX - left) / width * newWidth;
            } else {
                newLeft = PathUtil.scale(left, originalOffsetX, scale, originalOffsetX);
                newWidth = width * scale;
            }
        }
        if (top < originalOffsetY && top + height <= originalOffsetY) {
            newTop = originalOffsetY - (originalOffsetY - top) * scale;
            newHeight = height * scale;
        } else {
            if (top < originalOffsetY && top + height > originalOffsetY) {
                newHeight = scale * height;
                newTop = originalOffsetY - (originalOffsetY - top) / height * newHeight;
            } else {
                newTop = PathUtil.scale(top, originalOffsetY, scale, originalOffsetY);
                newHeight = height * scale;
            }
        }
        RectF newRegion = new RectF();
        newRegion.left = newLeft;
        newRegion.top = newTop;
        newRegion.right = newRegion.left + newWidth;
        newRegion.bottom = newRegion.top + newHeight;
        return newRegion.contains(x, y);
    }

    public PixelCell copy() {
        // The copy shares the same region object, unlike copyNoRegion, and its yOffset is left to
        // be measured again.
        PixelCell pixelCell = new PixelCell(region, penColorValue);
        pixelCell.fillColorValue = fillColorValue;
        pixelCell.colorNum = colorNum;
        return pixelCell;
    }

    /**
     * Copies colors and color number, without region and y offset.
     */
    public PixelCell copyNoRegion() {
        PixelCell pixelCell = new PixelCell();
        pixelCell.penColorValue = penColorValue;
        pixelCell.fillColorValue = fillColorValue;
        pixelCell.colorNum = colorNum;
        return pixelCell;
    }

    public void draw(Canvas canvas, boolean isLabelShown, Paint paint) {
        // Fill first, then pen over it; a pen color of 0 is fully transparent, so the fill shows
        // through.
        paint.setColor(fillColorValue);
        canvas.drawRect(region, paint);
        paint.setColor(penColorValue);
        canvas.drawRect(region, paint);

        if (isLabelShown && !TextUtils.isEmpty(colorNum)) {
            paint.setColor(getTextColor());
            // The text is half the cell width and centered horizontally on the cell's middle.
            paint.setTextSize(region.width() / 2);
            paint.setTextAlign(Paint.Align.CENTER);
            float cx = region.left + region.width() / 2;
            float cy = region.top + region.height() / 2;
            if (yOffset == -1) {
                Paint.FontMetrics fm = paint.getFontMetrics();
                // Half of ascent minus descent moves the baseline down so the glyphs center on cy.
                yOffset = (Math.abs(fm.ascent) - fm.descent) / 2;
            }
            cy += yOffset;
            canvas.drawText(colorNum, cx, cy, paint);
        }
    }

    /**
     * Returns the pen color if set, else the fill, else 0; getColorCount uses this to tally
     * colors.
     */
    public int getValidColor() {
        if (penColorValue != 0) {
            return penColorValue;
        }
        if (fillColorValue != 0) {
            return fillColorValue;
        }
        return 0;
    }

    public boolean isCleared() {
        return fillColorValue == 0 && penColorValue == 0;
    }

    public void setColorNum(String colorNum) {
        this.colorNum = colorNum;
    }

    public void setPenColorValue(int penColorValue) {
        this.penColorValue = penColorValue;
    }
}
