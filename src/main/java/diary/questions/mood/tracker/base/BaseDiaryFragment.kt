/*
 * Base class for fragments tied to a diary note. It keeps the note id in the fragment arguments,
 * so the id survives recreation, and forwards lifecycle callbacks to the subclass's presenter.
 * Presenter hooks run after the framework call on the way in (start, resume, view created) and
 * before it on the way out (pause, stop, destroy view).
 */
package diary.questions.mood.tracker.base

import android.os.Bundle
import android.view.View
import diary.questions.mood.tracker.base.presenter.BasePresenter
import diary.questions.mood.tracker.base.presenter.BaseView

abstract class BaseDiaryFragment : BaseFragment() {

    companion object {
        const val KEY_NOTE = "key_note"
    }

    /**
     * getLong returns 0 when the key is missing, so the getter is null only when there are no
     * arguments. Setting null stores 0.
     */
    var noteId: Long?
        get() = arguments?.getLong(KEY_NOTE)
        set(value) {
            val bundle = arguments ?: Bundle()
            bundle.putLong(KEY_NOTE, value ?: 0)
            arguments = bundle
        }

    fun with(noteId: Long?): BaseFragment {
        this.noteId = noteId
        return this
    }

    abstract fun getPresenter(): BasePresenter<*>?

    override fun onDestroyView() {
        getPresenter()?.onDestroyView()
        super.onDestroyView()
    }

    override fun onPause() {
        getPresenter()?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getPresenter()?.onResume()
    }

    override fun onStart() {
        super.onStart()
        getPresenter()?.onStart()
    }

    override fun onStop() {
        getPresenter()?.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires every subclass to implement BaseView, or it throws ClassCastException.
        getPresenter()?.onCreateView(this as BaseView)
    }
}
