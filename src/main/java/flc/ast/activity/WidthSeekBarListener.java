package flc.ast.activity;

import android.widget.SeekBar;

/**
 * Width bar of the drawing screen: code 0 is the pen bar, 1 the eraser bar. The progress is kept
 * as that tool's width and sets the brush size to progress * 2 + 5.
 */
public final class WidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final DrawActivity activity;
    public final int code;

    public WidthSeekBarListener(DrawActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (code == 0) {
            // Only the chosen tool's width is stored, and the other tool keeps its own.
            DrawActivity.setPaintWidth(activity, progress);
        } else {
            DrawActivity.setEraserWidth(activity, progress);
        }
        // Both bars size the same pen brush; for example, progress 0 gives 5 and progress 10 gives
        // 25.
        DrawActivity.getPenBrush(activity).setSize(progress * 2 + 5);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
