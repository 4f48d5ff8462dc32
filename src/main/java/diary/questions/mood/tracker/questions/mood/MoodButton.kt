/*
 * Shows a mood prompt that, in edit mode, opens a panel holding a MoodLayout. The chosen mood
 * hides the panel and becomes the button's label and icon. The button registers itself as the
 * inner layout's listener, so a tapped mood passes through MoodLayout, into onSelected here and on
 * to any outer listener. Note mode, read from XML attributes, changes the panel background and the
 * label's icon and background. selectInit restores a saved mood by the same path, without a tap.
 */
package diary.questions.mood.tracker.questions.mood

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.databinding.WidgetMoodButtonBinding
import diary.questions.mood.tracker.diary.common.data.Mode

class MoodButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnMoodSelected {

    val binding: WidgetMoodButtonBinding
    var listener: OnMoodSelected? = null
    var mode = Mode.EDIT

    var isNoteMode = false
    var isNoteEdit = false
    var currenChecked: Mood? = null

    init {
        // Must run before the branch below, which reads the isNoteMode value set from the
        // attributes.
        initAttributes(context, attrs, defStyleAttr)
        binding = WidgetMoodButtonBinding.inflate(LayoutInflater.from(context), this, true)

        if (isNoteMode) {
            binding.textTitle.gone()
            binding.panelMood.setBackgroundResource(R.drawable.note_panel_mood_shape)
        } else {
            binding.panelMood.setBackgroundResource(R.drawable.mood_shape)
        }
        binding.textBtnMood.setOnClickListener {
            when (mode) {
                Mode.EDIT -> {
                    Tracker.Event.E21_ANSWER_WHATS_U_MOOD.track()
                    binding.panelMood.show()
                }
                // In read mode the tap does nothing, so the panel stays closed.
                Mode.READ -> {}
            }
        }

        binding.layoutMood?.listener = this
    }

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int = 0,
    ) {
        if (attrs == null) return

        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MoodButton, defStyleAttr, defStyleRes
        )

        try {
            // Index 0 is the first attribute of the MoodButton styleable; if it is absent the
            // value is false.
            isNoteMode = typedArray.getBoolean(0, false)

        } finally {
            typedArray.recycle()
        }
    }

    override fun onSelected(mood: Mood) {
        binding.panelMood.gone()
        listener?.onSelected(mood)
        val moodToString = resources.getString(mood.titleRes)
        binding.textBtnMoodView?.text =
            resources.getString(R.string.mood_holder, moodToString)

        if (isNoteMode) {
            binding.textBtnMoodView?.setCompoundDrawablesWithIntrinsicBounds(
                mood.iconResSelect, 0, 0, 0
            )
            // In note mode, isNoteEdit (set by selectInit) chooses between two label backgrounds.
            if (isNoteEdit) binding.textBtnMoodView?.background = ContextCompat.getDrawable(context, R.drawable.skip_pin_shape)
            else binding.textBtnMoodView?.background = ContextCompat.getDrawable(context, R.drawable.mood_note)

        } else {
            binding.textBtnMoodView?.setCompoundDrawablesWithIntrinsicBounds(
                mood.moodIconRes, 0, 0, 0
            )
            binding.textBtnMoodView?.background =
                ContextCompat.getDrawable(context, R.drawable.mood_gradient)
        }

        this.currenChecked = mood
    }

    fun selectInit(mood: Mood, isNoteEdit: Boolean = false) {
        // Stored before onSelected so that its note-mode background choice sees the new flag;
        // onSelected still notifies the outer listener.
        this.isNoteEdit = isNoteEdit
        onSelected(mood)
        // Marks the matching MoodView checked directly, so MoodLayout's click path and its Tracker
        // event are skipped.
        binding.layoutMood?.checkMood(binding.layoutMood?.getMoodView(mood))
    }

}
