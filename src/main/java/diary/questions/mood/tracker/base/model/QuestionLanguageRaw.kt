/*
 * An immutable record of one question: its integer index, its category and fourteen non-null text
 * strings, one per named column.
 */
package diary.questions.mood.tracker.base.model

/**
 * Because this is a data class, equality, hashing and copy() use all sixteen fields.
 */
data class QuestionLanguageRaw(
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
    val it: String,
    val spain_v1: String,
    val rus_v1: String,
    val default_v1: String,
    val rus_v2: String,

    )
