/*
 * Forwards the final position of a centered seek bar to one of three static adjustment handlers on
 * JalnoNorPreviewActivity. The handler is chosen by an index fixed at construction.
 */
package jalnonor.callbacks;

import com.valtaza.jalnonor.lib.ui.JalnoNorPreviewActivity;

import stark.common.basic.view.StkCenterSeekBar;

public final class PreviewSeekBarListener implements StkCenterSeekBar.OnSeekBarFinishedListener {
    public final int index;
    public final JalnoNorPreviewActivity activity;

    /**
     * Index 0 is brightness and 1 is contrast; any other value, not just 2, goes to saturation.
     * The handler gets the raw progress unchanged.
     */
    public PreviewSeekBarListener(JalnoNorPreviewActivity jalnoNorPreviewActivity, int i) {
        this.index = i;
        this.activity = jalnoNorPreviewActivity;
    }

    @Override // stark.common.basic.view.StkCenterSeekBar.OnSeekBarFinishedListener
    public final void onFinished(int progress) {
        switch (this.index) {
            case 0:
                JalnoNorPreviewActivity.onBrightnessChanged(this.activity, progress);
                return;
            case 1:
                JalnoNorPreviewActivity.onContrastChanged(this.activity, progress);
                return;
            default:
                JalnoNorPreviewActivity.onSaturationChanged(this.activity, progress);
                return;
        }
    }
}
