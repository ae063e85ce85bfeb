// Stand-in for MPAndroidChart 3.0.x Highlight: names one highlighted entry of a chart.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    /** For a pie chart, the index of the slice. */
    public float getX() {
        return x;
    }
}
