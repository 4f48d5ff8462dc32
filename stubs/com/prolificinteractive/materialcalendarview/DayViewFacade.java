// Stand-in for com.prolificinteractive.materialcalendarview.DayViewFacade (Material Calendar View
// 2.x, not served here): collects what decorators set for one day cell.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DayViewFacade {

    private final List<Object> spans = new ArrayList<>();
    private Drawable selectionDrawable;

    DayViewFacade() {
    }

    /** A span applied to the whole day number text. */
    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }

    /**
     * The background of the day while it is selected. A state list drawable is used as it is,
     * so its checked state is the selected look.
     */
    public void setSelectionDrawable(@NonNull Drawable drawable) {
        selectionDrawable = drawable;
    }

    List<Object> getSpans() {
        return Collections.unmodifiableList(spans);
    }

    Drawable getSelectionDrawable() {
        return selectionDrawable;
    }
}
