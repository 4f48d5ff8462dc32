package diary.questions.mood.tracker.base.presenter

import diary.questions.mood.tracker.base.model.QueryType
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.cloud.widget.WordCloud
import java.util.SortedMap

/**
 * Receives query results for questions. The cloud and stat callbacks have empty default bodies, so
 * implementers override only the results they handle.
 */
interface QueryView {
    fun onQueryResult(value: QueryType, list: List<Question>)
    fun onCloudResult(set: ArrayList<WordCloud>) {}
    fun onQueryCloudResult(list: List<String>) {}
    fun onQueryStatResult(map: SortedMap<RDate, ArrayList<Int>>) {}
}
