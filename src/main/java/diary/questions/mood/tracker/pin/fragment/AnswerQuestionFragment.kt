/*
 * Collects the answer to the security question passed under KEY_QUESTION and stores both the
 * question and the answer in App.pin(). It then asks SetPasscodeActivity to show its closing
 * dialog. Save and Skip each log an analytics event, and the event type depends on whether the
 * question is preset or custom.
 */
package diary.questions.mood.tracker.pin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.viewBinding
import diary.questions.mood.tracker.databinding.FragmentAnswerQuestionBinding
import diary.questions.mood.tracker.pin.SetPasscodeActivity

@Back
@Title(title = R.string.title_security_question)
class AnswerQuestionFragment : BaseFragment() {

    private val binding: FragmentAnswerQuestionBinding by viewBinding(FragmentAnswerQuestionBinding::bind)

    /**
     * Returns true for a custom question, meaning any text that matches none of the four preset
     * question strings. An empty string also counts as custom. For example, passing the text of
     * security_question_2 returns false.
     */
    fun isUserQuestion(question: String): Boolean {
        if (question != resources.getString(R.string.security_question_1) &&
            question != resources.getString(R.string.security_question_2) &&
            question != resources.getString(R.string.security_question_3) &&
            question != resources.getString(R.string.security_question_4)) return true
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_answer_question, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string, and the layout's default question text is
        // then left in place.
        val question = arguments?.getString(KEY_QUESTION)
            ?: ""

        if (question.isNotEmpty()) {
            binding.question.text = question
        }

        binding.btnSave.setOnClickListener {
            if (isUserQuestion(question)) Tracker.setPass2A(Tracker.Values.SAVE)
            else Tracker.setPass2S(Tracker.Values.SAVE)

            // Saving requires a non-empty answer; an empty one only shows a toast. close(true) is
            // skipped silently when the host is not SetPasscodeActivity.
            if (binding.answer.text.toString().isNotEmpty()) {
                App.pin().answer = binding.answer.text.toString()
                App.pin().question = question
                (activity as? SetPasscodeActivity)?.close(true)
            } else Toast.makeText(requireContext(), resources.getString(R.string.security_question_send_empty), Toast.LENGTH_LONG).show()
        }

        binding.btnSkip.setOnClickListener {
            if (isUserQuestion(question)) Tracker.setPass2A(Tracker.Values.SKIP)
            else Tracker.setPass2S(Tracker.Values.SKIP)
            (activity as? SetPasscodeActivity)?.close(false)
        }
    }
}
