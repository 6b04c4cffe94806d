/*
 * Turns the preview activity's static source bitmap into a square grid of pixel cells in the
 * background, then shows the result. Brightness, saturation and contrast are fixed at
 * construction. doBackground builds the cell array, wraps it with the row length, stores the color
 * count on the activity and emits the info. accept dismisses the dialog, keeps the info on the
 * activity, and updates the view and the color-count text.
 */
package jalnonor.callbacks;

import android.graphics.Bitmap;

import com.valtaza.jalnonor.lib.ui.JalnoNorPreviewActivity;
import com.valtaza.jalnonor.lib.util.JalnoNorUtil;
import com.valtaza.jalnonor.lib.view.PixelCell;
import com.valtaza.jalnonor.lib.view.JalnoNorRetInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PreviewRenderCallback implements RxUtil.Callback<JalnoNorRetInfo> {
    public final JalnoNorPreviewActivity activity;
    public final int sizeWhole;
    public final float saturation;
    public final float contrast;
    public final float bright;

    /**
     * The parameter order is bright, saturation, contrast, which differs from the field order, so
     * callers must pass the values in this order.
     */
    public PreviewRenderCallback(JalnoNorPreviewActivity jalnoNorPreviewActivity, int sizeWhole, float bright, float saturation, float contrast) {
        this.activity = jalnoNorPreviewActivity;
        this.sizeWhole = sizeWhole;
        this.bright = bright;
        this.saturation = saturation;
        this.contrast = contrast;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The same sizeWhole is used for both rows and columns, so the grid is always square. For
        // example, 32 gives 32 × 32 cells.
        PixelCell[] pixelCells = JalnoNorUtil.getPixelCell(JalnoNorPreviewActivity.sBitmap, this.sizeWhole, this.sizeWhole, this.bright, this.saturation, this.contrast);
        JalnoNorRetInfo jalnoNorRetInfo = new JalnoNorRetInfo();
        jalnoNorRetInfo.pixelCells = pixelCells;
        jalnoNorRetInfo.pixelCountOneRow = this.sizeWhole;
        this.activity.mColorCount = JalnoNorUtil.getColorCount(pixelCells);
        observableEmitter.onNext(jalnoNorRetInfo);
    }

    @Override
    public final void accept(JalnoNorRetInfo jalnoNorRetInfo) {
        this.activity.dismissDialog();
        if (jalnoNorRetInfo != null) {
            this.activity.mJalnoNorRetInfo = jalnoNorRetInfo;
            this.activity.mDataBinding.jalnoNorView.setJalnoNorRetInfo(jalnoNorRetInfo);
            // Concatenating with "" turns the int into text; passing the int itself to setText
            // would be read as a string resource id.
            this.activity.mDataBinding.tvColorCount.setText("" + this.activity.mColorCount);
        }
    }
}
