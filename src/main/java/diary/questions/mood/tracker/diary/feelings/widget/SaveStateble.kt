/*
 * Switches one save button between an active look and an idle look. Callers pick whichever of the
 * two methods matches whether there is anything to save.
 */
package diary.questions.mood.tracker.diary.feelings.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.databinding.LayoutSaveStatebleBinding

class SaveStateble @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutSaveStatebleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Active look: the accent shape drawable, white text and the add-extra label.
     */
    fun canToSave() {
        binding.btnSave.text = resources.getString(R.string.diary_feelings_add_extra)
        binding.btnSave.background = ContextCompat.getDrawable(context, R.drawable.diary_controls_accent_shape)
        binding.btnSave.setTextColor(Color.WHITE)

    }

    /**
     * Idle look: the text colour comes from getAttrColor with the greyTransparent theme attribute
     * and the colour resource of the same name as its second argument.
     */
    fun nothingToSave() {
        binding.btnSave.text = resources.getString(R.string.diary_nothing_to_save)
        binding.btnSave.background = ContextCompat.getDrawable(context, R.drawable.btn_question_shape)
        val color = context.getAttrColor(R.attr.greyTransparent, R.color.greyTransparent)
        binding.btnSave.setTextColor(color)

    }


}
