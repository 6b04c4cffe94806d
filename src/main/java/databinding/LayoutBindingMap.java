/*
 * Builds a static HashMap, filled once at class load, that holds four layout resource IDs and
 * their tag strings ending in "_0".
 */
package databinding;

import dunwei.bei.chuanshu.R;

import java.util.HashMap;

import util.MapUtil;

public abstract class LayoutBindingMap {
    public static final HashMap layoutMap = new HashMap(4);

    static {
        // Each MapUtil.putTwo call passes layoutMap with two layout IDs and their tags, so the two
        // calls cover the four entries the map is sized for.
        MapUtil.putTwo(R.layout.activity_pixel_draw_edit, layoutMap, "layout/activity_pixel_draw_edit_0",
                R.layout.activity_pixel_draw_import_img, "layout/activity_pixel_draw_import_img_0");
        MapUtil.putTwo(R.layout.activity_pixel_draw_preview, layoutMap, "layout/activity_pixel_draw_preview_0",
                R.layout.activity_pixel_draw_ret, "layout/activity_pixel_draw_ret_0");
    }
}
