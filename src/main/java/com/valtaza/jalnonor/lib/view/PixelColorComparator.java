/*
 * Orders PixelColorMaterial items by casting both raw arguments and delegating to
 * JalnoNorRetInfo.compareUseCount.
 */
package com.valtaza.jalnonor.lib.view;

import java.util.Comparator;

// 用于像素颜色比较的，颜色比较器
public final class PixelColorComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return JalnoNorRetInfo.compareUseCount((PixelColorMaterial) o, (PixelColorMaterial) o2);
    }
}
