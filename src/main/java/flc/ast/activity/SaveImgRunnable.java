package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.V;
import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.q_2;

import dunwei.bei.chuanshu.R;

import flc.ast.databinding.ActivityMosaicBinding;

/**
 * Saves the mosaic grid as a PNG in the "myMosaic" folder, which the Mosaic tab and the record
 * list read, then puts the grid lines and colour numbers back as the preview switch says.
 */
public final class SaveImgRunnable implements Runnable {
    public final MosaicActivity activity;

    public SaveImgRunnable(MosaicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityMosaicBinding binding = (ActivityMosaicBinding) activity.mDataBinding;
        String path = q_2.c() + "/myMosaic/" + System.currentTimeMillis() + ".png";
        boolean saved = i.O(i.V(binding.l), k_2.h(path), Bitmap.CompressFormat.PNG);
        boolean preview = MosaicActivity.isPreview(activity);
        binding.l.setShowGridLine(!preview);
        binding.l.setShowColorNum(!preview);
        activity.dismissDialog();
        V.b(activity.getString(saved ? R.string.save_success : R.string.save_failure));
    }
}
