/*
 * Moves diary notes, their tags and their links to negative feelings, positive feelings and
 * activities between a NoteView and the database returned by App.db(). Each public method wraps
 * DAO calls in an RxJava Single, Completable or stream and applies withSchedulers() or
 * observeOn(main thread). It then reports the result through a view callback. Reads are passed to
 * BasePresenter.subscribe, while writes are subscribed directly. Link edits run as a chain: the
 * note's current links are deleted, new tags are inserted to get their ids, addWordChains inserts
 * the word links, and updateClose tells the view whether to close or go on to the next step. The
 * Note given to the update methods must list the links that are stored now, because exactly those
 * rows are deleted.
 */
package diary.questions.mood.tracker.diary

import android.content.Context

import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.db.AppDatabase
import diary.questions.mood.tracker.base.model.Activities
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.base.model.FeelingNegative
import diary.questions.mood.tracker.base.model.FeelingPositive
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.model.NoteActivities
import diary.questions.mood.tracker.base.model.NoteFeelingNegative
import diary.questions.mood.tracker.base.model.NoteFeelingPositive
import diary.questions.mood.tracker.base.model.NoteRaw
import diary.questions.mood.tracker.base.model.NoteTags
import diary.questions.mood.tracker.base.model.Tags
import diary.questions.mood.tracker.base.presenter.BasePresenter
import diary.questions.mood.tracker.diary.feelings.model.FeelingType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.withSchedulers

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

import javax.inject.Inject

/**
 * The injected context is used only by populateDatabase; every other method goes through App.db()
 * and reports to the view held by BasePresenter.
 */
class NotesPresenter @Inject constructor(private val context: Context) : BasePresenter<NoteView>() {

    /**
     * Builds one insert action per tag id, each linking that tag to noteId. Nothing runs until the
     * returned Completable is subscribed. An empty list completes at once with no inserts.
     */
    private fun addTagsChains(tags: List<Long>, noteId: Long): Completable {
        return Observable.fromIterable(tags).flatMapCompletable {
            Completable.fromAction {
                App.db().noteDao().insertTags(NoteTags(noteId, it))
            }
        }
    }

    /**
     * Inserts link rows for the three word lists in a fixed order: negatives, then positives, then
     * activities. When all three finish, updateClose(close) tells the view how to go on.
     */
    fun addWordChains(negativeFeelings: List<BaseWord>, positiveFeelings: List<BaseWord>, activities: List<BaseWord>,
                      noteId: Long?, close: Boolean = false) {
        // A null id returns before anything is inserted, so the view receives no callback at all.
        if (noteId == null) {
            return
        }

        // Words whose wordId is null are filtered out first, so the `!!` below cannot throw; for
        // example, three negatives with one null id give two inserts.
        val completable = Observable.fromIterable(negativeFeelings.filter { it.wordId != null })
                .flatMapCompletable {
                    Completable.fromAction {
                        App.db().noteDao().insertFeelingsNegative(NoteFeelingNegative(noteId, it.wordId!!))
                    }
                }

        // andThen subscribes each later Completable only after the earlier one completes, so
        // positive inserts begin only after every negative insert is done.
        completable.andThen(Observable.fromIterable(positiveFeelings.filter { it.wordId != null })
                .flatMapCompletable {
                    Completable.fromAction {
                        App.db().noteDao().insertFeelingsPositive(NoteFeelingPositive(noteId, it.wordId!!))
                    }
                }).andThen(Observable.fromIterable(activities.filter { it.wordId != null })
                .flatMapCompletable {
                    Completable.fromAction {
                        App.db().noteDao().insertActivities(NoteActivities(noteId, it.wordId!!))
                    }
                }).withSchedulers()
                .subscribe {
                    // Reached only on completion; it is the last step of both updateChains and
                    // updateChainsLite.
                    updateClose(close)
                }
    }

