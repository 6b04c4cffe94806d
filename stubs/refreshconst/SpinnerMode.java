// Stand-in for SmartRefreshLayout 1.x's spinner style (renamed internal, not served by any registry): how a
// header or footer follows the pull.
package refreshconst;

/**
 * SmartRefreshLayout 1.x also has FixedFront, MatchLayout.
 */
public enum SpinnerMode {
    /** The part moves with the pull. */
    Translate(false),
    /** The part stays put behind the content, which moves away to show it. */
    FixedBehind(false),
    /** The part is resized to the pulled distance. */
    Scale(true);

    public final boolean scale;

    SpinnerMode(boolean scale) {
        this.scale = scale;
    }
}
