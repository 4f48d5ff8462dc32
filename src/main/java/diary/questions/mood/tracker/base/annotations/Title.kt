/*
 * Runtime-retained annotation carrying one Int, so reflection can read it while the app runs.
 */
package diary.questions.mood.tracker.base.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class Title(val title: Int)
