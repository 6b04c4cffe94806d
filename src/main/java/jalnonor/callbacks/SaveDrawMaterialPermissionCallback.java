/*
 * Permission callback that asks the result activity to save the draw material once the request is
 * granted; nothing here acts on a denial.
 */
package jalnonor.callbacks;

import com.valtaza.jalnonor.lib.ui.JalnoNorRetActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SaveDrawMaterialPermissionCallback extends StkPermissionHelper.ACallback {
    public final JalnoNorRetActivity activity;

    public SaveDrawMaterialPermissionCallback(JalnoNorRetActivity jalnoNorRetActivity) {
        this.activity = jalnoNorRetActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.saveDrawMaterial();
    }
}
