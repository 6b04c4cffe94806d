// Stand-in for SmartRefreshLayout 1.x's refresh state (renamed internal, not served by any registry). The
// declaration order is fixed: AdCallbackHandler.changeRefreshState switches on the ordinal.
package refreshconst;

public enum PullState {
    None(false, false, false),
    PullDownToRefresh(true, false, false),
    PullUpToLoad(true, false, false),
    PullDownCanceled(false, false, false),
    PullUpCanceled(false, false, false),
    ReleaseToRefresh(true, false, false),
    ReleaseToLoad(true, false, false),
    ReleaseToTwoLevel(true, false, false),
    TwoLevelReleased(false, true, false),
    RefreshReleased(false, true, false),
    LoadReleased(false, true, false),
    Refreshing(false, true, false),
    Loading(false, true, false),
    TwoLevel(false, true, false),
    RefreshFinish(false, false, true),
    LoadFinish(false, false, true),
    TwoLevelFinish(false, false, true);

    /** The finger is pulling the header or footer. */
    public final boolean isDragging;
    /** The header or footer is opening or open (released, refreshing, loading). */
    public final boolean isOpening;
    /** A refresh or load has just finished and the part is about to close. */
    public final boolean isFinishing;

    PullState(boolean isDragging, boolean isOpening, boolean isFinishing) {
        this.isDragging = isDragging;
        this.isOpening = isOpening;
        this.isFinishing = isFinishing;
    }
}
