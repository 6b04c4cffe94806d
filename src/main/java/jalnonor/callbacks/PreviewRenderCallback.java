package jalnonor.callbacks;

import android.graphics.Bitmap;

import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorPreviewBinding;
import com.valtaza.jalnonor.lib.ui.JalnoNorPreviewActivity;
import com.valtaza.jalnonor.lib.util.JalnoNorUtil;
import com.valtaza.jalnonor.lib.view.PixelCell;
import com.valtaza.jalnonor.lib.view.JalnoNorRetInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Rebuilds the pixel grid from the preview's static source bitmap on a background thread. The
 * result is then shown on the main thread.
 */
public final class PreviewRenderCallback implements RxUtil.Callback<JalnoNorRetInfo> {
    public final JalnoNorPreviewActivity activity;
    public final int cellCount;
    public final float cellHeight;
    public final float cellScale;
    public final float cellWidth;

    public PreviewRenderCallback(JalnoNorPreviewActivity jalnoNorPreviewActivity, int i, float f, float f2, float f3) {
        this.activity = jalnoNorPreviewActivity;
        this.cellCount = i;
        this.cellWidth = f;
        this.cellHeight = f2;
        this.cellScale = f3;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The same cellCount is used for both rows and columns, so the grid is always square. For
        // example, 32 gives 32 × 32 cells.
        PixelCell[] pixelCell = JalnoNorUtil.getPixelCell(JalnoNorPreviewActivity.sBitmap, this.cellCount, this.cellCount, this.cellWidth, this.cellHeight, this.cellScale);
        JalnoNorRetInfo jalnoNorRetInfo = new JalnoNorRetInfo();
        jalnoNorRetInfo.pixelCells = pixelCell;
        jalnoNorRetInfo.pixelCountOneRow = this.cellCount;
        // mColorCount is written from the background thread and read again in accept for display.
        this.activity.mColorCount = JalnoNorUtil.getColorCount(pixelCell);
        observableEmitter.onNext(jalnoNorRetInfo);
    }

    @Override
    public final void accept(JalnoNorRetInfo jalnoNorRetInfo) {
        this.activity.dismissDialog();
        // A null result only dismisses the dialog, and the previous grid stays displayed.
        if (jalnoNorRetInfo != null) {
            JalnoNorPreviewActivity jalnoNorPreviewActivity = this.activity;
            jalnoNorPreviewActivity.mJalnoNorRetInfo = jalnoNorRetInfo;
            ((ActivityJalnoNorPreviewBinding) jalnoNorPreviewActivity.mDataBinding).jalnoNorView.setJalnoNorRetInfo(jalnoNorRetInfo);
            ((ActivityJalnoNorPreviewBinding) this.activity.mDataBinding).tvColorCount.setText("" + this.activity.mColorCount);
        }
    }
}
