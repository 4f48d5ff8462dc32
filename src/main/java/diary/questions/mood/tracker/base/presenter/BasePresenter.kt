/*
 * Base presenter that holds its view weakly and collects Rx subscriptions in one
 * CompositeDisposable. onCreateView must run before view is read, because the getter dereferences
 * viewReference with !!. onCreateView also subscribes the action subject. onDestroyView clears all
 * subscriptions, so actions sent after that are dropped until onCreateView runs again.
 */
package diary.questions.mood.tracker.base.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.debounceTakeFirst
import io.reactivex.internal.operators.observable.withSchedulers
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

open class BasePresenter<View> {

    private var viewReference: WeakReference<BaseView>? = null

    private var compositeDisposable = CompositeDisposable()
    private val subjectAction = PublishSubject.create<() -> Unit>()

    @Suppress("UNCHECKED_CAST")
    open val view: View? get() = viewReference!!.get() as View?

    fun subscribe(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    open fun onStart() {}
    open fun onStop() {}
    open fun onPause() {}
    open fun onResume() {}

    open fun onCreateView(view: BaseView) {
        this.viewReference = WeakReference(view)
        subscribe(subjectAction
            .debounceTakeFirst(300, TimeUnit.MILLISECONDS)
            .withSchedulers()
            .subscribe({ it.invoke() }, { it.printStackTrace() })
        )
    }

    open fun onDestroyView() {
        compositeDisposable.clear()
    }

    /**
     * User actions go through subjectAction and its debounceTakeFirst stage with a 300 ms window.
     * Other actions run at once on the caller's thread, and their exceptions are printed rather
     * than thrown.
     */
    open fun debounce(action: () -> Unit, fromUser: Boolean = true) {
        if (fromUser) {
            subjectAction.onNext(action)
        } else {
            try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
