/*
 * Writes a bitmap to a JPEG through FileP2pUtil on the background side. On the result side it
 * dismisses the activity's dialog and shows a success or failure toast.
 */
package jalnonor.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.jalnonor.lib.ui.JalnoNorRetActivity;

import dunwei.bei.chuanshu.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveMaterialJpgCallback implements RxUtil.Callback<Uri> {
    public final JalnoNorRetActivity activity;
    public final Bitmap bitmap;

    public SaveMaterialJpgCallback(JalnoNorRetActivity jalnoNorRetActivity, Bitmap bitmap) {
        this.activity = jalnoNorRetActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The emitted value is whatever Uri saveBitmap2Jpg returns, and accept tests only that
        // value.
        observableEmitter.onNext(FileP2pUtil.saveBitmap2Jpg(this.activity, this.bitmap));
    }

    @Override
    public final void accept(Uri uri) {
        this.activity.dismissDialog();
        // A null Uri counts as failure, and any non-null Uri counts as a completed save.
        ToastUtils.showShort(this.activity.getString(uri != null ? R.string.save_success : R.string.save_failure));
    }
}
