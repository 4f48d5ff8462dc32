package diary.questions.mood.tracker.base.db

import java.util.concurrent.Executors

/**
 * One thread, so blocks run one at a time in submission order.
 */
private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/**
 * Utility method to run blocks on a dedicated background thread, used for io/database work.
 */
fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
