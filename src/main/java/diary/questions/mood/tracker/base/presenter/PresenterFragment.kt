/*
 * Fragment base that forwards lifecycle callbacks to up to two presenters, obtained from
 * getPresenter and getSecondPresenter. Setup callbacks call super first. Teardown callbacks call
 * the presenters first, so the presenters release their work before the fragment's own handling.
 */
package diary.questions.mood.tracker.base.presenter

import android.os.Bundle
import android.view.View
import diary.questions.mood.tracker.base.BaseFragment

abstract class PresenterFragment : BaseFragment() {

    abstract fun getPresenter(): BasePresenter<*>?
    open fun getSecondPresenter(): BasePresenter<*>? = null

    // Same form as BaseDiaryFragment; the callbacks below read the presenters through these.
    private val presenter @JvmName("presenter") get() = getPresenter()
    /**
     * Each read calls getSecondPresenter again, so an override must return the same instance every
     * time.
     */
    private val secondPresenter @JvmName("secondPresenter") get() = getSecondPresenter()

    override fun onDestroyView() {
        secondPresenter?.onDestroyView()
        presenter?.onDestroyView()
        super.onDestroyView()
    }

    override fun onPause() {
        secondPresenter?.onPause()
        presenter?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        secondPresenter?.onResume()
        presenter?.onResume()
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
        secondPresenter?.onStart()
    }

    override fun onStop() {
        secondPresenter?.onStop()
        presenter?.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the subclass implements BaseView.
        presenter?.onCreateView(this as BaseView)
        secondPresenter?.onCreateView(this as BaseView)
    }
}
