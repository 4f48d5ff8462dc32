/*
 * Converts dimension resources and dp or sp values into pixel sizes, and reads the display's pixel
 * width and height. Most conversions round up with ceil. The dp and sp conversions use the system
 * display metrics, so they need no Context.
 */
package com.lordevio.ui.base.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes
import kotlin.math.ceil
import kotlin.math.roundToInt

fun Context.dimen(@DimenRes id: Int): Float = ceil(resources.getDimension(id)).toFloat()
/**
 * Rounds to the nearest pixel, unlike dimen, which rounds up. For example, 10.4 px gives 10 here
 * but 11 from dimen.
 */
fun Context.dimenInt(@DimenRes id: Int): Int = ceil(resources.getDimension(id).roundToInt().toDouble()).toInt()

/**
 * Float.dp has already rounded up, so toInt only drops a zero fraction. At density 2.625, 3
 * becomes 7.875, then 8.
 */
fun Int.dp(): Int = toFloat().dp().toInt()

fun Float.dp(): Float = ceil(
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this, Resources.getSystem().displayMetrics
    )
).toFloat()

fun Int.sp(): Int = toFloat().sp().toInt()

fun Float.sp(): Float = ceil(
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this, Resources.getSystem().displayMetrics
    )
).toFloat()

fun Context.getDisplayHeight(): Int = resources.displayMetrics.heightPixels
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

val Context.screenWidth: Int
    @JvmName("screenWidth") get() = getScreenWidth()
