/*
 * A text view that chooses a greeting once, at construction, from the device's current local hour.
 */
package diary.questions.mood.tracker.main

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import diary.questions.mood.tracker.R

import java.util.Calendar

class HelloTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        // HOUR_OF_DAY runs from 0 to 23, and the four disjoint ranges cover every hour. For
        // example, 14 falls in 12..17 and gets the day greeting. The text is not updated later.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        if (hour >= 0 && hour < 5) {
            text = context.getString(R.string.main_greeting_night)
        }

        if (hour in 5..11) {
            text = context.getString(R.string.main_greeting_morning)
        }

        if (hour in 12..17) {
            text = context.getString(R.string.main_greeting_day)
        }

        if (hour in 18..23) {
            text = context.getString(R.string.main_greeting_evening)
        }
    }
}
