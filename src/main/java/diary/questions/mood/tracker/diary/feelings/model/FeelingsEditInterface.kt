/*
 * Callback that receives the lists of first and second selected words, and either list may be
 * null.
 */
package diary.questions.mood.tracker.diary.feelings.model

import diary.questions.mood.tracker.base.model.BaseWord

interface FeelingsEditInterface {
    fun onSelectFirst(firstSelected: List<BaseWord>?)
    fun onSelectSecond(secondSelected: List<BaseWord>?)
}
