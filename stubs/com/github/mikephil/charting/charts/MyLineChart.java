// Stand-in for com.github.mikephil.charting.charts.MyLineChart, the app's line chart view built
// on MPAndroidChart (neither is available here). Each data set is drawn as a line through its
// entries with a circle on every point; a tapped point is marked by a vertical line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Draws each data set as a straight or horizontally curved path with a circle on each point, and
 * marks a tapped x with one vertical line.
 */
public class MyLineChart extends BarLineChartBase<LineData> {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final DecimalFormat valueFormat = new DecimalFormat("0.#");

    public MyLineChart(Context context) {
        this(context, null);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : data.getDataSets()) {
            int n = visibleCount(set);
            if (n == 0) {
                continue;
            }
            path.reset();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                float y = yToPx(e.getY() * phaseY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (prevX + x) / 2f;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (n > 1) {
                linePaint.setColor(set.getColor());
                linePaint.setStrokeWidth(dp(set.getLineWidth()));
                canvas.drawPath(path, linePaint);
            }

            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                float y = yToPx(e.getY() * phaseY);
                if (radius > 0f) {
                    circlePaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, radius, circlePaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        circlePaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, radius / 2f, circlePaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(valueFormat.format(e.getY()), x, y - radius - dp(4f),
                            valuePaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight) {
        if (highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return;
        }
        LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        linePaint.setColor(set.getColor());
        linePaint.setAlpha(160);
        linePaint.setStrokeWidth(dp(1f));
        float x = xToPx(highlight.getX());
        // Only a vertical line in the set's colour is drawn here, while MPAndroidChart's line
        // chart by default also draws a horizontal line and uses a separate highlight colour.
        canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        linePaint.setAlpha(255);
    }
}
