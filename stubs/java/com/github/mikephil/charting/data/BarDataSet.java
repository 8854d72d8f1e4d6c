/*
 * Part of the stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central
 * does not serve here. Own code with only the members the app calls; the chart is a plain View that
 * keeps its settings and data, and no chart renderer is rebuilt.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
