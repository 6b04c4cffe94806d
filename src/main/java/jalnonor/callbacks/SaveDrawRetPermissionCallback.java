/*
 * Permission callback that calls saveDrawRet on the result activity after a grant; no override
 * here handles a denied request.
 */
package jalnonor.callbacks;

import com.valtaza.jalnonor.lib.ui.JalnoNorRetActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SaveDrawRetPermissionCallback extends StkPermissionHelper.ACallback {
    public final JalnoNorRetActivity activity;

    public SaveDrawRetPermissionCallback(JalnoNorRetActivity jalnoNorRetActivity) {
        this.activity = jalnoNorRetActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.saveDrawRet();
    }
}
