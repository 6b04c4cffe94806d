/*
 * Holds the preview screen's views as final fields. They include three centre seek bars, each with
 * a text view beside it for its value, plus the board, the size list and the action texts. The
 * mapper fills them positionally through the Impl subclass.
 */
package com.valtaza.jalnonor.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import stark.common.basic.view.StkCenterSeekBar;
import stark.common.basic.view.StkTextView;

/**
 * Binding of activity_pixel_draw_preview (ids clAdjustParam, tvGetPaper, tvParamAdjust are the
 * fields llAdjustParam, tvFinish, tvAdjustParam).
 */
public abstract class ActivityJalnoNorPreviewBinding extends ViewDataBinding {
    /**
     * The type follows the constructor parameter clAdjustParam, so this field is a
     * ConstraintLayout despite its prefix.
     */
    public final ConstraintLayout llAdjustParam;
    public final ImageView ivBack;
    public final LinearLayout llRetSet;
    public final JalnoNorView jalnoNorView;
    public final RecyclerView rvSize;
    public final StkCenterSeekBar sbBright;
    public final StkCenterSeekBar sbContrast;
    public final StkCenterSeekBar sbSaturation;
    public final TextView tvBrightValue;
    public final StkTextView tvColorCount;
    public final TextView tvContrastValue;
    public final StkTextView tvEdit;
    public final StkTextView tvFinish;
    public final TextView tvAdjustParam;
    public final TextView tvRetSet;
    public final TextView tvSaturationValue;

    protected ActivityJalnoNorPreviewBinding(Object bindingComponent, View root, ConstraintLayout clAdjustParam,
            ImageView ivBack, LinearLayout llRetSet, JalnoNorView jalnoNorView, RecyclerView rvSize,
            StkCenterSeekBar sbBright, StkCenterSeekBar sbContrast, StkCenterSeekBar sbSaturation,
            TextView tvBrightValue, StkTextView tvColorCount, TextView tvContrastValue, StkTextView tvEdit,
            StkTextView tvGetPaper, TextView tvParamAdjust, TextView tvRetSet, TextView tvSaturationValue) {
        // A count of 0 means no observable variables are tracked.
        super(bindingComponent, root, 0);
        this.llAdjustParam = clAdjustParam;
        this.ivBack = ivBack;
        this.llRetSet = llRetSet;
        this.jalnoNorView = jalnoNorView;
        this.rvSize = rvSize;
        this.sbBright = sbBright;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvBrightValue = tvBrightValue;
        this.tvColorCount = tvColorCount;
        this.tvContrastValue = tvContrastValue;
        this.tvEdit = tvEdit;
        // Renamed by position: the view with id tvGetPaper is stored as tvFinish, and the next
        // one, tvParamAdjust, as tvAdjustParam.
        this.tvFinish = tvGetPaper;
        this.tvAdjustParam = tvParamAdjust;
        this.tvRetSet = tvRetSet;
        this.tvSaturationValue = tvSaturationValue;
    }
}
