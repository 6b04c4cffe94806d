// Stand-in for the stark framework's StkCenterSeekBar (not served by any registry): a seek bar over
// minProgress..maxProgress (-100..100) that starts at the centre value 0 and reports the value to its
// listener when a drag ends.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class StkCenterSeekBar extends SeekBar {
    private static final int MIN_PROGRESS = -100;
    private static final int MAX_PROGRESS = 100;
    private OnSeekBarFinishedListener mListener;

    public interface OnSeekBarFinishedListener {
        void onFinished(int progress);
    }

    public StkCenterSeekBar(Context context) {
        this(context, null);
    }

    public StkCenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(MAX_PROGRESS - MIN_PROGRESS);
        setProgress(-MIN_PROGRESS);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onFinished(getProgress() + MIN_PROGRESS);
                }
            }
        });
    }

    public int getMinProgress() {
        return MIN_PROGRESS;
    }

    public int getMaxProgress() {
        return MAX_PROGRESS;
    }

    /**
     * Sets the listener told the value when a drag ends (the name is the one the callers use).
     */
    public void OnSeekBarFinishedListener(OnSeekBarFinishedListener listener) {
        mListener = listener;
    }
}
