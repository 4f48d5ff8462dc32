// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart, not served
// here): the chart's zoom state and its limits. Only horizontal zoom is applied by the stand-in
// charts, so the vertical scale stays 1.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {

    private float scaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private float maxScaleY = Float.MAX_VALUE;

    public float getScaleX() {
        return scaleX;
    }

    /** Sets the horizontal zoom, kept within 1..maximum. */
    public void setScaleX(float scaleX) {
        this.scaleX = Math.max(1f, Math.min(maxScaleX, scaleX));
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }

    public void setMaximumScaleX(float xScale) {
        maxScaleX = Math.max(1f, xScale);
        setScaleX(scaleX);
    }

    public float getMaxScaleY() {
        return maxScaleY;
    }

    public void setMaximumScaleY(float yScale) {
        maxScaleY = Math.max(1f, yScale);
    }
}
