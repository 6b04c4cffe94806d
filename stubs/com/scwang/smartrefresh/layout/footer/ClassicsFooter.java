// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (not served by any registry): the load-more footer's state text.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import refreshapi.FooterPart;
import refreshconst.PullState;
import refreshview.BaseRefreshView;

public class ClassicsFooter extends BaseRefreshView implements FooterPart {
    public ClassicsFooter(Context context) {
        super(context);
        setBackgroundColor(0xFFEEEEEE);
        title.setText(textFor(PullState.None));
    }

    @Override
    protected String textFor(PullState state) {
        switch (state) {
            case None:
            case PullUpToLoad:
                return "Pull up to load more";
            case ReleaseToLoad:
                return "Release to load more";
            case LoadReleased:
            case Loading:
                return "Loading...";
            case LoadFinish:
                return "Load finished";
            default:
                return null;
        }
    }
}
