/*
 * Holds the edit screen's views as public final fields, so the activity reaches them without
 * further lookups. The generated Impl subclass receives them from the mapper in the same order as
 * this constructor's parameters.
 */
package com.valtaza.jalnonor.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Binding of activity_pixel_draw_edit.
 */
public abstract class ActivityJalnoNorEditBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivBucket;
    public final ImageView ivClear;
    public final ImageView ivErase;
    public final ImageView ivPaint;
    public final ImageView ivRedo;
    public final ImageView ivSave;
    /**
     * Unlike the other buttons, this field is typed RoundImageView, so the view carrying id
     * ivSelColor must be that widget.
     */
    public final RoundImageView ivSelColor;
    public final ImageView ivUndo;
    public final JalnoNorView jalnoNorView;
    public final RecyclerView rvColors;
    public final StkTextView tvComplete;

    protected ActivityJalnoNorEditBinding(Object bindingComponent, View root, ImageView ivBack, ImageView ivBucket,
            ImageView ivClear, ImageView ivErase, ImageView ivPaint, ImageView ivRedo, ImageView ivSave,
            RoundImageView ivSelColor, ImageView ivUndo, JalnoNorView jalnoNorView, RecyclerView rvColors,
            StkTextView tvComplete) {
        // Passing 0 declares that the binding tracks no observable variables, since this layout
        // binds no data expressions.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivBucket = ivBucket;
        this.ivClear = ivClear;
        this.ivErase = ivErase;
        this.ivPaint = ivPaint;
        this.ivRedo = ivRedo;
        this.ivSave = ivSave;
        this.ivSelColor = ivSelColor;
        this.ivUndo = ivUndo;
        this.jalnoNorView = jalnoNorView;
        this.rvColors = rvColors;
        this.tvComplete = tvComplete;
    }
}
