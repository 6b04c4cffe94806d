/*
 * Saves the given bitmap as a JPEG via FileP2pUtil in the background, then closes the dialog and
 * toasts the result on the activity.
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

public final class SaveRetJpgCallback implements RxUtil.Callback<Uri> {
    public final JalnoNorRetActivity activity;
    public final Bitmap bitmap;

    public SaveRetJpgCallback(JalnoNorRetActivity jalnoNorRetActivity, Bitmap bitmap) {
        this.activity = jalnoNorRetActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The Uri from saveBitmap2Jpg is emitted as is, so its null state alone decides the
        // message shown later.
        observableEmitter.onNext(FileP2pUtil.saveBitmap2Jpg(this.activity, this.bitmap));
    }

    @Override
    public final void accept(Uri uri) {
        this.activity.dismissDialog();
        // The string resource is chosen before getString, so a non-null Uri shows save_success and
        // a null one shows save_failure.
        ToastUtils.showShort(this.activity.getString(uri != null ? R.string.save_success : R.string.save_failure));
    }
}
