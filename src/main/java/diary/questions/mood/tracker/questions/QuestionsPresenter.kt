/*
 * Loads questions and notes from the database with RxJava chains and hands the results to the
 * attached QueryView. The results are a question timeline, mood points grouped by date, and note
 * and answer text for a word cloud, whose word counts it can also build. Every chain is handed to
 * the base presenter's subscribe. The view is reached with a safe call, so a result that arrives
 * with no view attached is dropped. queryCloud keeps its two subscriptions in fields so that a new
 * month request can dispose the old ones first.
 */
package diary.questions.mood.tracker.questions

import android.content.Context
import android.content.res.Resources

import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.db.DatabaseQuery
import diary.questions.mood.tracker.base.extensions.add
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.model.QueryType
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.presenter.BasePresenter
import diary.questions.mood.tracker.base.presenter.QueryView
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.cloud.StatUtils
import diary.questions.mood.tracker.cloud.widget.WordCloud
import diary.questions.mood.tracker.cloud.widget.WordCloudView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.withComputation
import io.reactivex.internal.operators.observable.withSchedulers
import io.reactivex.internal.operators.observable.withUI

import java.util.HashMap

import javax.inject.Inject

import kotlin.collections.toSortedMap

class QuestionsPresenter @Inject constructor(private val context: Context) : BasePresenter<QueryView>() {

    /**
     * Subscription to the requested month's notes, replaced on each queryCloud call.
     */
    private var cloudSub: Disposable? = null
    /**
     * Inner subscription to the month's question answers, replaced each time the notes emit so
     * only one answers query stays live.
     */
    private var cloudAnswersSub: Disposable? = null

    fun generateData(list: List<String>, resources: Resources) {
        // Each text-occurrence entry becomes one WordCloud from its key and value; fromCallable
        // defers this work until subscription.
        val generate = Observable.fromCallable {
            val words = ArrayList<WordCloud>()
            StatUtils
                    .getTextOccurrence(list, resources)
                    .forEach {
                        words.add(WordCloud(it.key, it.value))
                    }
            return@fromCallable words
        }
        subscribe(generate
                .withComputation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view?.onCloudResult(it)
                })
    }

    fun loadCloud(worldCloudView: WordCloudView, width: Int) {
        val init = Observable.fromCallable {
            // The width is passed as both dimensions, so the cloud is initialised as a square; the
            // emitted true is ignored by the empty subscriber.
            worldCloudView.initCloud(width, width)
            return@fromCallable true
        }
        subscribe(init
                .withUI()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                })
    }

    fun query() {
        val today = CalendarUtils.getTodayRDate()
        val db = App.db().questionDao()
        subscribe(db.getAllByTime(today.offset(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Compares the last item's date with today shifted back by size minus 2, so
                    // with 3 items that is today.offset(-1). When they differ, a getLastInfo
                    // Question for the first item's date offset by 1 is put in front; an empty
                    // list passes through unchanged.
                    if (it.isNotEmpty() && it.last().date != today.offset(-(it.size - 2))) {
                        val newList = listOf(Question.getLastInfo(context, it.first().date.offset(1))) + it
                        view?.onQueryResult(QueryType.ALL, newList)
                    } else {
                        view?.onQueryResult(QueryType.ALL, it)
                    }
                })
    }

    fun queryCloud(time: RDate) {
        // Disposing both subscriptions before querying keeps results for a previously requested
        // month from reaching the view.
        cloudSub?.dispose()
        cloudAnswersSub?.dispose()
        val db = DatabaseQuery.getMonthAllNotes(App.db().noteDao(), time.month, time.year)
        // Null note texts become empty strings, so the list joined with the answers holds no
        // nulls.
        cloudSub = db
                .map { it.map { it.note.text ?: "" } }
                .withSchedulers()
                .subscribe {
                    // Every emission of notes restarts the answers query, so the view receives the
                    // latest notes followed by the current answers.
                    cloudAnswersSub?.dispose()
                    val dbAnswers = DatabaseQuery.getMonthAllQuestions(App.db().questionDao(), time.month, time.year)
                    cloudAnswersSub = dbAnswers.map { it.map { it.answer } }
                            .withSchedulers()
                            .subscribe { q ->
                                view?.onQueryCloudResult(it + q)
                            }.also(::subscribe)
                }.also(::subscribe)
    }

    fun queryStat() {
        val today = CalendarUtils.getTodayRDate()
        val db = App.db().questionDao()
        // Each question emission starts a new notes subscription, and each notes emission rebuilds
        // the map from scratch with the latest questionList.
        subscribe(db.getAllByTime(today.offset(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { questionList ->
                    subscribe(App.db().noteDao().getAll()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { list ->
                                val map = HashMap<RDate, ArrayList<Int>>()
                                questionList.forEach {
                                    // A zero mood point is skipped here, and a note without a mood
                                    // is skipped below, so only rated entries reach the map.
                                    if (it.moodPoint != 0) {
                                        map.add(it.date, it.moodPoint)
                                    }
                                }
                                list.map { it.note }.forEach {
                                    val p = it.mood?.point
                                    if (p != null) {
                                        // The note's date is wrapped in RDate so both sources
                                        // share one key type, and points for the same date land
                                        // under one key.
                                        map.add(RDate(it.date), p)
                                    }
                                }
                                // toSortedMap orders the entries by RDate's natural ordering
                                // before they reach the view.
                                view?.onQueryStatResult(map.toSortedMap())
                            })
                })
    }
}
