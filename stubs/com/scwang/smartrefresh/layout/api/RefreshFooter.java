// Stand-in for SmartRefreshLayout 1.0.4 (com.scwang.smartrefresh.layout): a footer view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();
}
