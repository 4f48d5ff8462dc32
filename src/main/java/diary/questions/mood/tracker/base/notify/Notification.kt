/*
 * Lists the regular reminder texts as pairs of string resource ids and picks one at random,
 * resolving its title and text through the given Resources. DailyReceiver and NotificationWorker
 * call getNotification and turn a "~" text into an empty subtitle before posting.
 */
package diary.questions.mood.tracker.base.notify

import android.content.res.Resources
import diary.questions.mood.tracker.R
import java.util.Random

// ~ "text" means blank subtitle

enum class Notification(val title: Int, val text:Int) {
    /**
     * Each entry stores resource ids only; the strings are looked up when getNotification runs, so
     * they follow the device language at that moment.
     */
    PUSH1(title = R.string.push_1_title, text = R.string.push_1_text),
    PUSH2(title = R.string.push_2_title, text = R.string.push_2_text),
    PUSH3(title = R.string.push_3_title, text = R.string.push_3_text),
    PUSH4(title = R.string.push_4_title, text = R.string.push_4_text),
    PUSH5(title = R.string.push_5_title, text = R.string.push_5_text),
    PUSH6(title = R.string.push_6_title, text = R.string.push_6_text),
    PUSH7(title = R.string.push_7_title, text = R.string.push_7_text),
    PUSH8(title = R.string.push_8_title, text = R.string.push_8_text),
    PUSH9(title = R.string.push_9_title, text = R.string.push_9_text),
    PUSH10(title = R.string.push_10_title, text = R.string.push_10_text),
    PUSH11(title = R.string.push_11_title, text = R.string.push_11_text),
    PUSH12(title = R.string.push_12_title, text = R.string.push_12_text),
    PUSH13(title = R.string.push_13_title, text = R.string.push_13_text),
    PUSH14(title = R.string.push_14_title, text = R.string.push_14_text),
    PUSH15(title = R.string.push_15_title, text = R.string.push_15_text);


    companion object {
        /**
         * The list follows declaration order, so index 0 is PUSH1 and index 14 is PUSH15.
         */
        fun items() = values().toList()

        fun getNotification(resources: Resources): NotificationText {
            val mapping = items()
            // nextInt(size) returns 0 up to size minus 1; with 15 entries a draw of 4 picks PUSH5.
            // A new entry is drawn with no other change, since the range comes from the list size.
            val notifyId = Random().nextInt(mapping.size)
            // Both strings are read from the same drawn entry, so title and text always match.
            val func = {
                val title = resources.getString(mapping[notifyId].title)
                val text = resources.getString(mapping[notifyId].text)
                NotificationText(title, text)
            }
            return func()
        }
    }
}
