/*
 * Size and time of a copy; plus adds to size and returns itself.
 */
package diary.questions.mood.tracker.reserve.adapter

data class RestoreFile(var size: Long = 0L,
                       var time: Long = 0L) {
    operator fun plus(num: Long): RestoreFile {
        this.size += num
        return this
    }
}
