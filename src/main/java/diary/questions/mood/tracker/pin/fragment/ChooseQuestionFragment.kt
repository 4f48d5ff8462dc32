/*
 * Lists four preset security questions plus a custom-question option and routes the choice onward.
 * Tapping a preset logs which one was chosen and replaces this fragment with
 * AnswerQuestionFragment, passing the tapped text under KEY_QUESTION. The custom option opens
 * UserQuestionFragment, and Skip closes the flow without a saved question. A shared touch listener
 * gives press feedback and delivers the click on release.
 */
package diary.questions.mood.tracker.pin.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.viewBinding
import diary.questions.mood.tracker.databinding.FragmentChooseQuestionBinding
import diary.questions.mood.tracker.pin.SetPasscodeActivity

/**
 * Argument key for the chosen security question, shared by the question fragments.
 */
const val KEY_QUESTION = "key_question"

@Back
@Title(title = R.string.title_security_question)
class ChooseQuestionFragment : BaseFragment(), View.OnClickListener, View.OnTouchListener {

    private val binding: FragmentChooseQuestionBinding by viewBinding(FragmentChooseQuestionBinding::bind)

    override fun onClick(v: View) {
        // The question is the tapped view's displayed text. Text matching no preset logs no event
        // but still navigates.
        val question = (v as? TextView)?.text.toString()
        when (question) {
            resources.getString(R.string.security_question_1) -> Tracker.setPass1(Tracker.Values.Q1)
            resources.getString(R.string.security_question_2) -> Tracker.setPass1(Tracker.Values.Q2)
            resources.getString(R.string.security_question_3) -> Tracker.setPass1(Tracker.Values.Q3)
            resources.getString(R.string.security_question_4) -> Tracker.setPass1(Tracker.Values.Q4)
        }
        replace(AnswerQuestionFragment(), true, Bundle().apply {
            putString(KEY_QUESTION, question)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_question, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val tv = v as? TextView
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // On press, the row switches to white text on the selected shape.
                tv?.setTextColor(Color.WHITE)
                tv?.background = ContextCompat.getDrawable(requireContext(), R.drawable.question_pin_shape_select)
            }
            MotionEvent.ACTION_UP -> {
                // On release, the normal text color and unselected shape are restored before the
                // click fires.
                tv?.setTextColor(context.getAttrColor(R.attr.dialog, R.color.dialog))
                tv?.background = ContextCompat.getDrawable(requireContext(), R.drawable.question_pin_shape)
                v?.performClick()
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.question1.setOnClickListener(this)
        binding.question2.setOnClickListener(this)
        binding.question3.setOnClickListener(this)
        binding.question4.setOnClickListener(this)

        // question5 needs the touch listener too, for the same press feedback and for its click to
        // fire through performClick.
        binding.question1.setOnTouchListener(this)
        binding.question2.setOnTouchListener(this)
        binding.question3.setOnTouchListener(this)
        binding.question4.setOnTouchListener(this)
        binding.question5.setOnTouchListener(this)

        binding.question5.setOnClickListener{
            Tracker.setPass1(Tracker.Values.MY_QUESTION)
            replace(UserQuestionFragment(), true)
        }

        // close(false) makes the dialog omit the security-question subtitle.
        binding.btnSkip.setOnClickListener{
            Tracker.setPass1(Tracker.Values.SKIP)
            (activity as? SetPasscodeActivity)?.close(false)
        }
    }
}
