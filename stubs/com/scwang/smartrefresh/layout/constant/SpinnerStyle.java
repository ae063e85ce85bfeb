// Stand-in for SmartRefreshLayout 1.0.4 (com.scwang.smartrefresh.layout): how a header/footer moves while shown.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale
}
