/*
 * Lists three support service options, one of them NONE.
 */
package diary.questions.mood.tracker.base.model

enum class SupportService {
    GOOGLE,
    HUAWEI,
    NONE
}
