package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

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
        ActivityMosaicBinding binding = activity.mDataBinding;
        String path = PathUtils.getInternalAppFilesPath() + "/myMosaic/" + System.currentTimeMillis() + ".png";
        // The capture is taken before the grid lines and colour numbers are set below, so the file
        // shows the view exactly as it is at this moment.
        boolean saved = ImageUtils.save(ImageUtils.view2Bitmap(binding.jalnoNorView), path, Bitmap.CompressFormat.PNG);
        // Preview on hides the lines and numbers, and preview off shows them again.
        boolean preview = MosaicActivity.isPreview(activity);
        binding.jalnoNorView.setShowGridLine(!preview);
        binding.jalnoNorView.setShowColorNum(!preview);
        // The dialog closes whether or not the file was written.
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(saved ? R.string.save_success : R.string.save_failure));
    }
}
