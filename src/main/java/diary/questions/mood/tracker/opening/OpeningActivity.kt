/*
 * Entry activity for onboarding that shows a single frame. It either forwards straight to the main
 * screen with its incoming extras or, on a fresh start, calls newUser and adds HelloFragment.
 */
package diary.questions.mood.tracker.opening

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.activity.BaseActivity

class OpeningActivity : BaseActivity() {

    companion object {
        fun callingIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, OpeningActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)
        val view = findViewById<View>(R.id.frame)
        setInsets(view, false)
        // When preferences report no pending tutorial, onboarding is skipped and the launch extras
        // are passed on to the main screen.
        if (!App.preferences().hasTutorial()) {
            getRouter().openMain(intent?.extras)
            return
        }
        // After recreation, the fragment manager restores the existing fragment, so adding
        // HelloFragment again would stack a duplicate.
        if (savedInstanceState != null) return
        newUser()
        supportFragmentManager.beginTransaction()
            .add(R.id.frame, HelloFragment())
            .commit()
    }
}
