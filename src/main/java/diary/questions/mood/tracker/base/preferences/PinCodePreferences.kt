/*
 * Stores the PIN code and a recovery question and answer in SharedPreferences, and checks user
 * input against them. Each setter writes asynchronously with apply. Each getter turns a missing or
 * null value into an empty string, so an empty string means "not set" for isHavePinCode and
 * isHaveQA.
 */
package diary.questions.mood.tracker.base.preferences

import android.content.SharedPreferences
import javax.inject.Inject

class PinCodePreferences @Inject constructor(private val preferences: SharedPreferences) {

    var question: String
        get() = preferences.getString(QUESTION, "") ?: ""
        /**
         * JvmName is needed because this property setter would otherwise compile to the same JVM
         * signature as setQuestion(String) below.
         */
        @JvmName("putQuestion") set(value) = setQuestion(value)

    var answer: String
        get() = preferences.getString(ANSWER, "") ?: ""
        @JvmName("putAnswer") set(value) = setAnswer(value)

    var pinCode: String
        get() = preferences.getString(PIN_CODE, "") ?: ""
        @JvmName("putPinCode") set(value) = setPinCode(value)

    fun isHavePinCode(): Boolean =
        (preferences.getString(PIN_CODE, "") ?: "").isNotEmpty()

    fun isHaveQA(): Boolean =
        (preferences.getString(QUESTION, "") ?: "").isNotEmpty()
                && (preferences.getString(ANSWER, "") ?: "").isNotEmpty()

    fun setAnswer(answer: String) {
        preferences.edit().putString(ANSWER, answer).apply()
    }

    // Compares ignoring whitespace and case
    fun checkAnswer(answer: String): Boolean {
        // Example: a stored "My Cat" and an input of " mycat " both become "mycat", so this
        // returns true.
        return (preferences.getString(ANSWER, "") ?: "").replace(Regex("\\s"), "").lowercase() ==
                answer.replace(Regex("\\s"), "").lowercase()
    }

    fun setQuestion(question: String) {
        preferences.edit().putString(QUESTION, question).apply()
    }

    fun setPinCode(code: String) {
        preferences.edit().putString(PIN_CODE, code).apply()
    }

    fun checkPinCode(userCode: String): Boolean {
        return userCode.contentEquals(preferences.getString(PIN_CODE, "") ?: "")
    }

    companion object {
        private const val PIN_CODE = "pin_code"
        private const val ANSWER = "pin_answer"
        private const val QUESTION = "pin_question"
    }
}
