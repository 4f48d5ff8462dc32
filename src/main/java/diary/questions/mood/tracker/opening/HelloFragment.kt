/*
 * Animated welcome screen at the start of onboarding. One second after the view is created, a
 * posted runnable reveals the greeting and pins the bottom panel under the image. Tapping Thanks
 * hides that text and pushes the panel below the screen, and 150 ms later the image is chained
 * with the help layout, whose buttons lead either to the tutorial or straight to the gender
 * choice. Both runnables are kept in fields and run on a main-thread handler, so onDestroyView can
 * cancel them before they touch a destroyed binding.
 */
package diary.questions.mood.tracker.opening

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.viewBinding
import diary.questions.mood.tracker.databinding.FragmentHelloBinding

@Layout(layout = R.layout.fragment_hello)
class HelloFragment : BaseFragment() {

	private val binding by viewBinding(FragmentHelloBinding::bind)
	private val handler = Handler(Looper.getMainLooper())
	private var animationRunnable1: Runnable? = null
	private var animationRunnable2: Runnable? = null

	override fun onDestroyView() {
		// Without these removals, a runnable posted up to a second earlier could run after the
		// view is gone and access the binding.
		animationRunnable1?.let { handler.removeCallbacks(it) }
		animationRunnable2?.let { handler.removeCallbacks(it) }
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		Tracker.Event.E01_HELLO.track()
		Tracker.Event.FIRST_TIME_LAUNCH.track()

		binding.layoutHelp.btnLaunch.setOnClickListener {
			Tracker.tourChoice("LAUNCH")
			Tracker.Event.E03_TOUR_CHOICE.track()
			replace(TutorialFragment(), true)
		}
		binding.btnThanks.setOnClickListener {
			Tracker.Event.E02_HELLO_BUTTON_THANKS.track()
			changeConstraints2()
		}
		binding.layoutHelp.btnSkip.setOnClickListener {
			Tracker.tourChoice("SKIP")
			replace(GenderFragment(), true)
		}
		changeConstraints()
	}

	private fun changeConstraints() {
		val transition = TransitionSet()
		val transitionFade = Fade()
		transitionFade.startDelay = 200
		transitionFade.duration = 600
		transitionFade.interpolator = LinearInterpolator()
		transition.addTransition(transitionFade)
		val autoTransition = ChangeBounds()
		autoTransition.duration = 1000
		autoTransition.interpolator = DecelerateInterpolator()
		transition.addTransition(autoTransition)
		// The two children start together: the fade begins 200 ms in and lasts 600 ms, while the
		// bounds change runs for 1000 ms.
		transition.ordering = TransitionSet.ORDERING_TOGETHER
		transition.interpolator = DecelerateInterpolator()
		val runnable = Runnable {
			val constraintSet = ConstraintSet()
			// constraintRoot is nullable in the binding, so a layout without it skips the
			// animation and goes straight to the gender choice.
			if (binding.constraintRoot != null) {
				constraintSet.clone(binding.constraintRoot)
				// The old top anchor is cleared first so the panel ends up pinned between the
				// image's bottom and the root's bottom.
				constraintSet.clear(R.id.view, ConstraintSet.TOP)
				constraintSet.setVisibility(R.id.image, View.VISIBLE)
				constraintSet.setVisibility(R.id.view, View.VISIBLE)
				constraintSet.setVisibility(R.id.btnThanks, View.VISIBLE)
				constraintSet.setVisibility(R.id.textMessage, View.VISIBLE)
				constraintSet.setVisibility(R.id.textTeam, View.VISIBLE)
				constraintSet.setVisibility(R.id.textHello, View.VISIBLE)
				constraintSet.connect(R.id.view, ConstraintSet.TOP, R.id.image, ConstraintSet.BOTTOM, 0)
				constraintSet.connect(R.id.view, ConstraintSet.BOTTOM, R.id.constraintRoot, ConstraintSet.BOTTOM, 0)
				// beginDelayedTransition must run before applyTo, so that the transition captures
				// the starting layout and animates to the new constraints.
				TransitionManager.beginDelayedTransition(binding.constraintRoot, transition)
				constraintSet.applyTo(binding.constraintRoot)
			} else {
				replace(GenderFragment(), true)
			}

		}
		animationRunnable1 = runnable
		handler.postDelayed(runnable, 1000)
	}

	private fun changeConstraints2() {
		val constraintSet = ConstraintSet()
		constraintSet.clone(binding.constraintRoot)
		constraintSet.clear(R.id.view, ConstraintSet.TOP)
		// Clearing both anchors and then tying the panel's top to the root's bottom places the
		// panel just below the visible area, so it slides out while it fades.
		constraintSet.clear(R.id.view, ConstraintSet.BOTTOM)
		constraintSet.setVisibility(R.id.btnThanks, View.INVISIBLE)
		constraintSet.setVisibility(R.id.textMessage, View.INVISIBLE)
		constraintSet.setVisibility(R.id.textTeam, View.INVISIBLE)
		constraintSet.setVisibility(R.id.textHello, View.INVISIBLE)
		constraintSet.connect(R.id.view, ConstraintSet.TOP, R.id.constraintRoot, ConstraintSet.BOTTOM, 0)
		constraintSet.setVisibility(R.id.view, View.INVISIBLE)
		val transition = TransitionSet()
		transition.addTransition(Fade())
		transition.addTransition(ChangeBounds())
		transition.ordering = TransitionSet.ORDERING_TOGETHER
		// Because the duration is set on the whole set, both the fade and the bounds change run
		// for 200 ms.
		transition.duration = 200
		transition.interpolator = DecelerateInterpolator()
		TransitionManager.beginDelayedTransition(binding.constraintRoot, transition)
		constraintSet.applyTo(binding.constraintRoot)
		val runnable = Runnable {
			val transition2 = TransitionSet()
			val transitionFade2 = Fade()
			transitionFade2.startDelay = 300
			val autoTransition2 = ChangeBounds()
			autoTransition2.interpolator = DecelerateInterpolator()
			transition2.addTransition(transitionFade2)
			transition2.addTransition(autoTransition2)
			transition2.ordering = TransitionSet.ORDERING_TOGETHER
			transition2.duration = 600
			transition2.interpolator = DecelerateInterpolator()
			val constraintSet2 = ConstraintSet()
			if (binding.constraintRoot != null) {
				constraintSet2.clone(binding.constraintRoot)
				constraintSet2.setVisibility(R.id.layoutHelp, View.VISIBLE)
				constraintSet2.constrainHeight(
					R.id.image, ConstraintSet.MATCH_CONSTRAINT_SPREAD
				)
				// A spread chain from the parent's top to its bottom, with the image height at
				// match-constraint, makes the image shrink so it shares the space with the now
				// visible help layout.
				constraintSet2.createVerticalChain(
					ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
					ConstraintSet.BOTTOM,
					intArrayOf(
						R.id.image, R.id.layoutHelp
					), null, ConstraintSet.CHAIN_SPREAD
				)
				constraintSet2.setVisibility(R.id.layoutHelp, View.VISIBLE)
				TransitionManager.beginDelayedTransition(binding.constraintRoot, transition2)
				constraintSet2.applyTo(binding.constraintRoot)
			} else {
				replace(GenderFragment(), true)
			}

		}
		animationRunnable2 = runnable
		// The 150 ms delay is shorter than the 200 ms exit transition, so the second layout change
		// starts before the first one finishes.
		handler.postDelayed(runnable, 150)
	}
}
