/*
 * The callbacks a host implements to react to the floating button's actions.
 */
package diary.questions.mood.tracker.main

interface FloatingButtonListener {
    fun addNoteFab()

    fun answerFab()

    fun openFab()

    fun closeFab()
}
