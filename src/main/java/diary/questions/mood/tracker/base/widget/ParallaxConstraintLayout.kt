/*
 * An abstract layout that inflates a layer layout and gives its SensorDelegate to the subclass
 * through initRegisters, which runs during construction. Three RectF bounds are built symmetric
 * around the origin: two from 200 and 250 passed through toDp, and one at zero. Outside code can
 * add callbacks and start or stop the delegate through addListener, registerSensor and
 * unregisterSensor.
 */
package diary.questions.mood.tracker.base.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.SensorDelegate
import diary.questions.mood.tracker.base.extensions.toDp
import diary.questions.mood.tracker.databinding.ParallaxMainLayoutBinding

abstract class ParallaxConstraintLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, attrDefault: Int = 0
) : ConstraintLayout(context, attributeSet, attrDefault) {

    private val sensorDelegate = SensorDelegate(context)

    /**
     * Each value is declared before its rect because property initializers run in declaration
     * order.
     */
    private val boundLayer2value = 200.toDp()
    val boundLayer2 = createLayerFrom(boundLayer2value)

    private val boundLayer3value = 250.toDp()
    val boundLayer3 = createLayerFrom(boundLayer3value)

    val boundLayer0 = createLayerFrom(0f)

    val dif = boundLayer2value / boundLayer3value

    /**
     * The layout inflated into this view; a subclass with other layers names its own.
     */
    open fun getLayoutCubs(): Int = R.layout.parallax_main_layout

    /**
     * This block runs before any subclass initializer, so an override of getLayoutCubs must not
     * use the subclass's own fields.
     */
    init {
        LayoutInflater.from(context).inflate(getLayoutCubs(), this)
    }

    /**
     * Only for the default layout.
     */
    val binding by lazy { ParallaxMainLayoutBinding.bind(this) }

    /**
     * Each rect spans -value to value on both axes, with top numerically above bottom. A value of
     * 0 gives an empty rect at the origin.
     */
    private fun createLayerFrom(value: Float): RectF {
        return RectF().also {
            it.left = -value
            it.top = value
            it.right = value
            it.bottom = -value
        }
    }

    abstract fun initRegisters(sensorDelegate: SensorDelegate)

    /**
     * This block follows inflation, so initRegisters can reach the inflated views, but subclass
     * properties are still uninitialized when it runs.
     */
    init {
        initListeners()
    }

    private fun initListeners() {
        initRegisters(sensorDelegate)
    }

    /**
     * Forwards to the same delegate that initRegisters received.
     */
    fun addListener(block: (x: Float, y: Float, z: Float) -> Unit) {
        sensorDelegate.addListener(block)
    }

    fun registerSensor() {
        sensorDelegate.registerListener()
    }

    fun unregisterSensor() {
        sensorDelegate.unregisterListener()
    }

}
