/*
 * Shows the donate screen. The companion builds the explicit intent that opens it, and onCreate
 * inflates the layout, sends taps on the back image to the normal back handling, and makes the
 * links in the annotation text respond to taps.
 */
package diary.questions.mood.tracker.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity

class DonateActivity : BaseActivity() {

    companion object {

        fun callingIntent(context: Context): Intent {
            return Intent(context, DonateActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_donate)

        // The ?. call means a layout without this id just gets no back listener instead of
        // crashing.
        findViewById<ImageView>(R.id.btnBack)?.setOnClickListener {
            onBackPressed()
        }

        // Lets the links in the annotation text be clicked
        findViewById<TextView>(R.id.textAnnotate)?.movementMethod = LinkMovementMethod.getInstance()
    }
}
