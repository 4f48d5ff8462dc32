/*
 * Base for the app's screens: onCreate applies a theme picked by activity subclass and sets up
 * permissions, analytics, the router, a disposable container and the shared billing client, while
 * attachBaseContext applies a saved locale. Fragments live in the single container ROOT_ID and are
 * placed through add, addBackStack and replace, and back presses and activity results are relayed
 * to the hosted fragments. Billing callbacks reach this class as a PurchaseListener and are
 * forwarded to the optional purchaseListener, except a successful purchase, which closes the
 * activity. Actions passed to debounce go through one subject so that quick repeats collapse. The
 * lateinit fields are set in onCreate and are not ready before it runs.
 */
package diary.questions.mood.tracker.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.tbruyelle.rxpermissions3.RxPermissions

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.biling.InApp
import diary.questions.mood.tracker.base.biling.PurchaseClient
import diary.questions.mood.tracker.base.biling.PurchaseListener
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.navigation.MainRouter
import diary.questions.mood.tracker.base.utils.ConnectionUtils
import diary.questions.mood.tracker.base.utils.Flavor
import diary.questions.mood.tracker.calendar.CalendarActivity
import diary.questions.mood.tracker.diary.common.activity.AddActivity
import diary.questions.mood.tracker.diary.common.activity.ReadActivity
import diary.questions.mood.tracker.diary.common.activity.ShowActivity
import diary.questions.mood.tracker.diary.feelings.CustomFeelingsActivity
import diary.questions.mood.tracker.opening.OpeningActivity
import diary.questions.mood.tracker.questions.QuestionActivity
import diary.questions.mood.tracker.themes.ThemesActivity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.debounceTakeFirst
import io.reactivex.internal.operators.observable.withSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

abstract class BaseActivity() : AppCompatActivity(), PurchaseListener {

  companion object {
    @JvmField
    val ROOT_ID: Int = R.id.frame
  }

  /**
   * Taken from App in onCreate, with this activity registered as both the host and the listener;
   * onStop ends its connection.
   */
  lateinit var purchaseClient: PurchaseClient
  @get:JvmName("router")
  lateinit var router: MainRouter
  lateinit var permission: RxPermissions

  /**
   * Receives cancel, error and detail-update callbacks; while it is null those events are dropped.
   */
  var purchaseListener: PurchaseListener? = null
  var analytics: FirebaseAnalytics? = null
  /**
   * Set to null in onDestroy, so later subscribe calls are ignored through the safe call.
   */
  var disposables: CompositeDisposable? = null
  /**
   * Carries actions from debounce to the subscription made in onCreate; a PublishSubject with no
   * live subscriber drops what it is sent, so actions sent before onCreate or after onDestroy
   * never run.
   */
  private val subject = PublishSubject.create<() -> Unit>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setTheme()

    permission = RxPermissions(this)
    analytics = FirebaseAnalytics.getInstance(this)
    router = MainRouter(this)
    disposables = CompositeDisposable()
    // Runs actions passed to debounce(), dropping rapid repeats
    subscribe(subject.debounceTakeFirst(300L, TimeUnit.MILLISECONDS)
        .withSchedulers()
        .subscribe({ it.invoke() }, Throwable::printStackTrace))

