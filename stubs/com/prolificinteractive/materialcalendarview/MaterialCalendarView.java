// Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView (Material
// Calendar View 2.x, not served here): a month grid with a title bar and weekday header. Days are
// tappable and selectable, decorators add spans and selection backgrounds to days, and the month
// pages with the arrows, a horizontal swipe, goToPrevious/goToNext or setCurrentDate.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds one fixed six-week grid and refills it in place for each month, with no ViewPager, no
 * paging animation, no week mode, no selection mode other than single and no minimum or maximum
 * date, unlike the library.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;
    private static final float TILE_HEIGHT_DP = 44f;
    private static final float TOPBAR_HEIGHT_DP = 48f;

    private final LinearLayout topbar;
    private final TextView title;
    private final DayView[] cells = new DayView[WEEKS * DAYS_IN_WEEK];
    private final int firstDayOfWeek;
    private final int selectionColor;
    private final int touchSlop;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    private float downX;
    private float downY;
    private boolean swiping;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only LinearLayout: the library's mcv_ XML attributes, such as mcv_selectionColor
     * or mcv_showOtherDates, are not read, so the accent colour and the hidden days of other
     * months cannot be changed from layout XML.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        selectionColor = themeColor(context, android.R.attr.colorAccent, Color.GRAY);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        topbar = new LinearLayout(context);
        topbar.setOrientation(HORIZONTAL);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "\u2039");
        previous.setOnClickListener(v -> goToPrevious());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        TextView next = arrow(context, "\u203A");
        next.setOnClickListener(v -> goToNext());
        topbar.addView(previous, new LayoutParams(dp(TOPBAR_HEIGHT_DP), dp(TOPBAR_HEIGHT_DP)));
        topbar.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(next, new LayoutParams(dp(TOPBAR_HEIGHT_DP), dp(TOPBAR_HEIGHT_DP)));
        addView(topbar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout header = row(context);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(weekdays[(firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1]);
            header.addView(name, new LayoutParams(0, dp(TILE_HEIGHT_DP), 1f));
        }
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = row(context);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                DayView cell = new DayView(context);
                cells[week * DAYS_IN_WEEK + i] = cell;
                row.addView(cell, new LayoutParams(0, dp(TILE_HEIGHT_DP), 1f));
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        CalendarDay today = CalendarDay.today();
        currentMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);
        showMonth();
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView arrow(Context context, String text) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(24f);
        return arrow;
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---- months ----

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    /** Shows the month of day (null is ignored); a change of month is reported. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            // The month changes at once, where the library's setCurrentDate scrolls there smoothly
            // by default.
            changeMonth(CalendarDay.from(day.getYear(), day.getMonth(), 1));
        }
    }

    public void goToPrevious() {
        // There is no lower bound here, while the library moves back only when canGoBack is true.
        changeMonth(offsetMonth(-1));
    }

    public void goToNext() {
        changeMonth(offsetMonth(1));
    }

    private CalendarDay offsetMonth(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(currentMonth.getYear(), currentMonth.getMonth() - 1, 1);
        calendar.add(Calendar.MONTH, months);
        return CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1);
    }

    private void changeMonth(CalendarDay month) {
        if (month.equals(currentMonth)) {
            return;
        }
        currentMonth = month;
        showMonth();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, currentMonth);
        }
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    // ---- selection ----

    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects date, or clears the selection with null; listeners are not told. */
    public void setSelectedDate(@Nullable CalendarDay date) {
        selectedDate = date;
        for (DayView cell : cells) {
            cell.setChecked(cell.day != null && cell.day.equals(selectedDate));
        }
    }

    /** Told when a day is tapped; the tapped day becomes the selected one. */
    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    private void onDayClicked(CalendarDay day) {
        setSelectedDate(day);
        if (dateListener != null) {
            // selected is always true here, while the library passes false when a tap clears a day
            // in multiple selection mode.
            dateListener.onDateSelected(this, day, true);
        }
    }

    // ---- decorators ----

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        invalidateDecorators();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidateDecorators();
    }

    /** Asks every decorator again about every shown day. */
    public void invalidateDecorators() {
        for (DayView cell : cells) {
            if (cell.day != null) {
                decorate(cell);
            }
        }
    }

    // ---- grid ----

    private void showMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(currentMonth.getYear(), currentMonth.getMonth() - 1, 1);
        title.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault())
                .format(calendar.getTime()));
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK)
                % DAYS_IN_WEEK;
        int length = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            DayView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > length) {
                // Days of the neighbouring months are not shown.
                cell.day = null;
                cell.setText("");
                cell.setContentDescription(null);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                cell.setChecked(false);
                cell.setVisibility(INVISIBLE);
            } else {
                final CalendarDay day = CalendarDay.from(currentMonth.getYear(),
                        currentMonth.getMonth(), dayOfMonth);
                cell.day = day;
                cell.setContentDescription(String.valueOf(dayOfMonth));
                cell.setOnClickListener(v -> onDayClicked(day));
                cell.setChecked(day.equals(selectedDate));
                cell.setVisibility(VISIBLE);
                decorate(cell);
            }
        }
    }

    private void decorate(DayView cell) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(cell.day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(cell.day.getDay()));
        for (Object span : facade.getSpans()) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        Drawable selection = facade.getSelectionDrawable();
        cell.setSelection(selection != null ? checkedOnly(copyOf(selection)) : defaultSelection());
    }

    /** A drawable without states of its own is shown only while the day is checked. */
    private static Drawable checkedOnly(Drawable drawable) {
        if (drawable.isStateful()) {
            return drawable;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_checked}, drawable);
        return states;
    }

    /** Each cell needs its own drawable; a shared one would carry one cell's state to all. */
    private Drawable copyOf(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable(getResources()).mutate() : drawable;
    }

    /** A filled circle in the accent colour while checked, nothing otherwise. */
    private Drawable defaultSelection() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(selectionColor);
        return checkedOnly(circle);
    }

    // ---- swiping between months ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        trackSwipe(event);
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackSwipe(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && swiping) {
            swiping = false;
            float dx = event.getX() - downX;
            // The month turns only once a swipe is released past a sixth of the width, while the
            // library's ViewPager follows the finger as it moves.
            if (Math.abs(dx) > getWidth() / 6f) {
                if (dx < 0) {
                    goToNext();
                } else {
                    goToPrevious();
                }
            }
        }
        return true;
    }

    /** A horizontal move past the touch slop starts a swipe. */
    private void trackSwipe(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                break;
            default:
                break;
        }
    }

    /** A day cell: the day number, checked while it is the selected day. */
    private static final class DayView extends AppCompatTextView implements Checkable {

        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

        CalendarDay day;
        private boolean checked;
        private Drawable selection;

        DayView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int normal = getTextColors().getDefaultColor();
            setTextColor(new ColorStateList(
                    new int[][] {CHECKED_STATE, new int[0]},
                    new int[] {Color.WHITE, normal}));
        }

        /** The selection background, drawn as a centred square so circles stay round. */
        void setSelection(Drawable drawable) {
            selection = drawable;
            applySelection(getWidth(), getHeight());
        }

        private void applySelection(int width, int height) {
            if (selection == null) {
                setBackground(null);
                return;
            }
            int insetX = Math.max(0, (width - height) / 2);
            int insetY = Math.max(0, (height - width) / 2);
            setBackground(new InsetDrawable(selection, insetX, insetY, insetX, insetY));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            applySelection(w, h);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
