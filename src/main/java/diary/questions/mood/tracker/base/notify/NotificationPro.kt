/*
 * Lists the premium reminder texts as title and subtitle resource ids and picks one at random, the
 * same way Notification does. The draw uses only these seven entries, and the strings are resolved
 * through the given Resources.
 */
package diary.questions.mood.tracker.base.notify

import android.content.res.Resources
import diary.questions.mood.tracker.R
import java.util.Random

enum class NotificationPro(val title: Int, val text:Int) {
    PUSH1(title = R.string.push_premium_1_title, text = R.string.push_premium_1_subtitle),
    PUSH2(title = R.string.push_premium_2_title, text = R.string.push_premium_2_subtitle),
    PUSH3(title = R.string.push_premium_3_title, text = R.string.push_premium_3_subtitle),
    PUSH4(title = R.string.push_premium_4_title, text = R.string.push_premium_4_subtitle),
    PUSH5(title = R.string.push_premium_5_title, text = R.string.push_premium_5_subtitle),
    PUSH6(title = R.string.push_premium_6_title, text = R.string.push_premium_6_subtitle),
    PUSH7(title = R.string.push_premium_7_title, text = R.string.push_premium_7_subtitle);

    companion object {
        fun items() = values().toList()
        fun getNotification(resources: Resources): NotificationText {
            val mapping = items()
            // With seven entries the index runs from 0 to 6; a draw of 6 picks PUSH7.
            val notifyId = Random().nextInt(mapping.size)
            // Both strings come from the same drawn entry, so title and subtitle always belong
            // together.
            val func = {
                val title = resources.getString(mapping[notifyId].title)
                val text = resources.getString(mapping[notifyId].text)
                NotificationText(title, text)
            }
            return func()
        }
    }
}
