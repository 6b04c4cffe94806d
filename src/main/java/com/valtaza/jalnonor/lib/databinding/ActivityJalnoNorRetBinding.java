/*
 * Holds the result screen's views as final fields. They include two check boxes, the board, a list
 * and the save and share controls, filled positionally by the mapper through the Impl subclass.
 */
package com.valtaza.jalnonor.lib.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

/**
 * Binding of activity_pixel_draw_ret (ids cbShowColor, cbShowGrid, rvColors, tvSave are the fields
 * cbColorNum, cbGridLine, rvMaterial, tvSaveRet).
 */
public abstract class ActivityJalnoNorRetBinding extends ViewDataBinding {
    public final CheckBox cbColorNum;
    public final CheckBox cbGridLine;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final ImageView ivShare;
    public final JalnoNorView jalnoNorView;
    public final RecyclerView rvMaterial;
    public final TextView tvSaveRet;
    public final TextView tvSaveMaterial;
    public final TextView tvSize;

    protected ActivityJalnoNorRetBinding(Object bindingComponent, View root, CheckBox cbShowColor,
            CheckBox cbShowGrid, ImageView ivBack, ImageView ivClose, ImageView ivShare, JalnoNorView jalnoNorView,
            RecyclerView rvColors, TextView tvSave, TextView tvSaveMaterial, TextView tvSize) {
        super(bindingComponent, root, 0);
        // The two check boxes with ids cbShowColor and cbShowGrid arrive first and are stored as
        // cbColorNum and cbGridLine.
        this.cbColorNum = cbShowColor;
        this.cbGridLine = cbShowGrid;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.jalnoNorView = jalnoNorView;
        // The list with id rvColors is kept as rvMaterial, and tvSave is kept as tvSaveRet on the
        // next lines.
        this.rvMaterial = rvColors;
        this.tvSaveRet = tvSave;
        this.tvSaveMaterial = tvSaveMaterial;
        this.tvSize = tvSize;
    }
}
