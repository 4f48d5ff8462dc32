/*
 * Callback that receives a scrollY value for parallax effects.
 */
package diary.questions.mood.tracker.base

interface ParallaxListener {
    fun parallaxListener(scrollY: Int)
}
