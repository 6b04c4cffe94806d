// Stand-in for SmartRefreshLayout 1.x's header/footer internal interface (renamed internal, not served by any
// registry): what the layout and its kernel (AdCallbackHandler) call on a header or footer.
package refreshapi;

import android.view.View;

import ad.bridge.AdCallbackHandler;

import refreshconst.PullState;
import refreshconst.SpinnerMode;

/**
 * SmartRefreshLayout's own adds onStartAnimator, onFinish, setPrimaryColors.
 */
public interface RefreshPart {
    View getView();

    SpinnerMode getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    /** offset is the pulled distance (never negative), percent the offset over height. */
    void onMoving(boolean isDragging, int offset, int height, int maxDragHeight, float percent);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /** Called by the layout when its state changes. */
    void onStateChanged(PullState state);

    /** Called by the layout when the part is attached, with the layout's kernel. */
    void onInitialized(AdCallbackHandler kernel);
}
