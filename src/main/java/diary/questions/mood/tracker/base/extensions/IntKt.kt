/*
 * Int and IntRange helpers for random picks and unit conversion through the system display
 * metrics.
 */
package diary.questions.mood.tracker.base.extensions

import android.content.res.Resources
import android.util.TypedValue

import java.util.Random

import kotlin.ranges.IntRange

/**
 * Both ends are inclusive: 3..5 gives nextInt(3) + 3, so 3, 4 or 5.
 */
fun IntRange.random() =
    Random().nextInt((endInclusive + 1) - start) + start

/**
 * Treats the receiver as dp and returns pixels; 16 at density 2.0 gives 32f.
 */
fun Int.toDp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, toFloat(),
    Resources.getSystem().displayMetrics
)

fun Int.toSp(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, toFloat(),
    Resources.getSystem().displayMetrics
)
