// Stand-in for MPAndroidChart 3.0.x PieEntry: the value of one pie slice.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(value);
    }

    public float getValue() {
        return getY();
    }
}
