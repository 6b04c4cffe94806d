/*
 * Builds the binding object for each of the four pixel-art screens: getDataBinder picks the screen
 * by layout id, looks up every child view by id on the root and hands them to that screen's
 * BindingImpl in constructor order. getLayoutId does the reverse trip from a layout tag to an id
 * through LayoutBindingMap.layoutMap. convertBrIdToString reads BindingKeySparseMap.allKeyMap,
 * which the app's own mapper also reads. The class keeps no state of its own.
 */
package com.valtaza.jalnonor.lib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorEditBindingImpl;
import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorImportImgBindingImpl;
import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorPreviewBindingImpl;
import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorRetBindingImpl;

import java.util.Map;

import databinding.BindingKeySparseMap;
import databinding.LayoutBindingMap;
import dunwei.bei.chuanshu.R;

/**
 * The pixel-art screens' binding mapper (what the data-binding compiler would generate): builds
 * each layout's BindingImpl from the views found by id, in the Impl constructor's order. The plain
 * layouts carry no binding tags, so none is required.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // Arguments are positional, so each findViewById must sit in the slot of the matching
        // constructor parameter. An id that is not in the inflated layout yields null in that slot
        // rather than an error here.
        if (layoutId == R.layout.activity_pixel_draw_edit) {
            return new ActivityJalnoNorEditBindingImpl(component, root, root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.ivBucket), root.findViewById(R.id.ivClear), root.findViewById(R.id.ivErase),
                    root.findViewById(R.id.ivPaint), root.findViewById(R.id.ivRedo), root.findViewById(R.id.ivSave),
                    root.findViewById(R.id.ivSelColor), root.findViewById(R.id.ivUndo),
                    root.findViewById(R.id.jalnoNorView), root.findViewById(R.id.rvColors),
                    root.findViewById(R.id.tvComplete));
        }
        if (layoutId == R.layout.activity_pixel_draw_import_img) {
            return new ActivityJalnoNorImportImgBindingImpl(component, root, root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.ivImage), root.findViewById(R.id.ivRotateLeft),
                    root.findViewById(R.id.ivRotateRight), root.findViewById(R.id.ivScaleAdd),
                    root.findViewById(R.id.ivScaleMinus), root.findViewById(R.id.tvPreview),
                    root.findViewById(R.id.tvReUpload));
        }
        if (layoutId == R.layout.activity_pixel_draw_preview) {
            return new ActivityJalnoNorPreviewBindingImpl(component, root, root.findViewById(R.id.clAdjustParam),
                    root.findViewById(R.id.ivBack), root.findViewById(R.id.llRetSet),
                    root.findViewById(R.id.jalnoNorView), root.findViewById(R.id.rvSize),
                    root.findViewById(R.id.sbBright), root.findViewById(R.id.sbContrast),
                    root.findViewById(R.id.sbSaturation), root.findViewById(R.id.tvBrightValue),
                    root.findViewById(R.id.tvColorCount), root.findViewById(R.id.tvContrastValue),
                    root.findViewById(R.id.tvEdit), root.findViewById(R.id.tvGetPaper),
                    root.findViewById(R.id.tvParamAdjust), root.findViewById(R.id.tvRetSet),
                    root.findViewById(R.id.tvSaturationValue));
        }
        if (layoutId == R.layout.activity_pixel_draw_ret) {
            return new ActivityJalnoNorRetBindingImpl(component, root, root.findViewById(R.id.cbShowColor),
                    root.findViewById(R.id.cbShowGrid), root.findViewById(R.id.ivBack), root.findViewById(R.id.ivClose),
                    root.findViewById(R.id.ivShare), root.findViewById(R.id.jalnoNorView),
                    root.findViewById(R.id.rvColors), root.findViewById(R.id.tvSave),
                    root.findViewById(R.id.tvSaveMaterial), root.findViewById(R.id.tvSize));
        }
        // A layout id that is not one of these four screens gives null, so the merged mapper can
        // fall through to the app's other registered mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a <merge> root, so there is nothing to bind from several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The map is keyed by layout id with the tag as value, so finding an id from a tag means
        // scanning every entry; the first entry whose value equals the tag wins.
        for (Object entry : LayoutBindingMap.layoutMap.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            if (e.getValue().equals(tag)) {
                return (Integer) e.getKey();
            }
        }
        // No matching tag gives 0, which callers treat as "no binding layout".
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The lookup is shared with the app mapper, so both resolve the same local ids to the same
        // names.
        return (String) BindingKeySparseMap.allKeyMap.get(localId);
    }
}
