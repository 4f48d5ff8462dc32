/*
 * Writes one value into a Bundle under the given key, picking the typed put method from the
 * value's runtime type; String is matched before CharSequence, and null or any type not listed
 * throws IllegalStateException.
 */
package diary.questions.mood.tracker.base.extensions

import android.os.Bundle

@Throws(IllegalStateException::class)
fun <T> Bundle.put(key: String, value: T) {
    when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}
