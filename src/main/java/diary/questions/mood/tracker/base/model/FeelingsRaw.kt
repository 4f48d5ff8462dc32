/*
 * Holds one record of ten required, read-only strings plus a premium flag.
 */
package diary.questions.mood.tracker.base.model

/**
 * Being a data class, equals and hashCode compare all eleven fields.
 */
data class FeelingsRaw(
    val spain: String,
    val rus: String,
    val ar: String,
    val default: String,
    val de: String,
    val pt: String,
    val fr: String,
    val ko: String,
    val pl: String,
    val it: String,
    val premium: Boolean
)
