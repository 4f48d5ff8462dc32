/*
 * Context helpers for reading themed colors and drawables, starting activities with a toast
 * fallback, checking Google Play services, and drawing a drawable into a new bitmap.
 */
package diary.questions.mood.tracker.base.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.gms.common.GoogleApiAvailability

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.model.SupportService

/**
 * Resolves the theme attribute to a color resource and falls back to defaultResId when it does not
 * resolve to one; a null receiver returns 0, which callers receive as transparent.
 */
fun Context?.getAttrColor(resId: Int, defaultResId: Int): Int {
    val typedValue = TypedValue()
    this?.apply {
        theme?.resolveAttribute(resId, typedValue, true)
        return if (typedValue.resourceId != 0)
            ContextCompat.getColor(this, typedValue.resourceId)
        else
            ContextCompat.getColor(this, defaultResId)
    }
    return 0
}


/**
 * Returns null both for a null receiver and when the attribute does not resolve to a resource ID.
 */
fun Context?.getAttrDrawable(resId: Int): Drawable? {
    val typedValue = TypedValue()
    this?.apply {
        theme?.resolveAttribute(resId, typedValue, true)
        if (typedValue.resourceId != 0)
            return ContextCompat.getDrawable(this, typedValue.resourceId)
    }

    return null
}

fun Context.getFixedContext(): Context {
    return this
}

/**
 * If no app can handle the intent, the exception is caught and a short toast is shown instead, so
 * the caller never sees the failure.
 */
fun Context.startActivityMakeToastIfFail(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        Toast.makeText(
            applicationContext,
            R.string.error_share_app_missing,
            Toast.LENGTH_SHORT
        )
            .show()
    }
}

fun Context.supportService(): SupportService {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val result = googleApiAvailability.isGooglePlayServicesAvailable(this)
    // 0 is ConnectionResult.SUCCESS; any other status, such as services missing or needing an
    // update, maps to NONE.
    return when (result) {
        0 -> SupportService.GOOGLE
        else -> SupportService.NONE
    }
}

fun Context.vectorToBitmap(
    @DrawableRes drawableId: Int
): Bitmap? {
    val drawable = getDrawable(drawableId) ?: return null
    // The bitmap takes the drawable's intrinsic size, so a 24x24 vector yields a 24x24 ARGB_8888
    // bitmap.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888

    ) ?: return null

    val canvas = Canvas(bitmap)
    // Bounds must match the canvas, or the drawable draws at whatever bounds it already had.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
