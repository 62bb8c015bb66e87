// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, JitPack only, not served): the description text a chart shows in a corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }
}
