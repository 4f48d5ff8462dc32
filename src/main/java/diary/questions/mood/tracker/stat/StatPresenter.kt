/*
 * Builds mood statistics from the Room-backed question and note DAOs and hands them to the
 * attached QueryStatView on the main thread. query first loads the question list for a year or
 * month, then for each emission subscribes to the notes in the same date range and merges both
 * sources' mood points per date. queryMoodStat counts how often each word appears in notes,
 * grouped by mood. Every chain is passed to the base presenter's subscribe and kept in a field, so
 * a repeated request disposes the older chain first.
 */
package diary.questions.mood.tracker.stat

import android.content.Context

import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.db.DatabaseQuery
import diary.questions.mood.tracker.base.extensions.add
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.QueryType
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.presenter.BasePresenter
import diary.questions.mood.tracker.base.presenter.QueryStatView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

import javax.inject.Inject

class StatPresenter @Inject constructor(private val context: Context) : BasePresenter<QueryStatView>() {

    /**
     * Live question and note chains, keyed by query type, so year and month results can run side
     * by side.
     */
    private val querySubs = HashMap<QueryType, Disposable>()
    private val notesSubs = HashMap<QueryType, Disposable>()
    private var moodSub: Disposable? = null

    /**
     * Emits a date-sorted map of mood points through onQueryResult, and again whenever either
     * source emits.
     */
    fun query(time: RDate, type: QueryType) {
        // Cancels both stages of any earlier request of the same type, so stale results cannot
        // reach the view.
        querySubs.remove(type)?.dispose()
        notesSubs.remove(type)?.dispose()
        if (type == QueryType.YEAR) {
            val dis = DatabaseQuery.getYearQuestions(App.db().questionDao(), time.year)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    notesSubs.remove(type)?.dispose()
                    // Months are zero-based here, so the range runs from day 1 of month 0 to day
                    // 31 of month 11.
                    val dis2 = App.db().noteDao()
                        .getBetween(RDate(1, 0, time.year).toDateMin(), RDate(31, 11, time.year).toDateMax())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The map is rebuilt on each notes emission, so points from earlier
                            // emissions never pile up.
                            val map: HashMap<RDate, ArrayList<Int>> =  HashMap()
                            // A moodPoint of 0 is skipped rather than counted as a score.
                            list.forEach { question ->
                                if (question.moodPoint != 0) map.add(question.date, question.moodPoint)
                            }
                            // Notes without a mood, or whose mood has no point, add nothing.
                            it.map { note -> note.note }.forEach { note ->
                                note.mood?.point?.let { point ->
                                    map.add(RDate(note.date), point)
                                }
                            }
                            // Keys are ordered by RDate's natural ordering.
                            view?.onQueryResult(type, map.toSortedMap())
                        }
                    notesSubs[type] = dis2
                    subscribe(dis2)
                }

            querySubs[type] = dis
            subscribe(dis)
        } else {
            // The last day comes from the calendar, e.g. year 2024 with month 1 (February) gives
            // 29.
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(time.year, time.month, 1)
            val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            val dis = DatabaseQuery.getMonthQuestions(App.db().questionDao(), time.month,  time.year)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    notesSubs.remove(type)?.dispose()
                    val dis2 = App.db().noteDao()
                        .getBetween(RDate(1, time.month, time.year).toDateMin(), RDate(lastDay, time.month, time.year).toDateMax())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val map: HashMap<RDate, ArrayList<Int>> =  HashMap()
                            list.forEach { question ->
                                if (question.moodPoint != 0) map.add(question.date, question.moodPoint)
                            }
                            it.map { note -> note.note }.forEach { note ->
                                note.mood?.point?.let { point ->
                                    map.add(RDate(note.date), point)
                                }
                            }
                            view?.onQueryResult(type, map.toSortedMap())
                        }
                    notesSubs[type] = dis2
                    subscribe(dis2)
                }

            querySubs[type] = dis
            subscribe(dis)
        }
    }

    /**
     * For one month, maps each mood to word counts drawn from negative feelings, positive feelings
     * and activities.
     */
    fun queryMoodStat(time: RDate) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(time.year, time.month, 1)
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        moodSub?.dispose()
        val dis = App.db().noteDao()
            .getDateList(RDate(1, time.month, time.year).toDateMin(), RDate(lastDay, time.month, time.year).toDateMax())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                list?.let {
                    // The LinkedHashMap keeps moods in the order they are first met in the note
                    // list.
                    val statMap: LinkedHashMap<Mood, MutableMap<BaseWord, Int>> = LinkedHashMap()

                    list.forEach {  note ->
                        val mood = note.note.mood
                        if (mood != null) {
                            // Creates and registers an empty counter map the first time a mood
                            // appears.
                            val map = if (statMap.containsKey(mood)) statMap[mood] else {
                                val mapData: MutableMap<BaseWord, Int> = LinkedHashMap()
                                statMap[mood] = mapData
                                mapData
                            }

                            if (map != null) {
                                (note.feelingsNegative + note.feelingsPositive + note.activities).forEach { word ->
                                    map[word] = (map[word] ?: 0) + 1
                                }
                            }
                        }
                    }

                    // Replaces each counter map with a copy sorted by count, highest first, e.g.
                    // {B=1, A=3} becomes {A=3, B=1}. Iteration runs over a copy of the keys.
                    statMap.keys.toList().forEach { key ->
                        statMap[key]?.let {
                            statMap[key] = it.toList().sortedByDescending { (_, value) -> value }.toMap().toMutableMap()
                        }
                    }

                    view?.onQueryMoodResult(statMap)
                }
            }
        moodSub = dis
        subscribe(dis)
    }

}
