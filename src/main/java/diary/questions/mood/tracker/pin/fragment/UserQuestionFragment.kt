/*
 * Collects the user's own security question during passcode setup. A non-empty entry is passed on
 * to an AnswerQuestionFragment; skipping closes the passcode activity. Both buttons record the
 * choice through Tracker first.
 */
package diary.questions.mood.tracker.pin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.databinding.FragmentUserQuestionBinding
import diary.questions.mood.tracker.pin.SetPasscodeActivity

@Back
@Title(R.string.title_security_question)
class UserQuestionFragment : BaseFragment() {

    /**
     * The binding is only valid once the view exists, so it is touched only from onViewCreated and
     * the click handlers set there.
     */
    private val binding by viewBinding(FragmentUserQuestionBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener {
            // Only an empty field is rejected, so a question made only of spaces still passes.
            if (binding.question.text.toString().isNotEmpty()) {
                Tracker.setPass2(Tracker.Values.NEXT)
                // The typed text travels to the next screen in the arguments bundle under
                // KEY_QUESTION.
                val args = Bundle().apply {
                    putString(KEY_QUESTION, binding.question.text.toString())
                }
                replace(AnswerQuestionFragment(), true, args)
            } else Toast.makeText(
                requireContext(),
                resources.getString(R.string.security_question_yours_empty),
                Toast.LENGTH_LONG
            ).show()
        }
        binding.btnSkip.setOnClickListener {
            // Skip is recorded the same way as Next before the activity is asked to close; if the
            // host is not a SetPasscodeActivity, the safe cast makes the close a no-op.
            Tracker.setPass2(Tracker.Values.SKIP)
            (activity as? SetPasscodeActivity)?.close(false)
        }
    }
}
