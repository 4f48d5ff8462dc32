/*
 * Fixes a descriptive word's type to ACTIVITY and passes the remaining fields through unchanged.
 */
package diary.questions.mood.tracker.diary.feelings.model

class ActivityDescriptiveWord(
    title: String, icon: Int, premium: Boolean,
    custom: Boolean = false
) : DescriptiveWord(FeelingType.ACTIVITY, title, icon, premium, custom)
