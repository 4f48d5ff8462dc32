package diary.questions.mood.tracker.base.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.activity.MainActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.extensions.startActivityMakeToastIfFail
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.calendar.CalendarActivity
import diary.questions.mood.tracker.diary.search.SearchActivity
import diary.questions.mood.tracker.main.widget.EditWidgetFragment
import diary.questions.mood.tracker.opening.OpeningActivity
import diary.questions.mood.tracker.pin.fragment.PasscodeFragment
import diary.questions.mood.tracker.preferences.PreferencesFragment
import diary.questions.mood.tracker.premium.PremiumPage
import diary.questions.mood.tracker.premium.ProActivity
import diary.questions.mood.tracker.questions.QuestionActivity

class MainRouter(private val activity: BaseActivity) {

    companion object {
        /**
         * Set once the PIN was entered (or the security question answered) in this run of the app.
         */
        private var unlocked = false
    }

    /**
     * Starts the main screen with the given extras and closes the caller. While a PIN is set and
     * this run is not unlocked yet, the PIN screen is shown in the caller instead.
     */
    fun openMain(extras: Bundle? = null) {
        if (App.pin().isHavePinCode() && !unlocked) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frame, PasscodeFragment())
                .commit()
            return
        }
        val intent = Intent(activity, MainActivity::class.java)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Called after a right PIN or answer: the run counts as unlocked and the start goes on to the
     * main screen with the caller's extras.
     */
    fun openOpening() {
        unlocked = true
        activity.startActivity(OpeningActivity.callingIntent(activity, activity.intent?.extras))
        activity.finish()
    }

    fun openCalendar() {
        activity.startActivity(CalendarActivity.callingIntent(activity))
    }

    fun openPreferences() {
        activity.addBackStack(PreferencesFragment())
    }

    fun openEditWidget() {
        activity.addBackStack(EditWidgetFragment())
    }

    fun openQuestion(question: Question) {
        activity.startActivity(QuestionActivity.callingIntent(activity).putExtra("question", question))
    }

    /**
     * The source is kept as proRouting, so the purchase screens and billing can report it.
     */
    fun openPro(value: Tracker.Values, page: PremiumPage) {
        App.preferences().proRouting = value.name
        Tracker.proOpen(value.name)
        activity.startActivity(ProActivity.callingIntent(activity, page))
    }

    fun openSearch() {
        activity.startActivity(SearchActivity.callingIntent(activity))
    }

    fun openNoConnection() {
        Toast.makeText(
            activity.applicationContext,
            R.string.reserved_copy_check_internet_text,
            Toast.LENGTH_LONG
        ).show()
    }

    fun openPrivacyPolicy() {
        activity.startActivityMakeToastIfFail(
            Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)))
        )
    }

    fun back() {
        activity.supportFragmentManager.popBackStack()
    }
}
