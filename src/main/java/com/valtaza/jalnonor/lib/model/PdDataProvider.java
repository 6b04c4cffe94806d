/*
 * Supplies the editor's palette and size choices from static lists that are built on the first
 * request and then shared.
 */
package com.valtaza.jalnonor.lib.model;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AssetUtil;

@Keep
public class PdDataProvider {
    private static List<PdColorBean> sColorList;
    private static List<Integer> sSizeList = new ArrayList<>();

    public static List<PdColorBean> getColorList() {
        List<PdColorBean> list = sColorList;
        // A null or empty list triggers another read of colors.json, so a file that parses to
        // nothing is read again on every call.
        if (list == null || list.size() == 0) {
            initColorList();
        }
        return sColorList;
    }

    public static List<Integer> getSizeList() {
        // The sizes are filled once as 32, 48, 64, 128 and 144. Every caller gets this same
        // mutable list, so a change made by one caller is seen by all later ones.
        if (sSizeList.size() == 0) {
            sSizeList.add(32);
            sSizeList.add(48);
            sSizeList.add(64);
            sSizeList.add(128);
            sSizeList.add(144);
        }
        return sSizeList;
    }

    private static void initColorList() {
        sColorList = GsonUtils.fromJson(AssetUtil.readFile2Str("colors.json"), new TypeToken<List<PdColorBean>>() {
        }.getType());
    }
}
