// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served by any registry): what a refresh
// listener calls back on the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running refresh: the header shows it finished, then closes. */
    void finishRefresh();

    /** Ends a running load: the footer shows it finished, then closes. */
    void finishLoadMore();
}
