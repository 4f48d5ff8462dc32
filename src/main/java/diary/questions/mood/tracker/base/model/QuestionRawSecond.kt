/*
 * Has the same shape as QuestionRaw but keeps only five text fields after the index and category.
 */
package diary.questions.mood.tracker.base.model

data class QuestionRawSecond(
    val questionIndex: Int,
    val category: String,

    val spain: String,
    val rus: String,
    val default: String,
    val de: String,

    val ar: String
)
