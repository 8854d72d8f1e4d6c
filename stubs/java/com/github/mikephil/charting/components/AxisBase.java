/*
 * Part of the stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central
 * does not serve here. Own code with only the members the app calls; the chart is a plain View that
 * keeps its settings and data, and no chart renderer is rebuilt.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float axisMinimum;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }
}
