/*
 * Captures rlDrawContainer, the view holding every drawing layer, as a bitmap and writes it under
 * the app's internal files path, named by the current millisecond time. It then closes the
 * activity's dialog and shows a toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import dunwei.bei.chuanshu.R;


/**
 * Saves the drawing area (background, reference picture, strokes and stickers) as a PNG in the
 * "myDraw" folder.
 */
public final class SaveImageTask implements Runnable {
    public final DrawActivity activity;

    public SaveImageTask(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String path = PathUtils.getInternalAppFilesPath() + "/myDraw/" + System.currentTimeMillis() + ".png";
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.rlDrawContainer);
        boolean saved = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        // The dialog closes whether or not the write worked; saved only picks which toast text
        // appears.
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(saved ? R.string.save_success : R.string.save_failure));
    }
}
