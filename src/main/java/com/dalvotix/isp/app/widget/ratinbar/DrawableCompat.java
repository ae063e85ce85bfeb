/*
 * Maps an integer tint-mode code to a PorterDuff.Mode, and falls back to the caller's default for
 * any code without a case.
 */
package com.dalvotix.isp.app.widget.ratinbar;

import android.graphics.PorterDuff;

public class DrawableCompat {
    /**
     * For example, 14 returns MULTIPLY, while 0 or any unlisted value returns defaultMode
     * unchanged, even when that default is null.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch(value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
