package diary.questions.mood.tracker.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Search
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.di.AppComponent
import diary.questions.mood.tracker.base.navigation.MainRouter
import diary.questions.mood.tracker.base.presenter.BaseView
import diary.questions.mood.tracker.base.viewBinding as fragmentViewBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.properties.ReadOnlyProperty

/**
 * Subclasses name their layout with @Layout and their toolbar with @Back, @Title and @Search.
 * router and component are callable both as properties and as getRouter()/getComponent().
 */
abstract class BaseFragment : Fragment(), BaseView {

    private val disposables = CompositeDisposable()

    val isBack: Boolean get() = javaClass.isAnnotationPresent(Back::class.java)
    val isSearch: Boolean get() = javaClass.isAnnotationPresent(Search::class.java)
    val title: String?
        get() = javaClass.getAnnotation(Title::class.java)?.let { context?.getString(it.title) }

    val router: MainRouter?
        @JvmName("router") get() = (activity as? BaseActivity)?.router

    fun getRouter(): MainRouter? = router

    val component: AppComponent
        @JvmName("component") get() = App.appComponent

    fun getComponent(): AppComponent = component

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = javaClass.getAnnotation(Layout::class.java)
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(layout.layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen's @Back, @Title and @Search reach the activity's toolbar.
        (activity as? BaseActivity)?.resolveToolbar(this)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    open fun onBackPressed() {}

    /**
     * Logs the exception under the fragment's name.
     */
    fun Exception.log() {
        Log.e(this@BaseFragment.javaClass.simpleName, message, this)
    }

    fun <T : ViewBinding> viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        fragmentViewBinding(bind)

    fun subscribe(d: Disposable) {
        disposables.add(d)
    }

    /**
     * Goes through the host activity's debounce, so rapid repeats are dropped.
     */
    fun debounce(action: () -> Unit) {
        (activity as? BaseActivity)?.debounce(action)
    }

    fun launchActivity(intent: Intent) = debounce { activity?.startActivity(intent) }

    fun launchActivityForResult(intent: Intent, requestCode: Int) =
        startActivityForResult(intent, requestCode)

    /**
     * With add, the fragment goes on top of this one in the same container and back returns here;
     * otherwise it replaces the container's fragments without a back stack entry.
     */
    fun replace(fragment: Fragment, add: Boolean = false, args: Bundle? = null) {
        args?.let { fragment.arguments = it }
        val containerId = if (id != 0) id else BaseActivity.ROOT_ID
        val transaction = parentFragmentManager.beginTransaction()
        if (add) {
            transaction.add(containerId, fragment).addToBackStack(null)
        } else {
            transaction.replace(containerId, fragment)
        }
        transaction.commit()
    }

    override fun activity(): Activity = requireActivity()

    override fun context(): Context = requireContext()
}
