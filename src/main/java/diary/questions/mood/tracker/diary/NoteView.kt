/*
 * Declares the callbacks that diary presenters or loaders use to hand results back to a screen: a
 * single word, note, raw note or lists of feelings, activities and notes, plus signals that an
 * insert, update, population or delete has finished. Every method has an empty default body, so an
 * implementer overrides only the callbacks it needs and the rest do nothing.
 */
package diary.questions.mood.tracker.diary

import diary.questions.mood.tracker.base.model.Activities
import diary.questions.mood.tracker.base.model.ActivityWithNotes
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.base.model.FeelingNegative
import diary.questions.mood.tracker.base.model.FeelingNegativeWithNotes
import diary.questions.mood.tracker.base.model.FeelingPositive
import diary.questions.mood.tracker.base.model.FeelingPositiveWithNotes
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.model.NoteRaw

interface NoteView {
    fun onWordReceived(word: BaseWord) {}
    fun onWordUpdated() {}
    fun onWordInserted(id: Long) {}
    fun onPopulated() {}
    fun onDeleted() {}
    fun onUpdatedNext() {}
    fun onUpdatedClose() {}
    fun onNoteReceived(note: Note) {}
    fun onFeelingsPositiveReceived(list: List<FeelingPositive>) {}
    fun onFeelingsNegativesReceived(list: List<FeelingNegative>) {}
    fun onActivitiesReceived(list: List<Activities>) {}
    fun onFeelingsPositiveWithNotesReceived(list: List<FeelingPositiveWithNotes>) {}
    fun onFeelingsNegativesWithNotesReceived(list: List<FeelingNegativeWithNotes>) {}
    fun onActivitiesWithNotesReceived(list: List<ActivityWithNotes>) {}
    /**
     * Full and filtered note lists arrive as ArrayList rather than List, so callers must pass that
     * concrete type.
     */
    fun onListReceived(list: ArrayList<Note>) {}
    fun onNoteRawReceived(note: NoteRaw) {}
    fun onNotesFilteredReceived(list: ArrayList<Note>) {}
}
