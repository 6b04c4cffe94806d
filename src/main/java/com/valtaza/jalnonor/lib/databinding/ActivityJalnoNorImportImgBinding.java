/*
 * Holds the image-import screen's views as final fields, filled positionally by the mapper through
 * the Impl subclass.
 */
package com.valtaza.jalnonor.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.TransformImageView1;

/**
 * Binding of activity_pixel_draw_import_img (ids ivImage, ivScaleAdd, ivScaleMinus, tvPreview,
 * tvReUpload are the fields ivImg, ivZoomIn, ivZoomOut, tvNext, tvReselect).
 */
public abstract class ActivityJalnoNorImportImgBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TransformImageView1 ivImg;
    public final ImageView ivRotateLeft;
    public final ImageView ivRotateRight;
    public final ImageView ivZoomIn;
    public final ImageView ivZoomOut;
    public final StkTextView tvNext;
    public final TextView tvReselect;

    protected ActivityJalnoNorImportImgBinding(Object bindingComponent, View root, ImageView ivBack,
            TransformImageView1 ivImage, ImageView ivRotateLeft, ImageView ivRotateRight, ImageView ivScaleAdd,
            ImageView ivScaleMinus, StkTextView tvPreview, TextView tvReUpload) {
        // A count of 0 means no observable variables are tracked, since the layout binds no data.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        // Fields are assigned by position, not by name. For example, the fifth view the mapper
        // finds (id ivScaleAdd) lands in ivZoomIn, and the sixth (ivScaleMinus) lands in
        // ivZoomOut.
        this.ivImg = ivImage;
        this.ivRotateLeft = ivRotateLeft;
        this.ivRotateRight = ivRotateRight;
        this.ivZoomIn = ivScaleAdd;
        this.ivZoomOut = ivScaleMinus;
        this.tvNext = tvPreview;
        this.tvReselect = tvReUpload;
    }
}
