/*
 * Turns a bitmap into an array of PixelCell objects, one per pixel value. The pixel values come
 * either from BitmapUtil or from a grid-sized copy drawn through a brightness, saturation and hue
 * color matrix. It also counts the distinct colors in a cell array. It rebuilds a JalnoNorRetInfo
 * from a stored record's JSON, reading only the Expose fields that getSaveJson writes.
 */
package com.valtaza.jalnonor.lib.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.valtaza.jalnonor.lib.db.PdRecord;
import com.valtaza.jalnonor.lib.view.PixelCell;
import com.valtaza.jalnonor.lib.view.JalnoNorRetInfo;

import java.util.HashMap;

import stark.common.basic.utils.BitmapUtil;

@Keep
public class JalnoNorUtil {

    /**
     * Counts distinct non-zero valid colors, using the pen color first and the fill color
     * otherwise, and skips cells where both are 0. For cells whose valid colors are red, red and
     * 0, the result is 1; the per-color tallies kept in the map are not returned.
     */
    public static int getColorCount(PixelCell[] pixelCells) {
        if (pixelCells == null || pixelCells.length == 0) {
            return 0;
        }
        HashMap<Integer, Integer> map = new HashMap<>();
        int colorCount = 0;
        for (PixelCell pixelCell : pixelCells) {
            int validColor = pixelCell.getValidColor();
            if (validColor != 0) {
                if (map.containsKey(validColor)) {
                    map.put(validColor, map.get(validColor) + 1);
                } else {
                    map.put(validColor, 1);
                    colorCount++;
                }
            }
        }
        return colorCount;
    }

    /**
     * Create PixelCell from bitmap.
     */
    public static PixelCell[] getPixelCell(Bitmap bitmap, int pixelCountX, int pixelCountY) {
        // Each pixel value becomes one cell's pen color, with fill left at 0, in the same order.
        int[] colorInPixel = BitmapUtil.getPixels(bitmap, pixelCountX, pixelCountY);
        PixelCell[] pixelCells = new PixelCell[colorInPixel.length];
        for (int i = 0; i < colorInPixel.length; i++) {
            PixelCell cell = new PixelCell();
            cell.setPenColorValue(colorInPixel[i]);
            pixelCells[i] = cell;
        }
        return pixelCells;
    }

    /**
     * Adjust bitmap params to use
     */
    private static int[] getPixels(Bitmap bitmap, int pixelCountX, int pixelCountY, float bright, float saturation, float contrast) {
        // drawBitmap with a null source rect scales the whole input into this grid-sized bitmap,
        // so each pixel is one cell.
        Bitmap bmp = Bitmap.createBitmap(pixelCountX, pixelCountY, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Rect rect = new Rect(0, 0, pixelCountX, pixelCountY);
        // Scales R, G and B and keeps alpha: with bright 1.2, a channel of 200 becomes 240, and
        // results over 255 are clamped.
        ColorMatrix brightMatrix = new ColorMatrix();
        brightMatrix.setScale(bright, bright, bright, 1); // Adjust brightness
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(saturation); // Adjust color
        ColorMatrix hueMatrix = new ColorMatrix();
        // Rotating each of the three hue axes by the same value turns hues, so "contrast" here
        // acts as a hue rotation in degrees. setRotate resets its matrix, so each axis is joined on.
        hueMatrix.setRotate(0, contrast); // Adjust color
        ColorMatrix axis = new ColorMatrix();
        axis.setRotate(1, contrast);
        hueMatrix.postConcat(axis);
        axis.setRotate(2, contrast);
        hueMatrix.postConcat(axis);
        ColorMatrix allMatrix = new ColorMatrix();
        // Order matters: postConcat gives bright × saturation × hue, so colors get the hue
        // rotation first, then saturation, then the brightness scale.
        allMatrix.postConcat(hueMatrix);
        allMatrix.postConcat(saturationMatrix);
        allMatrix.postConcat(brightMatrix);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(allMatrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(bitmap, null, rect, paint);
        // Read with stride pixelCountX, so cell (x, y) sits at index y * pixelCountX + x.
        int[] pixels = new int[pixelCountX * pixelCountY];
        bmp.getPixels(pixels, 0, pixelCountX, 0, 0, pixelCountX, pixelCountY);
        // The pixels are already copied out into the array, so the scratch bitmap is freed here.
        bmp.recycle();
        return pixels;
    }

    /**
     * Create PixelCell from bitmap.
     */
    public static PixelCell[] getPixelCell(Bitmap bitmap, int pixelCountX, int pixelCountY, float bright, float saturation, float contrast) {
        // With bright 1, saturation 1 and contrast 0, the matrix changes nothing and the result is
        // just the bitmap scaled to the grid.
        int[] colorInPixel = getPixels(bitmap, pixelCountX, pixelCountY, bright, saturation, contrast);
        PixelCell[] pixelCells = new PixelCell[colorInPixel.length];
        for (int i = 0; i < colorInPixel.length; i++) {
            PixelCell cell = new PixelCell();
            cell.setPenColorValue(colorInPixel[i]);
            pixelCells[i] = cell;
        }
        return pixelCells;
    }

    /**
     * Reconstruct retInfo from {@link PdRecord PdRecord}.
     */
    public static JalnoNorRetInfo getJalnoNorRetInfoFromPdRecord(@NonNull PdRecord pdRecord) {
        String json = pdRecord.getDataJson();
        // Only Expose fields are read, so the color maps are not filled and the cells get no
        // region or label.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(json, JalnoNorRetInfo.class);
    }
}
