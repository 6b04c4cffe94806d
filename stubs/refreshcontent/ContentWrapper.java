// Stand-in for SmartRefreshLayout 1.x's content wrapper (renamed internal, not served by any registry): the
// scrolling child of the layout, moved by the pull.
package refreshcontent;

import android.view.View;

public class ContentWrapper {
    private final View content;

    public ContentWrapper(View content) {
        this.content = content;
    }

    /**
     * Moves the content by the offset. The two ids would name views to move in its place; the replacement
     * layout never sets them, so the content itself moves.
     */
    public void moveSpinner(int offset, int headerTranslationViewId, int footerTranslationViewId) {
        content.setTranslationY(offset);
    }

    /** Whether the content can still scroll in the direction (negative: up, positive: down). */
    public boolean canScroll(int direction) {
        return content.canScrollVertically(direction);
    }
}
