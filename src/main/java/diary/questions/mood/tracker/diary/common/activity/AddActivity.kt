/*
 * Hosts the mood-entry screen for a new note, optionally tied to a date passed in the launch
 * intent. callingIntent encodes the date as epoch milliseconds, with 0 meaning no date. onCreate
 * decodes it and adds a MoodFragment into the frame layout. On API levels below R the window is
 * fullscreen only while the activity is started.
 */
package diary.questions.mood.tracker.diary.common.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.databinding.ActivityFrameBinding
import diary.questions.mood.tracker.diary.common.fragment.MoodFragment
import java.util.Date

class AddActivity : BaseActivity() {

    private lateinit var binding: ActivityFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra or null intent yields 0, which becomes a null date, so a date at exactly
        // epoch millisecond 0 is also read as no date.
        val longNoteData = intent?.getLongExtra(KEY_DATE, 0) ?: 0
        val dateNote = if (longNoteData != 0.toLong()) Date(longNoteData) else null

        setInsets(binding.root, false)

        supportFragmentManager.beginTransaction()
            .add(R.id.frame, MoodFragment.getInstance(dateNote).with(null))
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // Below API 30 the flag is set here and cleared in onStop, so fullscreen applies only
        // while the screen is visible.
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

    companion object {

        const val KEY_DATE = "key_date"

        fun callingIntent(context: Context, date: Date? = null) =
            Intent(context, AddActivity::class.java).apply {
                // A null date is written as 0, matching the check in onCreate.
                putExtra(KEY_DATE, date?.time ?: 0)
            }
    }
}
