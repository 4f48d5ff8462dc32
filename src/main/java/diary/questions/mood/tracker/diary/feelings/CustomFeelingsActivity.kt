/*
 * Hosts CustomFeelingsFragment for one FeelingType in a frame layout and reports back to its
 * caller when words are saved. callingIntent puts the type's ordinal in the extras, and onCreate
 * reads it. On first creation, onCreate clears the selection in App.excludes() before adding the
 * fragment. saveWords records each word's id there, sets RESULT_OK and finishes.
 */
package diary.questions.mood.tracker.diary.feelings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.databinding.ActivityFrameBinding
import diary.questions.mood.tracker.diary.feelings.model.FeelingType

class CustomFeelingsActivity : BaseActivity() {

    companion object {
        const val ARG_TYPE = "type"
        fun callingIntent(context: Context, type: FeelingType): Intent = Intent(
            context, CustomFeelingsActivity::class.java
        ).apply {
            putExtra(ARG_TYPE, type.ordinal)
        }
    }

    private lateinit var binding: ActivityFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInsets(rootView = binding.root, changeStatusBarColor = false)
        // Falls back to the NEGATIVE ordinal when the intent has no extras.
        val type = intent?.extras?.getInt(ARG_TYPE) ?: FeelingType.NEGATIVE.ordinal
        // Runs only on first creation, so after recreation the restored fragment is kept and the
        // selection is not cleared again.
        if (savedInstanceState == null) {
            App.excludes().clearSelected()
            add(CustomFeelingsFragment.getInstance(type))
        }
    }

    override fun onStart() {
        super.onStart()
        // Below Android 11 (API 30) the window is made fullscreen while visible, and onStop
        // removes the flag again.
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

    fun saveWords(words: List<BaseWord>) {
        val intent = Intent()

        words.forEach {
            App.excludes().addId(it)
        }
        // The result intent carries no extras; the ids are stored only in App.excludes().
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
