// Stand-in for MPAndroidChart 3.0.x ColorTemplate: ready-made slice palettes.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * These RGB values are close to, but not all equal to, MPAndroidChart's palettes, so slice
     * shades may differ slightly.
     */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 235, 160), Color.rgb(255, 245, 150), Color.rgb(255, 210, 140),
            Color.rgb(140, 235, 255), Color.rgb(255, 140, 155)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(215, 80, 130), Color.rgb(255, 100, 0), Color.rgb(245, 200, 90),
            Color.rgb(105, 150, 140), Color.rgb(50, 160, 170)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(195, 40, 60), Color.rgb(255, 105, 5), Color.rgb(250, 200, 0),
            Color.rgb(105, 165, 50), Color.rgb(20, 90, 160)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 225, 225), Color.rgb(150, 200, 200), Color.rgb(120, 165, 160),
            Color.rgb(115, 150, 150), Color.rgb(40, 100, 110)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(65, 90, 130), Color.rgb(135, 115, 140), Color.rgb(190, 130, 140),
            Color.rgb(225, 175, 125), Color.rgb(175, 225, 200)
    };
}