    purchaseClient = App.purchaseClient()
    purchaseClient.initBilling(this@BaseActivity, this)
  }

  override fun onStop() {
    super.onStop()

    purchaseClient.endConnection()
  }

  override fun onDestroy() {
    // Clearing disposes the debounce subscription and everything else registered through
    // subscribe.
    disposables?.clear()
    disposables = null

    super.onDestroy()
  }

  override fun attachBaseContext(newBase: Context?) {
    val lan = App.preferences().languageLocale

    // An empty preference keeps the system locale; any other value wraps the context so resources
    // resolve in that language, and a null newBase then throws.
    if (lan != "") {
      super.attachBaseContext(MyContextWrapper.wrap(newBase!!, lan))
    } else {
      super.attachBaseContext(newBase)
    }
  }

  fun getRouter(): MainRouter = router

  fun subscribe(disposable: Disposable) {
    disposables?.add(disposable)
  }

  /**
   * The tag falls back to the fragment's own tag, which is still null for a fragment that has not
   * been added yet.
   */
  fun add(fragment: Fragment, tag: String? = null) {
    supportFragmentManager.beginTransaction()
        .add(ROOT_ID, fragment, tag ?: fragment.tag)
        .commit()
  }

  /**
   * The same tag also names the back stack entry.
   */
  fun addBackStack(fragment: Fragment, tag: String? = null) {
    supportFragmentManager.beginTransaction()
        .add(ROOT_ID, fragment, tag ?: fragment.tag)
        .addToBackStack(tag ?: fragment.tag)
        .commit()
  }

  fun replace(fragment: Fragment, tag: String? = null) {
    supportFragmentManager.beginTransaction()
        .also {
          it.replace(ROOT_ID, fragment, tag ?: fragment.tag)
        }
        .commit()
  }

  override fun onBackPressed() {
    // Fragments are told first, before the default handling pops the back stack or finishes the
    // activity.
    backCallback()

    super.onBackPressed()
  }

  private fun backCallback() {
    // Every attached fragment is notified, visible or not.
    supportFragmentManager.fragments?.forEach { fragment ->
      fragment?.let {
        (it as? BaseFragment)?.onBackPressed()
      }
    }
  }

  fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(ROOT_ID)

  /**
   * Does nothing without a support action bar; it only ever turns the up arrow on, and a null
   * title leaves the previous text in place.
   */
  fun resolveToolbar(fragment: BaseFragment) {
    supportActionBar?.let {
      it.setDisplayShowTitleEnabled(false)

      if (fragment.isBack) {
        it.setDisplayHomeAsUpEnabled(true)
      }

      if (fragment.title != null) {
        toolbarTitle?.text = fragment.title
      }

      if (fragment.isSearch) {
        searchView?.let {
          it.show()
          it.setOnClickListener { view ->
            Tracker.Event.E93_DIARY_SEARCH_TAP.track()
            router.openSearch()
          }
        }
      } else {
        searchView?.hide()
      }
    }
  }

  /**
   * Goes through the 300 ms debounce set up in onCreate, so for example two quick taps calling
   * launchActivity start only one activity.
   */
  fun debounce(action: () -> Unit) {
    subject.onNext(action)
  }

  fun analyticsQuestionAnswerAdded() {
  }

  fun analyticsNoteAdded() {
  }

  fun launchActivity(intent: Intent) = debounce { startActivity(intent) }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // The billing client sees the result first; after it, only fragments that are both added and
    // visible receive it.
    purchaseClient.activityResult(requestCode, resultCode, data)

    supportFragmentManager.fragments
        .filter { it.isAdded && it.isVisible }
        .forEach { it.onActivityResult(requestCode, resultCode, data) }
  }

  override fun onPurchased(sku: String) {
    // Any successful purchase closes the screen, whatever the sku.
    finish()
  }

  override fun onCanceled() {
    purchaseListener?.onCanceled()
  }

  override fun onError() {
    purchaseListener?.onError()
  }

  override fun onDetailUpdated() {
    purchaseListener?.onDetailUpdated()
  }

  fun newVersion() {
    val bundle = Bundle()
    bundle.putInt("version", Flavor.versionCode())
    analytics?.logEvent("newUserInVersion", bundle)
  }

  fun newUser() {
    App.preferences().setNewWelcomeOffer()
  }

  open fun userCanceled() {}

  /**
   * shouldAddAppBarPadding (and changeStatusBarColor) false leaves the top inset unpadded, so the
   * content runs under the status bar.
   */
  fun setInsets(rootView: View?, shouldAddAppBarPadding: Boolean = true, bottom: Boolean = true,
      changeStatusBarColor: Boolean = shouldAddAppBarPadding) {
    // A null root view leaves the window untouched.
    val view = rootView ?: return
    // Top padding needs both flags, and by default changeStatusBarColor follows
    // shouldAddAppBarPadding.
    val top = shouldAddAppBarPadding && changeStatusBarColor
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // The starting padding is captured once so each inset pass adds to the base values instead of
    // stacking; for example, a paddingTop of 8 with a 24 status bar inset gives 32 on every pass.
    val pLeft = view.paddingLeft
    val pTop = view.paddingTop
    val pRight = view.paddingRight
    val pBottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.setPadding(pLeft + insets.left,
          pTop + (if (top) insets.top else 0),
          pRight + insets.right,
          pBottom + if (bottom) insets.bottom else 0)
      // The insets are returned unconsumed, so child views still receive them.
      windowInsets
    }
    // Asks for a fresh dispatch so the listener runs even if insets were already delivered.
    ViewCompat.requestApplyInsets(view)
  }


  fun setTheme() {
    val theme = App.preferences().theme
    // The first matching branch wins, and activities not listed get themeApp.
    when (this) {
      is OpeningActivity -> setTheme(theme.themeApp)
      is MainActivity -> setTheme(theme.themeApp)
      is QuestionActivity -> setTheme(theme.themeStatus)
      is CalendarActivity -> setTheme(theme.themeApp)
      is ShowActivity, is ReadActivity -> setTheme(theme.themeDiary)
      is AddActivity, is CustomFeelingsActivity -> setTheme(theme.themeDiary)
      is ThemesActivity -> setTheme(theme.themeDiary)
      else -> setTheme(theme.themeApp)
    }
  }

  fun checkConnection(): Boolean {
    // Offline, MainActivity only shows a toast and stays open, while any other screen opens the
    // no-connection screen and finishes; both cases return false.
    if (!ConnectionUtils.isConnectedToNetwork(applicationContext)) {
      when (this) {
        is MainActivity -> {
          Toast.makeText(applicationContext,
              getString(R.string.reserved_copy_check_internet_text),
              Toast.LENGTH_LONG)
              .show()
        } else -> {
          router.openNoConnection()
          finish()
        }
      }

      return false
    } else {
      return true
    }
  }

  fun purchase(inApp: InApp) {
    purchaseClient.purchase(this, inApp)
  }

  fun purchase(sku: String) {
    purchaseClient.purchase(this, sku)
  }

  /**
   * Each access runs a fresh findViewById and yields null when the current layout lacks that id.
   */
  val toolbarTitle: TextView?
    get() = findViewById(R.id.toolbar_title)

  val searchView: ImageView?
    get() = findViewById(R.id.search)

  val toolbar: Toolbar?
    get() = findViewById(R.id.toolbar)

  fun sendAnalytics(makeAnalytics: Boolean) {
    // An event is logged only when the flag is true, and it always records purchased as true.
    if (makeAnalytics) {
      val bundle = Bundle()
      bundle.putBoolean("purchased", true)
      analytics?.logEvent("eventPurchased", bundle)
    }
  }

  fun showDialog(dialog: DialogFragment, tag: String) {
    // An earlier fragment under the same tag is removed first, so the new dialog does not sit on
    // top of an old one.
    val fragment = supportFragmentManager.findFragmentByTag(tag)
    fragment?.let {
      supportFragmentManager.beginTransaction().remove(it).commit()
    }

    dialog.show(supportFragmentManager, tag)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // The toolbar's up arrow behaves like the back key, fragment callbacks included.
        onBackPressed()
        true
      } else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }
}
