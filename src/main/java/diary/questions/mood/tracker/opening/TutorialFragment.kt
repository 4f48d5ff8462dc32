/*
 * Shows a six-page swipeable tutorial and lets the user leave it for GenderFragment. onViewCreated
 * connects the pager to an inner FragmentStatePagerAdapter that builds one TutorialItemFragment
 * per position, ties the dots indicator to the same pager, and gives both buttons the same replace
 * call with different analytics events. A page-change listener reports each page reached and
 * switches the buttons so that only the launch button shows on the last page.
 */
package diary.questions.mood.tracker.opening

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.databinding.FragmentTutorialBinding

@Layout(layout = R.layout.fragment_tutorial)
class TutorialFragment : BaseFragment() {

    private val binding by viewBinding(FragmentTutorialBinding::bind)
    /**
     * Used both for getCount and for the last-page check in onPageSelected. TutorialItemFragment
     * fills only pages 0 to 5, so a larger value would add pages with no content set.
     */
    private val NUM_PAGES = 6
    private var mPagerAdapter: PagerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pages are added to this fragment's child manager.
        mPagerAdapter = ScreenSlidePagerAdapter(childFragmentManager)
        binding.pager.adapter = mPagerAdapter
        // Attached after the adapter is in place, so the indicator reads a pager that already
        // holds its pages.
        binding.dots.setViewPager(binding.pager)

        binding.btnSkip.setOnClickListener {
            Tracker.Event.E08_TUTORIAL_SKIP.track()
            replace(GenderFragment(), false)
        }

        binding.btnLaunch.setOnClickListener {
            Tracker.Event.E09_TUTORIAL_LETS_START.track()
            replace(GenderFragment(), false)
        }

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            // Example: reaching position 5 (NUM_PAGES - 1) shows the launch button and hides skip,
            // and swiping back to 4 reverses that. The listener reacts only to page changes, so
            // the button state before the first swipe is not set here.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> Tracker.Event.E05_TUTORIAL_1_SWIPE.track()
                    1 -> Tracker.Event.E06_TUTORIAL_2_SWIPE.track()
                    2 -> Tracker.Event.E07_TUTORIAL_3_SWIPE.track()
                    3 -> Tracker.Event.E07_TUTORIAL_4_SWIPE.track()
                    4 -> Tracker.Event.E07_TUTORIAL_5_SWIPE.track()
                    5 -> Tracker.Event.E07_TUTORIAL_6_SWIPE.track()
                }
                if (position == NUM_PAGES - 1) {
                    binding.btnLaunch.visibility = View.VISIBLE
                    binding.btnSkip.visibility = View.GONE
                } else {
                    binding.btnLaunch.visibility = View.GONE
                    binding.btnSkip.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Inner so getCount can read NUM_PAGES. getItem builds a new page fragment from its position
     * whenever the adapter asks for one.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return NUM_PAGES
        }

        override fun getItem(position: Int): Fragment {
            return TutorialItemFragment.newInstance(position)
        }
    }
}
