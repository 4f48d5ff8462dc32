/*
 * Shows a dialog with a date picker set to a given date or to the current time, and hands the
 * chosen date back through a callback. showDialog builds the dialog and shows it on the target
 * fragment's activity fragment manager. onViewCreated then fills the picker and wires the two
 * buttons: one closes without a result, the other reports the picker's date and closes.
 */
package diary.questions.mood.tracker.diary.common.widget.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseDialog
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.viewBinding
import diary.questions.mood.tracker.databinding.LayoutDateDialogBinding
import java.util.Date

class DateDialog(
    val date: Date? = null,
    val callback: ((Date) -> Unit)? = null
) : BaseDialog() {

    private val binding by viewBinding(LayoutDateDialogBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.layout_date_dialog, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null date falls back to the current moment.
        val time = date?.time ?: System.currentTimeMillis()

        try {
            val day = MyDateFormat.format("d", time).toString().toInt()
            // The month is parsed 1-based from the formatted text and shifted down by one for the
            // picker, so a formatted 07 becomes 6.
            val month = MyDateFormat.format("MM", time).toString().toInt()
            val year = MyDateFormat.format("yyyy", time).toString().toInt()
            binding.spinnerPicker.updateDate(year, month - 1, day)
        } catch (_: NumberFormatException) {
            // Keep the picker's current date if the formatted values can't be parsed
        }


        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.delete.setOnClickListener {
            val inputDate = binding.spinnerPicker.date
            // The callback may be null, in which case the dialog just closes.
            callback?.invoke(inputDate)
            dismiss()
        }
    }

    companion object {
        fun showDialog(target: Fragment, date: Date? = null, callback: ((Date) -> Unit)? = null) {
            DateDialog(date, callback).run {
                show(target.requireActivity().supportFragmentManager, javaClass.simpleName)
            }
        }
    }
}
