/*
 * Hosts the search screen in a plain frame and hands back-press handling to whoever sets callback.
 */
package diary.questions.mood.tracker.diary.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity

import java.util.Date

class SearchActivity: BaseActivity() {

    var callback: (() -> Unit)? = null

    companion object {

        const val KEY_DATE = "key_date"

        /**
         * A null date is stored as 0L, so readers of KEY_DATE see the same value for no date and
         * for the epoch.
         */
        fun callingIntent(context: Context, date: Date? = null)  : Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(KEY_DATE, date?.time ?: 0L)
            return intent
        }
    }

    fun close() {
        finish()
    }

    /**
     * super is not called. Back therefore does nothing when callback is null, and the activity
     * stays open unless the callback ends it, for example through close.
     */
    override fun onBackPressed() {
        callback?.invoke()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)
        val root = findViewById<View>(R.id.frame)
        setInsets(root, false)

        // The fragment is added only on first creation, so a recreated activity does not get a
        // second SearchFragment.
        if (savedInstanceState == null) {
            add(SearchFragment.getInstance())
        }
    }


    override fun onStart() {
        super.onStart()
        // The fullscreen flag is applied only below API 30 and only between onStart and onStop;
        // onStop clears it on the same versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }


}
