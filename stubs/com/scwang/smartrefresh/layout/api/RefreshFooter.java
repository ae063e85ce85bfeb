// Stand-in for SmartRefreshLayout 1.0.4 (com.scwang.smartrefresh.layout): a footer view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
