// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: a text the chart draws in
// its bottom right corner (none when the chart's description is null or the text empty).
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
