package diary.questions.mood.tracker.base.presenter

import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.QueryType
import diary.questions.mood.tracker.base.model.RDate
import java.util.SortedMap

/**
 * Receives statistics query results: per-date lists of ints sorted by RDate, and for each Mood a
 * count per BaseWord.
 */
interface QueryStatView {
    fun onQueryResult(value: QueryType, map: SortedMap<RDate, ArrayList<Int>>)
    fun onQueryMoodResult(map: Map<Mood, Map<BaseWord, Int>>)
}
