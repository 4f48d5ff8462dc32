/*
 * Holds a question index and a category, plus ten further immutable text fields, one for each
 * named variant.
 */
package diary.questions.mood.tracker.base.model

data class QuestionRaw(
    val questionIndex: Int,
    val category: String,

    val spain: String,
    val rus: String,
    val default: String,
    val de: String,

    val ar: String,
    val fr: String,
    val pt: String,
    val ko: String,

    val pl: String,
    val it: String
)
