/*
 * Declares the callbacks that deliver search results and lists of activities, feelings and tags
 * with their notes. Every method has an empty default body, so an implementer overrides only the
 * ones it needs.
 */
package diary.questions.mood.tracker.diary.search

import diary.questions.mood.tracker.base.model.ActivityWithNotes
import diary.questions.mood.tracker.base.model.FeelingNegativeWithNotes
import diary.questions.mood.tracker.base.model.FeelingPositiveWithNotes
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.model.TagsWithNotes

interface SearchView {
    fun onActivitiesReceived(list: List<ActivityWithNotes>) {

    }

    fun onFeelingsNegativesReceived(list: List<FeelingNegativeWithNotes>) {

    }

    fun onFeelingsPositiveReceived(list: List<FeelingPositiveWithNotes>) {

    }

    fun onTagsReceived(list: List<TagsWithNotes>) {

    }

    /**
     * This can be called with no argument, in which case list is null.
     */
    fun onSearchResult(list: ArrayList<Note>? = null) {

    }

    fun onPopulated() {

    }
}
