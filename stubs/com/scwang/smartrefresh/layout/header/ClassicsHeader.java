// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (not served by any registry): the refresh header's state text.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import refreshapi.HeaderPart;
import refreshconst.PullState;
import refreshview.BaseRefreshView;

public class ClassicsHeader extends BaseRefreshView implements HeaderPart {
    public ClassicsHeader(Context context) {
        super(context);
        setBackgroundColor(0xFFEEEEEE);
        title.setText(textFor(PullState.None));
    }

    @Override
    protected String textFor(PullState state) {
        switch (state) {
            case None:
            case PullDownToRefresh:
                return "Pull down to refresh";
            case ReleaseToRefresh:
                return "Release to refresh";
            case RefreshReleased:
            case Refreshing:
                return "Refreshing...";
            case RefreshFinish:
                return "Refresh finished";
            default:
                return null;
        }
    }
}
