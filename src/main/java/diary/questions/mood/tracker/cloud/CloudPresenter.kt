/*
 * Loads a month's note texts and question answers, and turns text lists into weighted words for a
 * word cloud. query chains two database streams: each notes result starts a questions query, and
 * the combined list reaches onQueryResult. generateData counts words and returns WordCloud items
 * through onCloudResult on the main thread. querySub and answersSub let a newer query cancel older
 * chains.
 */
package diary.questions.mood.tracker.cloud

import android.content.Context
import android.content.res.Resources

import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.db.DatabaseQuery
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.presenter.BasePresenter
import diary.questions.mood.tracker.cloud.widget.WordCloud
import diary.questions.mood.tracker.cloud.widget.WordCloudView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.withComputation
import io.reactivex.internal.operators.observable.withSchedulers
import io.reactivex.internal.operators.observable.withUI

import javax.inject.Inject

class CloudPresenter @Inject constructor(private val context: Context) :
    BasePresenter<CloudView>() {

    private var querySub: Disposable? = null
    private var answersSub: Disposable? = null


    fun generateData(list: List<String>, resources: Resources) {
        val subs = Observable.fromCallable {
            val data = ArrayList<WordCloud>()
            // The map has no set order, and it is empty when fewer than two distinct words of four
            // or more letters are found.
            for (item in StatUtils.getTextOccurrence(list, resources)) {
                data.add(WordCloud(item.key, item.value))
            }
            data
        }
            .withComputation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list -> view?.onCloudResult(list) }
        subscribe(subs)
    }

    fun loadCloud(worldCloudView: WordCloudView, width: Int) {
        val sub = Observable.fromCallable {
            // Passing the same width for both sides makes the cloud square.
            worldCloudView.initCloud(width, width)
            true
        }
            .withUI()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> }
        subscribe(sub)

    }

    fun query(time: RDate) {
        // Cancelling both chains keeps an older month's results from reaching the view after a
        // newer query.
        querySub?.dispose()
        answersSub?.dispose()
        val sub = DatabaseQuery.getMonthAllNotes(App.db().noteDao(), time.month, time.year)
            .map { notes -> notes.map { note -> note.note.text ?: "" } }
            .withSchedulers()
            .subscribe {ls ->
                answersSub?.dispose()
                // Each new notes emission restarts the questions query and drops the previous one.
                val sub2 = DatabaseQuery.getMonthAllQuestions(App.db().questionDao(), time.month, time.year)
                    .map { questions -> questions.map { q -> q.answer } }
                    .withSchedulers()
                    .subscribe { answers ->
                        val list = ls + answers
                        // Note texts come first, then answers, and null note texts arrive as empty
                        // strings.
                        view?.onQueryResult(list)
                    }
                answersSub = sub2
                subscribe(sub2)

            }
        querySub = sub
        subscribe(sub)
    }
}
