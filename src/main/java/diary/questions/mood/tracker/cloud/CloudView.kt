/*
 * Receives a computed word cloud and a month's combined note and answer texts.
 */
package diary.questions.mood.tracker.cloud

import diary.questions.mood.tracker.cloud.widget.WordCloud

interface CloudView {

    fun onCloudResult(set: ArrayList<WordCloud>)

    fun onQueryResult(list: List<String>)
}
