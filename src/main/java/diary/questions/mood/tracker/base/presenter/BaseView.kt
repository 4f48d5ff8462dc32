/*
 * Gives presenters access to the host's Activity and Context.
 */
package diary.questions.mood.tracker.base.presenter

import android.app.Activity
import android.content.Context

interface BaseView {
    fun activity(): Activity
    fun context(): Context
}
