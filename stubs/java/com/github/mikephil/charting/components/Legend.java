/*
 * Part of the stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central
 * does not serve here. Own code with only the members the app calls; the chart is a plain View that
 * keeps its settings and data, and no chart renderer is rebuilt.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
