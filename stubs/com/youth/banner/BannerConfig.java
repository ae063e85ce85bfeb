// Stand-in for the Banner library's (com.youth.banner 1.4.10) BannerConfig: the style and indicator-gravity codes Banner reads.
package com.youth.banner;

public class BannerConfig {
    /** Indicator styles, as passed to Banner.setBannerStyle(int). */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CIRCLE_INDICATOR_TITLE = 4;

    /** Indicator gravity, as passed to Banner.setIndicatorGravity(int). */
    public static final int CENTER = 6;

    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
