// Stand-in for SmartRefreshLayout 1.x's refresh footer interface (renamed internal, not served by any registry).
package refreshapi;

public interface FooterPart extends RefreshPart {
}
