// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart, not served here):
// entries drawn as vertical bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private float barBorderWidth;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    /** Width in dp of an outline drawn round each bar in the bar's colour; 0 draws none. */
    public void setBarBorderWidth(float width) {
        this.barBorderWidth = width;
    }
}
