// Stand-in for com.github.mikephil.charting.charts.MyBarChart, the app's bar chart view built on
// MPAndroidChart (neither is available here). Each entry is a bar centred on its x, bar-width
// wide, rising from 0 to its y; a tapped bar is shaded.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Draws each bar from zero to its y and shades a tapped bar with translucent black.
 */
public class MyBarChart extends BarLineChartBase<BarData> {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final DecimalFormat valueFormat = new DecimalFormat("0.#");
    private boolean fitBars;

    public MyBarChart(Context context) {
        this(context, null);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        shadePaint.setStyle(Paint.Style.FILL);
        shadePaint.setColor(Color.BLACK);
        shadePaint.setAlpha(120);
    }

    /**
     * With fitBars, an x axis that follows the data is widened by half a bar on each side, so the
     * outer bars are drawn whole.
     */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        invalidate();
    }

    @Override
    protected float xRangePadding() {
        return fitBars && data != null ? data.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean yRangeIncludesZero() {
        return true;
    }

    private void barBounds(float x, float y) {
        float half = data.getBarWidth() / 2f;
        float top = yToPx(y * phaseY);
        float base = yToPx(0f);
        bar.set(xToPx(x - half), Math.min(top, base), xToPx(x + half), Math.max(top, base));
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (BarDataSet set : data.getDataSets()) {
            int n = visibleCount(set);
            float border = dp(set.getBarBorderWidth());
            borderPaint.setStrokeWidth(border);
            for (int i = 0; i < n; i++) {
                BarEntry e = set.getEntryForIndex(i);
                barBounds(e.getX(), e.getY());
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, barPaint);
                if (border > 0f) {
                    // The outline takes the bar's own colour, unlike MPAndroidChart's bar
                    // renderer, which uses a separate border colour that defaults to black.
                    borderPaint.setColor(set.getColor(i));
                    canvas.drawRect(bar, borderPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    // The label always goes above the rectangle's top edge, so a negative bar's
                    // value sits over the zero line, whereas MPAndroidChart puts it below the
                    // bar's end.
                    canvas.drawText(valueFormat.format(e.getY()), bar.centerX(),
                            bar.top - dp(4f), valuePaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight) {
        if (highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return;
        }
        BarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        for (int i = 0; i < visibleCount(set); i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX()) {
                barBounds(e.getX(), e.getY());
                canvas.drawRect(bar, shadePaint);
                return;
            }
        }
    }
}
