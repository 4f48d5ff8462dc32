/*
 * Shows the calendar screen by inflating its binding, setting the toolbar as action bar and
 * placing a CalendarFragment in the frame container.
 */
package diary.questions.mood.tracker.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.databinding.ActivityCalendarBinding

class CalendarActivity : BaseActivity() {

    companion object {
        /**
         * Callers start this screen with the returned explicit intent.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, CalendarActivity::class.java)
        }
    }

    private lateinit var binding: ActivityCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInsets(binding.root, false)
        setSupportActionBar(binding.appBarBinding.toolbar)

        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame, CalendarFragment())
                .commit()
        }

    }
}
