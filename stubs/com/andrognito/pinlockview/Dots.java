// Stand-in for com.andrognito.pinlockview.Dots (a passcode-dots view that sits beside
// PinLockView; that library is not served here). It shows one dot per pin digit: filled for the
// digits entered so far, outlined for the rest.
package com.andrognito.pinlockview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;

public class Dots extends View {

    private static final int DOT_COUNT = 4;
    private static final float DOT_DIAMETER_DP = 14f;
    private static final float DOT_SPACING_DP = 16f;
    private static final float STROKE_DP = 1.5f;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float diameter;
    private final float spacing;
    private int filled;

    public Dots(Context context) {
        this(context, null);
    }

    public Dots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Dots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        diameter = DOT_DIAMETER_DP * density;
        spacing = DOT_SPACING_DP * density;
        int color = themeColor(context, android.R.attr.textColorPrimary, 0xFF000000);
        filledPaint.setStyle(Paint.Style.FILL);
        filledPaint.setColor(color);
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeWidth(STROKE_DP * density);
        emptyPaint.setColor(color);
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    /** Fills the first filledCount dots; the count is kept within 0..4. */
    public void updateDot(int filledCount) {
        filled = Math.max(0, Math.min(DOT_COUNT, filledCount));
        invalidate();
    }

    /** Plays the given animation (a shake) on the dots, reporting to listener. */
    public void animateIncorrect(@AnimRes int animation, Animation.AnimationListener listener) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), animation);
        anim.setAnimationListener(listener);
        startAnimation(anim);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(DOT_COUNT * diameter + (DOT_COUNT - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(diameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = DOT_COUNT * diameter + (DOT_COUNT - 1) * spacing;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float startX = getPaddingLeft() + (contentWidth - total) / 2f + diameter / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        float radius = diameter / 2f;
        float strokeInset = emptyPaint.getStrokeWidth() / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            float cx = startX + i * (diameter + spacing);
            if (i < filled) {
                canvas.drawCircle(cx, cy, radius, filledPaint);
            } else {
                canvas.drawCircle(cx, cy, radius - strokeInset, emptyPaint);
            }
        }
    }
}
