// Stand-in for SmartRefreshLayout 1.0.4 (com.scwang.smartrefresh.layout): a header view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
