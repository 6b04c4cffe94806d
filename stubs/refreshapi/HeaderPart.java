// Stand-in for SmartRefreshLayout 1.x's refresh header interface (renamed internal, not served by any registry).
package refreshapi;

public interface HeaderPart extends RefreshPart {
}
