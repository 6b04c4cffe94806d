/*
 * Saves the edit activity's bitmap as a JPEG in the background and records it in the database,
 * then reports the outcome on the result side. doBackground writes the file to the activity's save
 * path and reuses or creates the activity's mSaveRecord. It fills in the path, a name and the
 * drawing JSON, inserts the record and emits whether the write worked. accept then dismisses the
 * dialog and shows a success or failure toast.
 */
package jalnonor.callbacks;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.jalnonor.lib.db.PdDbUtil;
import com.valtaza.jalnonor.lib.db.PdRecord;
import com.valtaza.jalnonor.lib.ui.JalnoNorEditActivity;

import dunwei.bei.chuanshu.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

public final class EditSaveBitmapCallback implements RxUtil.Callback<Boolean> {
    public final JalnoNorEditActivity activity;
    public final Bitmap bitmap;

    public EditSaveBitmapCallback(JalnoNorEditActivity jalnoNorEditActivity, Bitmap bitmap) {
        this.activity = jalnoNorEditActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PdRecord pdRecord;
        String saveFilePath = this.activity.getSaveFilePath();
        boolean saved = ImageUtils.save(this.bitmap, saveFilePath, Bitmap.CompressFormat.JPEG);
        if (saved) {
            // When an earlier record exists, its old image file is deleted and the same record
            // object is updated, so the activity keeps pointing at one record object.
            if (this.activity.mSaveRecord != null) {
                FileUtils.delete(this.activity.mSaveRecord.getImgPath());
                pdRecord = this.activity.mSaveRecord;
            } else {
                pdRecord = new PdRecord();
                this.activity.mSaveRecord = pdRecord;
            }
            pdRecord.setImgPath(saveFilePath);
            // Record name is the file name without its extension
            String name;
            if (StringUtils.isSpace(saveFilePath)) {
                name = "";
            } else {
                int lastDot = saveFilePath.lastIndexOf('.');
                int lastSeparator = saveFilePath.lastIndexOf(File.separator);
                // For example, "/a/b/pic.jpg" gives lastSeparator 4 and lastDot 8, so the name is
                // "pic". A path with no separator keeps everything before its last dot.
                if (lastSeparator == -1) {
                    name = lastDot != -1 ? saveFilePath.substring(0, lastDot) : saveFilePath;
                } else if (lastDot != -1 && lastSeparator <= lastDot) {
                    name = saveFilePath.substring(lastSeparator + 1, lastDot);
                } else {
                    // This branch covers a final segment with no extension, or a dot that sits in
                    // a folder name, as in "/a.b/pic", so the whole last segment is kept.
                    name = saveFilePath.substring(lastSeparator + 1);
                }
            }
            pdRecord.setName(name);
            pdRecord.setDataJson(this.activity.mDataBinding.jalnoNorView.getJalnoNorRetInfo().getSaveJson());
            // The id stored back on the record is the insert result narrowed to int.
            pdRecord.setId((int) PdDbUtil.insert(pdRecord));
        }
        // The flag reflects only the image write; when it is false, the record and the old file
        // are left untouched.
        observableEmitter.onNext(Boolean.valueOf(saved));
    }

    @Override
    public final void accept(Boolean bool) {
        this.activity.dismissDialog();
        // A null value is treated as a failure.
        if (bool != null && bool.booleanValue()) {
            ToastUtils.showShort(this.activity.getString(R.string.save_success));
        } else {
            ToastUtils.showShort(this.activity.getString(R.string.save_failure));
        }
    }
}
