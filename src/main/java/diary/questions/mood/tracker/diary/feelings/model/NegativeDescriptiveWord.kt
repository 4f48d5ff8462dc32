/*
 * Fixes a descriptive word's type to NEGATIVE and passes the remaining fields through unchanged.
 */
package diary.questions.mood.tracker.diary.feelings.model

class NegativeDescriptiveWord(title: String, icon: Int, premium: Boolean,
                              custom: Boolean = false) : DescriptiveWord(FeelingType.NEGATIVE, title, icon, premium, custom)
