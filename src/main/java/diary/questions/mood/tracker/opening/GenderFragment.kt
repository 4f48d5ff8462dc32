/*
 * Final onboarding screen. Each of the three buttons sends the chosen gender to analytics, stores
 * the same string in preferences, marks the tutorial as ended and asks the router to open the main
 * screen. The screen event is tracked on every resume, so returning to this screen records it
 * again.
 */
package diary.questions.mood.tracker.opening

import android.os.Bundle
import android.view.View

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.viewBinding
import diary.questions.mood.tracker.databinding.FragmentGenderBinding

@Layout(layout = R.layout.fragment_gender)
class GenderFragment : BaseFragment() {

    private val binding by viewBinding(FragmentGenderBinding::bind)

    override fun onResume() {
        Tracker.Event.E10_CHOOSE_GENDER.track()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnMale.setOnClickListener {
            Tracker.genderChoice("MALE")
            setGender("MALE")
        }
        binding.btnFemale.setOnClickListener {
            Tracker.genderChoice("FEMALE")
            setGender("FEMALE")
        }
        binding.btnOther.setOnClickListener {
            Tracker.genderChoice("OTHER")
            setGender("OTHER")
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setGender(gender: String) {
        App.preferences().saveGender(gender)
        App.preferences().endTutorial()
        // The router is nullable, so when none is available the choice is still saved but no
        // navigation happens.
        getRouter()?.openMain()
    }
}