    fun createNote(date: Date? = null, mood: Mood? = null) {
        // The row starts with id 0 and the date defaults to the current time; the
        // database-assigned id is written back in onSuccess.
        val note = NoteRaw(0, date ?: Date(System.currentTimeMillis()), mood = mood)
        App.db().noteDao().insert(note)
                .withSchedulers()
                .subscribe(object : SingleObserver<Long> {
                    override fun onSuccess(t: Long) {
                        // The view receives the same NoteRaw object, now carrying the id returned
                        // by the insert. The error handler is empty, so on failure the view is not
                        // notified.
                        note.id = t
                        view?.onNoteRawReceived(note)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * Inserts the tags, links their returned ids to noteId, and then calls updateClose; updateTags
     * calls this after removing the old links.
     */
    fun createTags(tags: List<Tags>, noteId: Long, close: Boolean = false) {
        getTagCompletable(tags, noteId).withSchedulers()
                .subscribe {
                    updateClose(close)
                }
    }

    /**
     * Dispatches on the word's runtime class to the matching DAO. A null word, or a BaseWord of
     * any other subclass, does nothing.
     */
    fun createWord(word: BaseWord?) {
        if (word == null) {
            return
        }

        if (word is FeelingNegative) {
            App.db().feelingNegativeDao().insert(word)
                    .withSchedulers()
                    .subscribe(object : SingleObserver<Long> {
                        override fun onSuccess(t: Long) {
                            // The new row id is passed on; a failed insert calls no view method.
                            view?.onWordInserted(t)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
        } else if (word is FeelingPositive) {
            App.db().feelingPositiveDao().insert(word)
                    .withSchedulers()
                    .subscribe(object : SingleObserver<Long> {
                        override fun onSuccess(t: Long) {
                            view?.onWordInserted(t)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
        } else if (word is Activities) {
            App.db().activityDao().insert(word)
                    .withSchedulers()
                    .subscribe(object : SingleObserver<Long> {
                        override fun onSuccess(t: Long) {
                            view?.onWordInserted(t)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
        }
    }

    fun deleteNote(note: NoteRaw?) {
        if (note == null) {
            return
        }

        // The delete runs inside fromAction, so it happens only once the Completable is
        // subscribed; onDeleted follows a successful delete.
        Completable.fromAction {
            App.db().noteDao().delete(note)
        }.withSchedulers()
                .subscribe {
                    view?.onDeleted()
                }
    }

    /**
     * Uses the same class-based dispatch as createWord; any other subclass is ignored. A
     * successful delete reports onWordUpdated, the same callback that updateWord uses.
     */
    fun deleteWord(word: BaseWord) {
        if (word is FeelingNegative) {

            Completable.fromAction {
                App.db().feelingNegativeDao().delete(word)
            }.withSchedulers()
                    .subscribe {
                        view?.onWordUpdated()
                    }

        } else if (word is FeelingPositive) {

            Completable.fromAction {
                App.db().feelingPositiveDao().delete(word)
            }.withSchedulers()
                    .subscribe {
                        view?.onWordUpdated()
                    }
        } else if (word is Activities) {

            Completable.fromAction {
                App.db().activityDao().delete(word)
            }.withSchedulers()
                    .subscribe {
                        view?.onWordUpdated()
                    }
        }
    }

    fun getAll() {
        // Each emitted list is copied into a new ArrayList before it reaches the view.
        subscribe(App.db().noteDao().getAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view?.onListReceived(ArrayList(it))
                })
    }

    fun getNote(id: Long?) {
        if (id == null) {
            return
        }

        // A null id returns before any query, so onNoteReceived is never called for it.
        subscribe(App.db().noteDao().get(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view?.onNoteReceived(it)
                })
    }

    fun getNote(date: Date) {
        // Range ends one second before the start of the next day
        val date1 = Date(date.time + 60 * 60 * 24 * 1000 - 1000)
        // Example: for a date at 00:00:00.000, adding 86,400,000 − 1,000 = 86,399,000 ms gives an
        // end of 23:59:59.000 on the same day. The start is not moved to midnight, so a date at
        // 10:00 spans up to 09:59:59 the next day. Because exactly 24 hours are added, a day with
        // a clock shift moves the end by that shift.
        subscribe(App.db().noteDao().getDateList(date, date1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view?.onNotesFilteredReceived(ArrayList(it))
                })
    }

    /**
     * The tags are inserted only when the result is subscribed. CallableInsert emits the list of
     * ids once, and addTagsChains then creates one link per id. An insert failure ends the chain
     * before any link is made.
     */
    fun getTagCompletable(tags: List<Tags>, noteId: Long): Completable {
        return Observable.fromCallable(CallableInsert(tags)).flatMapCompletable {
            addTagsChains(it, noteId)
        }
    }

    /**
     * Chooses the DAO from the type, and each case sends its result to the same onWordReceived
     * callback.
     */
    fun getWord(id: Long, type: FeelingType) {
        when (type) {
            FeelingType.NEGATIVE -> {
                subscribe(App.db().feelingNegativeDao().get(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.onWordReceived(it)
                        })
            }

            FeelingType.POSITIVE -> {
                subscribe(App.db().feelingPositiveDao().get(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.onWordReceived(it)
                        })
            }

            FeelingType.ACTIVITY -> {
                subscribe(App.db().activityDao().get(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.onWordReceived(it)
                        })
            }
        }
    }

    /**
     * Each type goes to its own DAO and its own view callback. Results are delivered on the main
     * thread.
     */
    fun getWords(type: FeelingType) {
        App.db().feelingNegativeDao()
        when (type) {
            FeelingType.NEGATIVE -> {
                subscribe(App.db().feelingNegativeDao().getAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.onFeelingsNegativesReceived(it)
                        })
            }

            FeelingType.POSITIVE -> {
                subscribe(App.db().feelingPositiveDao().getAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { feelings ->
                            view?.onFeelingsPositiveReceived(feelings)
                        })
            }

            FeelingType.ACTIVITY -> {
                subscribe(App.db().activityDao().getAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.onActivitiesReceived(it)
                        })
            }

        }
    }

    /**
     * Uses the with-notes DAO for each type and sends each result to a callback specific to that
     * type.
     */
    fun getWordsWithNotes(type: FeelingType) {
        App.db().feelingNegativeDao()
        when (type) {
            FeelingType.NEGATIVE -> {
                subscribe(App.db().feelingNegativeWithNotesDao().getAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.onFeelingsNegativesWithNotesReceived(it)
                        })
            }

            FeelingType.POSITIVE -> {
                subscribe(App.db().feelingPositiveWithNotesDao().getAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.onFeelingsPositiveWithNotesReceived(it)
                        })
            }

            FeelingType.ACTIVITY -> {
                subscribe(App.db().activityWithNotesDao().getAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.onActivitiesWithNotesReceived(it)
                        })
            }
        }
    }

    fun populateDatabase() {
        Completable.fromAction {
            // Runs with the injected context once the Completable is subscribed; onPopulated is
            // called only after it completes.
            AppDatabase.populateDatabase(context)
        }.withSchedulers()
                .subscribe {
                    view?.onPopulated()
                }
    }

    /**
     * Replace tags and word links of current note. Words without id are skipped.
     */
    fun updateChains(
        note: Note?, negativeFeelings: List<BaseWord>, positiveFeelings: List<BaseWord>, activities: List<BaseWord>,
        tags: List<Tags>, close: Boolean = false
    ) {
        if (note == null) {
            return
        }

        // Values are read from the Note as loaded, so the deletes below remove the links it held
        // when it was read, not the new lists.
        val noteId = note.note.id
        val feelings = note.feelingsNegative
        val feelingsPositive = note.feelingsPositive
        val activitiesObj = note.activities
        // A tag whose tagId is null throws here, on the calling thread, before any delete starts.
        val tagsOld = note.tags.map { it.tagId!! }

        // Order of steps: old tag links are deleted, new tags are inserted and linked, then the
        // old negative, positive and activity links are deleted. Each step starts only after the
        // one before completes.
        Observable.fromIterable(tagsOld).flatMapCompletable {
            Completable.fromAction {
                App.db().noteDao().deleteTags(NoteTags(noteId, it))
            }
        }.andThen(getTagCompletable(tags, noteId)
        ).andThen(Observable.fromIterable(feelings.filter { it.wordId != null })
        .flatMapCompletable {
                Completable.fromAction {
                    App.db().noteDao().deleteFeelingsNegative(NoteFeelingNegative(noteId, it.wordId!!))
                }
            })
                .andThen(Observable.fromIterable(feelingsPositive.filter { it.wordId != null })
                        .flatMapCompletable {
                            Completable.fromAction {
                                App.db().noteDao().deleteFeelingsPositive(NoteFeelingPositive(noteId, it.wordId!!))
                            }
                        })
                .andThen(Observable.fromIterable(activitiesObj.filter { it.wordId != null })
                        .flatMapCompletable {
                            Completable.fromAction {
                                App.db().noteDao().deleteActivities(NoteActivities(noteId, it.wordId!!))
                            }
                        }).withSchedulers()
                .subscribe {
                    // The new word links are inserted only after every old link is gone. Otherwise
                    // the deletes would run against the same (noteId, wordId) pairs and could
                    // remove links that were just added.
                    addWordChains(negativeFeelings, positiveFeelings, activities, noteId, close)
                }
    }

    /**
     * Replace word links of current note, leaving its tags untouched. Words without id are skipped.
     */
    fun updateChainsLite(
        note: Note?, negativeFeelings: List<BaseWord>, positiveFeelings: List<BaseWord>, activities: List<BaseWord>,
        close: Boolean = false
    ) {
        if (note == null) {
            return
        }

        // Same as updateChains without the tag steps; the tag links stored for the note stay as
        // they are.
        val noteId = note.note.id
        val feelings = note.feelingsNegative
        val feelingsPositive = note.feelingsPositive
        val activitiesObj = note.activities

        // The old word links come from the loaded Note and are deleted in the order negatives,
        // positives, activities. addWordChains then inserts the new lists.
        Observable.fromIterable(feelings.filter { it.wordId != null })
                .flatMapCompletable {
                    Completable.fromAction {
                        App.db().noteDao().deleteFeelingsNegative(NoteFeelingNegative(noteId, it.wordId!!))
                    }
                }
                .andThen(Observable.fromIterable(feelingsPositive.filter { it.wordId != null })
                        .flatMapCompletable {
                            Completable.fromAction {
                                App.db().noteDao().deleteFeelingsPositive(NoteFeelingPositive(noteId, it.wordId!!))
                            }
                        })
                .andThen(Observable.fromIterable(activitiesObj.filter { it.wordId != null })
                        .flatMapCompletable {
                            Completable.fromAction {
                                App.db().noteDao().deleteActivities(NoteActivities(noteId, it.wordId!!))
                            }
                        })
                .withSchedulers()
                .subscribe {
                    addWordChains(negativeFeelings, positiveFeelings, activities, noteId, close)
                }
    }

    fun updateNote(note: NoteRaw?, close: Boolean = false) {
        if (note == null) {
            return
        }

        // Writes the whole NoteRaw row, then calls updateClose(close); this is the last step of
        // saving the note's own fields.
        Completable.fromAction { App.db().noteDao().update(note) }
                .withSchedulers()
                .subscribe {
                    updateClose(close)
                }
    }

    fun updateTags(note: Note?, tags: List<Tags>, close: Boolean = false) {
        if (note == null) {
            return
        }

        // Every old tag must have a non-null tagId; one null throws before any delete is made.
        val tagsOld = note.tags.map { it.tagId!! }
        val noteId = note.note.id

        Observable.fromIterable(tagsOld)
                .flatMapCompletable {
                    Completable.fromAction {
                        App.db().noteDao().deleteTags(NoteTags(noteId, it))
                    }
                }.withSchedulers()
                .subscribe {
                    // New tags are created only after all the old links are gone. An empty old
                    // list completes at once and goes straight to createTags.
                    createTags(tags, noteId, close)
                }
    }

    /**
     * Dispatches by runtime class like deleteWord; any other BaseWord subclass is ignored and gets
     * no callback.
     */
    fun updateWord(word: BaseWord) {
        if (word is FeelingNegative) {
            Completable.fromAction {
                App.db().feelingNegativeDao().update(word)
            }.withSchedulers()
                    .subscribe {
                        view?.onWordUpdated()
                    }

        } else if (word is FeelingPositive) {

            Completable.fromAction {
                App.db().feelingPositiveDao().update(word)
            }.withSchedulers()
                    .subscribe {
                        view?.onWordUpdated()
                    }
        } else if (word is Activities) {

            Completable.fromAction {
                App.db().activityDao().update(word)
            }.withSchedulers()
                    .subscribe {
                        view?.onWordUpdated()
                    }
        }
    }

    /**
     * true leads to onUpdatedClose and false to onUpdatedNext. addWordChains, createTags and
     * updateNote each end here.
     */
    private fun updateClose(close: Boolean) {
        if (close) {
            view?.onUpdatedClose()
        } else {
            view?.onUpdatedNext()
        }
    }

    /**
     * Inserts the tags and returns their ids.
     */
    inner class CallableInsert(private val tags: List<Tags>) : Callable<ArrayList<Long>> {
        /**
         * Runs when the fromCallable in getTagCompletable is subscribed, and its list of ids is
         * passed straight to addTagsChains.
         */
        override fun call(): ArrayList<Long> {
            return App.db().tagDao().insertWithStrategy(tags)
        }
    }
}
