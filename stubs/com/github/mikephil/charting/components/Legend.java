// Stand-in for MPAndroidChart 3.0.x Legend: holds the legend settings the app makes (the app switches the legend off).
package com.github.mikephil.charting.components;

public class Legend {

    /**
     * These enums hold only the constants used here. The library's enums have more, such as TOP
     * and BOTTOM in this one.
     */
    public enum LegendVerticalAlignment {
        CENTER
    }

    public enum LegendHorizontalAlignment {
        LEFT, RIGHT
    }

    public enum LegendForm {
        CIRCLE
    }

    public enum LegendOrientation {
        VERTICAL
    }

    private boolean enabled = true;
    private LegendVerticalAlignment verticalAlignment;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendForm form;
    private LegendOrientation orientation;
    private float yEntrySpace;
    private float textSize;
    private int textColor;
    private boolean drawInside;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setYEntrySpace(float yEntrySpace) {
        this.yEntrySpace = yEntrySpace;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }
}
