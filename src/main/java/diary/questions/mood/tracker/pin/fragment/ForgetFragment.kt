/*
 * Shows the stored security question and checks the typed answer against the pin store. A correct
 * answer opens the opening screen through the router. A wrong one reveals the error text and swaps
 * the answer field's background to the error drawable. After a failure, the next tap on the answer
 * field undoes both and empties the field, so each retry starts blank. Send and cancel each report
 * a tracker event before acting.
 */
package diary.questions.mood.tracker.pin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.databinding.FragmentForgetBinding

@Back
@Title(title = R.string.title_security_question)
class ForgetFragment : BaseFragment() {
    private val binding: FragmentForgetBinding by viewBinding(FragmentForgetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_forget, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        (activity as? BaseActivity)?.resolveToolbar(this)

        binding.question.text = App.pin().question

        // Every tap restores the normal background, but the text is cleared only while the error
        // is showing, so a tap before any failed attempt keeps what was typed.
        binding.answer.setOnClickListener {
            binding.answer.background = ContextCompat.getDrawable(
                context!!,
                R.drawable.question_pin_shape
            )

            if (binding.wrong.visibility == View.VISIBLE) {
                binding.wrong.visibility = View.INVISIBLE
                binding.answer.text?.clear()
            }
        }

        binding.btnSend.setOnClickListener {
            Tracker.forgot(Tracker.Values.SEND)

            // How the answer is matched is decided inside checkAnswer; this code only passes the
            // field's current text.
            if (App.pin().checkAnswer(binding.answer.text.toString())) {
                router?.openOpening()
            } else {
                Tracker.Event.E62_PASSWORD_1_SCREEN_SQ_WRONG.track()
                binding.wrong.visibility = View.VISIBLE
                binding.answer.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.question_pin_forget
                )
            }
        }

        binding.btnCancel.setOnClickListener {
            Tracker.forgot(Tracker.Values.CANCEL)
            // Cancel leaves the stored pin and the question untouched and just returns to the
            // previous screen.
            router?.back()
        }
    }
}
