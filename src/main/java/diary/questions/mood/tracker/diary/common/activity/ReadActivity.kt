/*
 * Hosts the read view of one note, identified by the id in the launch intent. callingIntent stores
 * the note id and the inverse of its empty flag. onCreate reads both back and adds a ReadFragment
 * for that id into the frame layout. Below API R the window is fullscreen between onStart and
 * onStop.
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
import diary.questions.mood.tracker.diary.common.fragment.ReadFragment

class ReadActivity : BaseActivity() {

    private lateinit var binding: ActivityFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null only when the intent is null, in which case no fragment is added. A missing extra
        // gives 0L, which is still passed on.
        val noteId: Long? = intent?.getLongExtra(KEY_NOTE, 0L)
        // Defaults to true, so an intent without this extra is treated as a non-empty note.
        val isNotEmptyNote = intent?.getBooleanExtra(KEY_EMPTY, true) ?: true

        binding = ActivityFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setInsets(binding.root, false)

        noteId?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame, ReadFragment.getInstance(isNotEmptyNote).with(it))
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()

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
            window?.clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    companion object {

        const val KEY_NOTE = "key_note"
        const val KEY_EMPTY = "key_empty"

        fun callingIntent(context: Context, noteId: Long, isEmptyNote: Boolean) =
            Intent(context, ReadActivity::class.java).apply {
                putExtra(KEY_NOTE, noteId)
                // The stored flag is the negation of the argument; for example callingIntent(ctx,
                // 5, true) stores false, and onCreate then builds
                // ReadFragment.getInstance(false).with(5).
                putExtra(KEY_EMPTY, !isEmptyNote)
            }
    }
}
