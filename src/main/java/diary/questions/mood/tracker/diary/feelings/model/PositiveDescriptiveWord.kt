/*
 * Fixes a descriptive word's type to POSITIVE and passes the remaining fields through unchanged.
 */
package diary.questions.mood.tracker.diary.feelings.model

class PositiveDescriptiveWord(title: String, icon: Int, premium: Boolean,
                              custom: Boolean = false) : DescriptiveWord(FeelingType.POSITIVE, title, icon, premium, custom)
