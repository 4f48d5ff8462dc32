/*
 * Supplies the tabs of a feelings editor: one page for activities, and two pages, negative then
 * positive, for any other type. Each page is a new grid fragment that is given its 1-based
 * position and the feeling type's ordinal. The target fragment becomes its listener when it
 * implements the edit interface.
 */
package diary.questions.mood.tracker.diary.common.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.diary.feelings.CustomGridPageFragment
import diary.questions.mood.tracker.diary.feelings.model.FeelingType
import diary.questions.mood.tracker.diary.feelings.model.FeelingsEditInterface

class PagerAdapter(fm: FragmentManager, val target: Fragment, private val type: FeelingType) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = if (type == FeelingType.ACTIVITY) 1 else 2

    override fun getItem(position: Int): Fragment = CustomGridPageFragment.getInstance().apply {
        listener = target as? FeelingsEditInterface
        arguments = Bundle().apply {
            // Position 0 is sent as 1 and position 1 as 2.
            putInt("object", position + 1)
            putInt("type", type.ordinal)
        }
    }

    override fun getPageTitle(position: Int) =
        when {
            type == FeelingType.ACTIVITY -> target.getString(R.string.diary_feelings_activities)
            position == 0 -> target.getString(R.string.diary_feelings_negative)
            else -> target.getString(R.string.diary_feelings_positive)
        }
}
