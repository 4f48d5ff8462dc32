/*
 * Callback for a picked Mood, chained from MoodLayout through MoodButton.
 */
package diary.questions.mood.tracker.questions.mood

import diary.questions.mood.tracker.base.model.Mood

interface OnMoodSelected {
    fun onSelected(mood: Mood)
}
