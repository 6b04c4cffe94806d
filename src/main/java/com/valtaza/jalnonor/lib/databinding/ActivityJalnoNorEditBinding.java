package com.valtaza.jalnonor.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Binding of activity_pixel_draw_edit; the fields a..l are ivBack, ivBucket, ivClear, ivErase,
 * ivPaint, ivRedo, ivSave, ivSelColor, ivUndo, jalnoNorView, rvColors, tvComplete.
 */
public abstract class ActivityJalnoNorEditBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final RoundImageView h;
    public final ImageView i;
    public final JalnoNorView j;
    public final RecyclerView k;
    public final StkTextView l;

    protected ActivityJalnoNorEditBinding(Object bindingComponent, View root, ImageView ivBack, ImageView ivBucket,
            ImageView ivClear, ImageView ivErase, ImageView ivPaint, ImageView ivRedo, ImageView ivSave,
            RoundImageView ivSelColor, ImageView ivUndo, JalnoNorView jalnoNorView, RecyclerView rvColors,
            StkTextView tvComplete) {
        super(bindingComponent, root, 0);
        this.a = ivBack;
        this.b = ivBucket;
        this.c = ivClear;
        this.d = ivErase;
        this.e = ivPaint;
        this.f = ivRedo;
        this.g = ivSave;
        this.h = ivSelColor;
        this.i = ivUndo;
        this.j = jalnoNorView;
        this.k = rvColors;
        this.l = tvComplete;
    }
}
