// Stand-in for AutoLayout (com.zhy.autolayout): autoSize keeps the view's sizes as given in the layout.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    private AutoUtils() {
    }

    /**
     * 按设计稿尺寸缩放 view 的宽高; 这里保持布局中给出的尺寸不变
     *
     * @param base 缩放基准 (1 宽, 2 高)
     */
    public static void autoSize(View view, int base) {
    }
}
