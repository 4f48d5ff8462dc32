/*
 * Sums gyroscope readings into a running total per axis. It sends the totals, truncated to one
 * decimal, to registered listeners whenever any truncated value changes. registerListener and
 * unregisterListener attach and detach this object from the SensorManager. Both do nothing when
 * there is no sensor service or no gyroscope.
 */
package diary.questions.mood.tracker.base

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class SensorDelegate(val context: Context) : SensorEventListener {

    companion object {
        const val X = 0
        const val Y = 1
        const val Z = 2

        /**
         * Truncates toward zero rather than flooring: 1.27 gives 1.2, and -1.27 gives -1.2.
         */
        fun Float.floor(): Float = (this * 10).toInt() / 10F
    }

    private val sensorManager: SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

    /**
     * Each event's negated reading is added here without scaling by event time, so the totals
     * depend on the delivery rate. They are never reset, so they carry over across unregister and
     * register.
     */
    private var dX: Float = 0F
    private var dY: Float = 0F
    private var dZ: Float = 0F

    private var oldOpX: Float = 0F
    private var oldOpY: Float = 0F
    private var oldOpZ: Float = 0F

    private val listeners = ArrayList<(Float, Float, Float) -> Unit>()

    private fun deviceSupported() = sensorManager != null && sensor != null

    fun addListener(listener: (Float, Float, Float) -> Unit) {
        // A listener is added once. Removal also matches by equals, so pass the same function
        // object to removeListener.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, p1: Int) {}
    override fun onSensorChanged(event: SensorEvent) {
        dX -= event.values[X]
        dY -= event.values[Y]
        dZ -= event.values[Z]

        val newOpX = dX.floor()
        val newOpY = dY.floor()
        val newOpZ = dZ.floor()

        // For example, a total moving from 1.23 to 1.28 stays at 1.2 and notifies no one, while a
        // move to 1.31 becomes 1.3 and notifies every listener.
        if (newOpX != oldOpX || newOpY != oldOpY || newOpZ != oldOpZ) {
            listeners.forEach {
                it.invoke(newOpX, newOpY, newOpZ)
            }
        }

        oldOpX = newOpX
        oldOpY = newOpY
        oldOpZ = newOpZ
    }

    fun registerListener() {
        if (deviceSupported()) {
            // SENSOR_DELAY_GAME requests a delivery rate suited to games.
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun removeListener(listener: (Float, Float, Float) -> Unit) {
        listeners.remove(listener)
    }

    fun unregisterListener() {
        if (deviceSupported()) {
            sensorManager?.unregisterListener(this)
        }
    }
}
