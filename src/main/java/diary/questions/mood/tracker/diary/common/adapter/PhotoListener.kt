/*
 * Callbacks for adding a photo, given the current count, and for selecting one.
 */
package diary.questions.mood.tracker.diary.common.adapter

import android.net.Uri

interface PhotoListener {
    fun onAdd(count: Int)
    fun onSelect(uri: Uri, exist: Boolean)
}
