/*
 * Hosts NotificationsFragment in the frame of the layout bound by ActivitySetPasscodeBinding,
 * using that layout's toolbar as the action bar. Other screens start it with the Intent from
 * callingIntent.
 */
package diary.questions.mood.tracker.preferences.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.databinding.ActivitySetPasscodeBinding

/**
 * Class for notification activity
 * @constructor Create NotificationsActivity
 */
class NotificationsActivity : BaseActivity() {


    // Binding variable
    private lateinit var binding: ActivitySetPasscodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarBinding.toolbar)
        setInsets(binding.root, false)

        // Add the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.frame, NotificationsFragment())
            }.commit()
        }
    }

    companion object {

        /**
         * Function for notification
         *
         * @param context Activity
         * @return intent to start NotificationsActivity
         */
        fun callingIntent(context: Context) = Intent(context, NotificationsActivity::class.java)

    }
}
