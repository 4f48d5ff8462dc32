/*
 * Groups integer points by date in a map of lists.
 */
package diary.questions.mood.tracker.base.extensions

import diary.questions.mood.tracker.base.model.RDate

import java.util.ArrayList
import java.util.HashMap

/**
 * Appends the point to the date's list, creating the list on the first point for that date; the
 * put stores that new list.
 */
fun HashMap<RDate, ArrayList<Int>>.add(date: RDate, point: Int) {
    val list =
        if (!this.containsKey(date)) {
            arrayListOf()
        } else {
            this[date] ?: arrayListOf()
        }
    list.add(point)
    this[date] = list
}
