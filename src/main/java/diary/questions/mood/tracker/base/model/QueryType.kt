/*
 * Enumerates four query scopes: ALL, SINGLE, MONTH and YEAR.
 */
package diary.questions.mood.tracker.base.model

enum class QueryType {
    ALL,
    SINGLE,
    MONTH,
    YEAR
}
