/*
 * Wraps an inflated date picker layout. It exposes the current value as a java.util.Date, lets
 * callers set it by year, month and day, and can restyle every text view nested anywhere inside
 * it.
 */
package diary.questions.mood.tracker.diary.common.widget.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.databinding.LayoutDatePickerBinding
import java.util.Date

class SpinnerDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutDatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Walks the view tree depth-first and returns leaves only: a non-group view yields itself, a
     * group yields the leaves of its children, and an empty group contributes nothing.
     */
    private fun getChildren(v: View): List<View> {
        v as? ViewGroup ?: return listOf(v)
        return (0 until v.childCount).map { i -> v.getChildAt(i) }
            .flatMap { child -> getChildren(child) }
    }

    val date: Date
        get() {
            // java.util.Date expects the year as an offset from 1900
            val localDate = Date(binding.picker.year - 1900, binding.picker.month, binding.picker.dayOfMonth)
            return localDate
        }

    fun setStyle() {
        getChildren(binding.picker).forEach {
            if (it is TextView) {
                it.setTextAppearance(context, R.style.Reflexio_Diary_Date)
            } else if (it is NumberPicker) {
            }
        }
    }

    fun updateDate(year: Int, month: Int, day: Int) {
        binding.picker.updateDate(year, month, day)
    }

}
