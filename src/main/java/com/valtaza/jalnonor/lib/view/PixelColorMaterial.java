/*
 * A palette entry: color value, its number and its use count.
 */
package com.valtaza.jalnonor.lib.view;

import androidx.annotation.Keep;

@Keep
public class PixelColorMaterial {
    public int colorValue;
    public int colorNum;
    public int useCount;
}
