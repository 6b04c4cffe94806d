// Stand-in for SmartRefreshLayout 1.x's base header/footer view (renamed internal, not served by any registry):
// a centred state text that fades in with the pull, and a background colour handed to the kernel so the layout
// fills the pulled area with it.
package refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.bridge.AdCallbackHandler;

import refreshapi.RefreshPart;
import refreshconst.PullState;
import refreshconst.SpinnerMode;

public abstract class BaseRefreshView extends FrameLayout implements RefreshPart {
    protected final TextView title;
    private AdCallbackHandler kernel;
    private int backgroundColor;

    public BaseRefreshView(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(0xFF666666);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The text shown in the state, or null to keep the current one. */
    protected abstract String textFor(PullState state);

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerMode getSpinnerStyle() {
        return SpinnerMode.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, int offset, int height, int maxDragHeight, float percent) {
        title.setAlpha(Math.min(1f, percent));
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(PullState state) {
        String text = textFor(state);
        if (text != null) {
            title.setText(text);
        }
    }

    @Override
    public void onInitialized(AdCallbackHandler kernel) {
        this.kernel = kernel;
        if (backgroundColor != 0) {
            kernel.setLayoutFlag(this, backgroundColor);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        backgroundColor = color;
        if (kernel != null) {
            kernel.setLayoutFlag(this, color);
        }
    }
}
