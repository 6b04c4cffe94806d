/*
 * Holds a pixel grid and its color statistics. It builds a palette list sorted by how often each
 * color is used, and saves the grid as JSON through Gson, keeping only the Expose fields.
 */
package com.valtaza.jalnonor.lib.view;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stark.common.basic.bean.BaseBean;

@Keep
public class JalnoNorRetInfo extends BaseBean {
    /**
     * Row-major cells; these, together with pixelCountOneRow saved as "pr", are the only data
     * written to JSON.
     */
    @Expose
    public PixelCell[] pixelCells;
    @Expose
    @SerializedName("pr")
    public int pixelCountOneRow;
    /**
     * Not saved. getColorMaterialList needs both maps set, and colorNumMap must hold every color
     * key of colorCountMap, since a missing number fails when unboxed.
     */
    public Map<Integer, Integer> colorNumMap;
    public Map<Integer, Integer> colorCountMap;

    /**
     * Builds one entry per color in colorCountMap; for use counts of red 3 and blue 7, the list is
     * blue, then red.
     */
    public List<PixelColorMaterial> getColorMaterialList() {
        List<PixelColorMaterial> list = new ArrayList<>();
        for (int colorValue : colorCountMap.keySet()) {
            PixelColorMaterial material = new PixelColorMaterial();
            material.colorValue = colorValue;
            material.colorNum = colorNumMap.get(material.colorValue);
            material.useCount = colorCountMap.get(material.colorValue);
            list.add(material);
        }
        if (list.size() > 1) {
            int len = list.size();
            PixelColorMaterial[] materials = new PixelColorMaterial[len];
            list.toArray(materials);
            // Sort by use count, most used first
            Comparator<PixelColorMaterial> comparator = (lhs, rhs) -> rhs.useCount - lhs.useCount;
            if (len >= 2) {
                Arrays.sort(materials, comparator);
            }
            list.clear();
            if (len == 0) {
                return Collections.emptyList();
            }
            return Arrays.asList(materials);
        }
        return list;
    }

    // Most used first, as PixelColorComparator sorts.
    public static int compareUseCount(PixelColorMaterial lhs, PixelColorMaterial rhs) {
        return rhs.useCount - lhs.useCount;
    }

    public String getSaveJson() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
}
