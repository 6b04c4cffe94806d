// Stand-in for the stark framework's BitmapUtil (not served by any registry).
package stark.common.basic.utils;

import android.graphics.Bitmap;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * Scales the bitmap to width x height and returns its pixels row by row.
     */
    public static int[] getPixels(Bitmap bitmap, int width, int height) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        if (scaled != bitmap) {
            scaled.recycle();
        }
        return pixels;
    }
}
