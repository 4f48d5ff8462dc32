/*
 * Loads answered-question data from the app database for the calendar screen and passes each
 * result, observed on the Android main thread, to the attached QueryView. Each result is tagged
 * with a QueryType, so the view can tell the whole-calendar list from one day's list.
 */
package diary.questions.mood.tracker.calendar

import android.content.Context

import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.model.QueryType
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.presenter.BasePresenter
import diary.questions.mood.tracker.base.presenter.QueryView

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class CalendarPresenter @Inject constructor(private val context: Context) : BasePresenter<QueryView>() {

    fun query() {
        subscribe(
            App.db().questionDao().allAnswered
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list -> view?.onQueryResult(QueryType.ALL, list) }
        )
    }

    /**
     * The results arrive tagged SINGLE, and when no view is attached the view?. call skips
     * delivery.
     */
    fun querySingle(date: RDate) {
        subscribe(
            App.db().questionDao().getSingle(date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list -> view?.onQueryResult(QueryType.SINGLE, list) }
        )
    }
}
