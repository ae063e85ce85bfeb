// Stand-in for MPAndroidChart 3.0.x Description: the chart's description label, which can be switched off.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
