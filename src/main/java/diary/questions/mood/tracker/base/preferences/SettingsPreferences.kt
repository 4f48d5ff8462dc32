/*
 * Reads and writes the current email, the reminder time, a notification flag and a per-email long
 * value in SharedPreferences. Time and isNotify fall back to older keys before their defaults, but
 * the setters write only the new keys.
 */
package diary.questions.mood.tracker.base.preferences

import android.content.SharedPreferences
import javax.inject.Inject

class SettingsPreferences @Inject constructor(private val preferences: SharedPreferences) {

    var currentEmail: String? get() = preferences.getString(EMAIL, "")
        @JvmName("putCurrentEmail") set(value) = setCurrentEmail(value ?: "")

    /**
     * The key includes the current email, so with email "x" it is "reserved_time_x". Changing the
     * email switches to a different stored value.
     */
    var reserved: Long get() = preferences.getLong(RESERVED_TIME + "_" + currentEmail, 0L)
        @JvmName("putReserved") set(value) = setReserved(value)

    /**
     * Uses the "time" key if present, else "preferences_time", else 1200.
     */
    val time: Int get() = preferences.getInt(TIME, preferences.getInt("preferences_time", 1200))

    val isNotify: Boolean get() = preferences.getBoolean(NOTIFY, preferences.getBoolean("preferences_remind", true))

    fun setCurrentEmail(email: String) {
        preferences.edit().putString(EMAIL, email).apply()
    }

    fun setTime(time: Int) {
        preferences.edit().putInt(TIME, time).apply()
    }

    fun saveNotify(notify: Boolean) {
        preferences.edit().putBoolean(NOTIFY, notify).apply()
    }

    fun setReserved(time: Long) {
        preferences.edit().putLong(RESERVED_TIME + "_" + currentEmail, time).apply()
    }

    companion object {
        private const val EMAIL = "email"
        private const val NOTIFY = "notify"
        private const val TIME = "time"
        private const val RESERVED_TIME = "reserved_time"
    }
}
