/*
 * Full-screen host for the welcome offer: it creates its frame layout and adds one
 * WelcomeOfferFragment on first creation. Below Android R it sets the fullscreen window flag in
 * onStart and clears it in onStop. The intent carries no extras.
 */
package diary.questions.mood.tracker.premium

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity

class WelcomeOfferActivity : BaseActivity() {

    companion object {
        const val ARGUMENT_SELECTED: String = "arg_selected"

        /**
         * Returns an explicit intent with no extras; ARGUMENT_SELECTED is not written to it.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, WelcomeOfferActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)
        setInsets(findViewById(R.id.frame), false)
        // Skipped after recreation, because the fragment manager restores the fragment already
        // added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame, WelcomeOfferFragment.newInstance()).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the clear in onStop under the same version check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

}
