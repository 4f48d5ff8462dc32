/*
 * Moves a view in response to gyroscope values passed to invoke. It clamps the offsets to bounds
 * and adds them to the translation the view had when the listener was built. setParallax adds a
 * vertical scroll offset on top. Each input stores its value and then recomputes all three
 * translations.
 */
package diary.questions.mood.tracker.base

import android.graphics.RectF
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CloudListener(
    private val view: View,
    private val bounds: RectF,
    private val multi: Float = 1F
) : Function3<Float, Float, Float, Unit> {

    private val saveTransitionX = view.translationX
    private val saveTransitionY = view.translationY
    private val saveTransitionZ = view.translationZ

    private var gyroX = 0F
    private var gyroY = 0F
    private var gyroZ = 0F
    private var parallaxY = 0F

    private fun updatePosition() {
        val newX = max(min(gyroX * multi, bounds.right), bounds.left)
        // Clamps into the range from bounds.bottom to bounds.top. With top 20 and bottom -20, a
        // scaled value of 35 becomes 20.
        val newY = max(min(gyroY * multi, bounds.top), bounds.bottom)
        // Depth is always zero or negative, whatever the sign of the reading.
        val newZ = -abs(gyroZ)

        // Gyro axes are swapped relative to the screen axes
        view.translationX = newY + saveTransitionX
        view.translationY = parallaxY + saveTransitionY + newX
        view.translationZ = newZ + saveTransitionZ
    }

    override fun invoke(x: Float, y: Float, z: Float) {
        gyroX = x
        gyroY = y
        gyroZ = z
        updatePosition()
    }

    fun setParallax(parallaxY: Float) {
        // Offsets accumulate: calling with 5 twice gives 10, so callers pass deltas.
        this.parallaxY += parallaxY
        updatePosition()
    }

}
