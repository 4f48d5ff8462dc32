package diary.questions.mood.tracker.reserve

import java.util.Locale

object SizeUtils {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Formats a byte count with a 1024 step, e.g. 512 gives "512 B" and 1536 gives "1.5 KB".
     */
    fun getSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes ${UNITS[0]}"
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < UNITS.size - 1) {
            size /= 1024
            unit++
        }
        return String.format(Locale.getDefault(), "%.1f %s", size, UNITS[unit])
    }
}
