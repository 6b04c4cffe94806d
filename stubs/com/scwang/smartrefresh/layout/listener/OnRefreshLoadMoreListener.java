// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (not served by any registry).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    /** The header was pulled past its height and released. */
    void onRefresh(RefreshLayout refreshLayout);

    /** The footer was pulled past its height and released. */
    void onLoadMore(RefreshLayout refreshLayout);
}
