/*
 * Loads notes, tags and feeling words from the app database and pushes each result to the attached
 * SearchView on the main thread. Every query goes through the presenter's subscribe helper. Each
 * callback uses view?, so a result that arrives with no view attached is dropped. The injected
 * context is used only by populateDatabase.
 */
package diary.questions.mood.tracker.diary.search

import android.content.Context

import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.db.AppDatabase
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.presenter.BasePresenter
import diary.questions.mood.tracker.diary.feelings.model.DescriptiveWord
import diary.questions.mood.tracker.diary.feelings.model.FeelingType

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.withSchedulers

import java.util.Date

import javax.inject.Inject

class SearchPresenter @Inject constructor(private val context: Context) : BasePresenter<SearchView>() {


    /**
     * Picks the query by the runtime type of filter: List for note ids, Mood, Boolean for
     * favourites, String for text, and Date for a range that also needs add to be a Date. Any
     * other type, or a Date without a Date add, starts no query.
     */
    fun getSearch(filter: Any, add: Any? = null) {
        when(filter) {
            is List<*> -> {
                // Only Long elements are kept, so a list such as [1L, "x", 2] queries id 1 alone,
                // because 2 is an Int.
                subscribe(App.db().noteDao().getIds(filter.filterIsInstance<Long>()).observeOn(AndroidSchedulers.mainThread()).subscribe { it->
                    view?.onSearchResult(ArrayList(it))
                })
            }
            is Mood -> {
                subscribe(App.db().noteDao().searchMood(filter).observeOn(AndroidSchedulers.mainThread()).subscribe { it->
                    view?.onSearchResult(ArrayList(it))
                })
            }
            is Boolean -> {
                // The Boolean's value is not read, so true and false both run the favourites
                // query.
                subscribe(App.db().noteDao().searchFavorite().observeOn(AndroidSchedulers.mainThread()).subscribe { it->
                    view?.onSearchResult(ArrayList(it))
                })
            }
            is String -> {
                subscribe(App.db().noteDao().searchText(filter).observeOn(AndroidSchedulers.mainThread()).subscribe { it->
                    view?.onSearchResult(ArrayList(it))
                })
            }
            is Date -> {
                if(add != null && add is Date)
                    subscribe(App.db().noteDao().getDateList(filter, add).observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                        view?.onSearchResult(ArrayList(it))
                    })
            }
        }
    }

    fun getTags() {
        subscribe(App.db().tagWithNotesDao().getAll().observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
            view?.onTagsReceived(it)
        })
    }

    /**
     * Each FeelingType reads its own DAO and reports through its own view callback; for example,
     * ACTIVITY goes to onActivitiesReceived.
     */
    fun getWords(type : FeelingType) {
        when(type) {
            FeelingType.NEGATIVE -> {
                subscribe(App.db().feelingNegativeWithNotesDao().getAll().observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                    view?.onFeelingsNegativesReceived(it)
                })
            }
            FeelingType.POSITIVE -> {
                subscribe(App.db().feelingPositiveWithNotesDao().getAll().observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                    view?.onFeelingsPositiveReceived(it)
                })
            }
            FeelingType.ACTIVITY -> {
                subscribe(App.db().activityWithNotesDao().getAll().observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                    view?.onActivitiesReceived(it)
                })
            }

        }
    }

    /**
     * Loads the same full lists as getWords for type, choosing the DAO and the callback in the
     * same way.
     */
    fun getWordsSingle(word: DescriptiveWord, type : FeelingType) {
        when(type) {
            FeelingType.NEGATIVE -> {
                subscribe(App.db().feelingNegativeWithNotesDao().getAll().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    view?.onFeelingsNegativesReceived(it)
                })
            }
            FeelingType.POSITIVE -> {
                subscribe(App.db().feelingPositiveWithNotesDao().getAll().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    view?.onFeelingsPositiveReceived(it)
                })
            }
            FeelingType.ACTIVITY -> {
                subscribe(App.db().activityWithNotesDao().getAll().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    view?.onActivitiesReceived(it)
                })
            }

        }
    }

    /**
     * Fills the database by running AppDatabase.populateDatabase inside a Completable, then calls
     * onPopulated on the view once that action completes.
     */
    fun populateDatabase() {
        val completable = Completable.fromAction{
            AppDatabase.populateDatabase(context)
        }

        subscribe(completable.withSchedulers().subscribe {
            view?.onPopulated()
        })
    }

}
