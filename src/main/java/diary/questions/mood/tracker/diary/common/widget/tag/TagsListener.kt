/*
 * Receives each chip TagsEditText adds and each index it removes.
 */
package diary.questions.mood.tracker.diary.common.widget.tag

import diary.questions.mood.tracker.diary.common.widget.TagView

interface TagsListener {
    fun onTagCreated(tag: TagView)
    fun onTagRemoved(index: Int)
}
