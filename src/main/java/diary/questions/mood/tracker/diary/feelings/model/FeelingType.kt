/*
 * Lists the three word types. Each has an unselected and a selected background drawable and a
 * theme attribute id for its color.
 */
package diary.questions.mood.tracker.diary.feelings.model

import diary.questions.mood.tracker.R

/**
 * The order of the constants matters, because DescriptiveWord parcels a type by its ordinal.
 */
enum class FeelingType(val unselectedDrawable: Int, val selectedDrawable: Int, val colorRes: Int) {
    NEGATIVE(R.drawable.feelings_negative_shape_unselected, R.drawable.feelings_negative_shape_selected,
            R.attr.feelingsNegative),
    POSITIVE(R.drawable.feelings_positive_shape_unselected, R.drawable.feelings_positive_shape_selected,
            R.attr.feelingsPositive),
    ACTIVITY(R.drawable.feelings_activity_shape_unselected, R.drawable.feelings_activity_shape_selected,
            R.attr.feelingsActivity)
}
