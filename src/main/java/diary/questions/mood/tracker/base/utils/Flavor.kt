/*
 * Fixed build-variant answers: every store and debug check returns false.
 */
package diary.questions.mood.tracker.base.utils

object Flavor {

    fun isRustore(): Boolean = false

    fun isHuawei(): Boolean = false

    fun isDebug(): Boolean = false

    fun versionCode(): Int = 68

    fun versionName(): String = "2.0.15"
}
