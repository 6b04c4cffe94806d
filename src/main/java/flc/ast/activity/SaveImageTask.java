package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.V;
import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.q_2;

import dunwei.bei.chuanshu.R;

import flc.ast.databinding.ActivityDrawBinding;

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
        String path = q_2.c() + "/myDraw/" + System.currentTimeMillis() + ".png";
        Bitmap bitmap = i.V(((ActivityDrawBinding) activity.mDataBinding).rlDrawContainer);
        boolean saved = i.O(bitmap, k_2.h(path), Bitmap.CompressFormat.PNG);
        activity.dismissDialog();
        V.b(activity.getString(saved ? R.string.save_success : R.string.save_failure));
    }
}
