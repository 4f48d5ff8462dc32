/*
 * Shows a short, non-cancelable, title-less dialog with a transparent window and the favorites
 * alert layout. A handler post dismisses it 1200 ms later. The dialog field holds the most
 * recently created dialog, which is the one that delayed post dismisses.
 */
package diary.questions.mood.tracker.diary.common.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import diary.questions.mood.tracker.R

class FavoritesAlert(var activity: AppCompatActivity) {

    var dialog: Dialog?=null

    fun show(){
        dialog = Dialog( activity).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        dialog?.apply {
            setCancelable(false)
            setContentView(R.layout.layout_favorites_alert)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        Handler().postDelayed({
            dialog?.dismiss()
        }, 1200)
    }
}
