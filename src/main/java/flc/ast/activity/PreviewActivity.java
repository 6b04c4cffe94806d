package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.valtaza.jalnonor.lib.ui.JalnoNorPreviewActivity;

import dunwei.bei.chuanshu.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

/**
 * Shows the picked sample or saved mosaic, handed over through myBitmap, and leads on to the
 * pixel-art flow with it.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {
    /**
     * Set by the caller before the screen starts.
     */
    public static Bitmap myBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivPreviewBack.setOnClickListener(v -> finish());
        mDataBinding.tvPreviewNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A null myBitmap leaves the image view empty.
        mDataBinding.ivPreviewImg.setImageBitmap(myBitmap);
    }

    @Override
    public void onClickCallback(View view) {
        // Without a picture the tap does nothing, so the pixel-art flow always starts with a
        // bitmap.
        if (view.getId() == R.id.tvPreviewNext && myBitmap != null) {
            JalnoNorPreviewActivity.start(this, myBitmap);
        }
    }
}
