/*
 * Moves the premium screen's cloud images by different amounts as the content scrolls.
 * initRegisters wraps each image in a CloudListener with the bound of its layer and registers it
 * with the parent layout. parallaxListener then turns each scroll position into a change from the
 * previous one and scales it per layer. initRegisters has to run before the first parallaxListener
 * call, because the lateinit listeners would otherwise throw when read.
 */
package diary.questions.mood.tracker.premium

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.CloudListener
import diary.questions.mood.tracker.base.ParallaxListener
import diary.questions.mood.tracker.base.SensorDelegate
import diary.questions.mood.tracker.base.widget.ParallaxConstraintLayout

class PremiumCloudLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ParallaxConstraintLayout(context, attrs, defStyleAttr), ParallaxListener {

  private lateinit var cloud1Listener: CloudListener
  private lateinit var cloud2Listener: CloudListener
  private lateinit var cloud3Listener: CloudListener
  private lateinit var bottomListener: CloudListener
  private lateinit var backListener: CloudListener
  /**
   * Holds the last scroll position seen, so each callback works on the change since the previous
   * one rather than on the absolute position.
   */
  private var offsetY = 0

  override fun initRegisters(sensorDelegate: SensorDelegate) {
    cloud1Listener = CloudListener(findViewById<ImageView>(R.id.cloud1), boundLayer3, dif)
    cloud2Listener = CloudListener(findViewById<ImageView>(R.id.cloud2), boundLayer2)
    cloud3Listener = CloudListener(findViewById<ImageView>(R.id.cloud3), boundLayer3, dif)
    bottomListener = CloudListener(findViewById<ImageView>(R.id.bottomImg), boundLayer0, 0f)
    backListener = CloudListener(findViewById<ImageView>(R.id.back), boundLayer0, 0f)
    addListener(cloud1Listener)
    addListener(cloud2Listener)
    addListener(cloud3Listener)
    addListener(bottomListener)
    addListener(backListener)
  }

  override fun parallaxListener(scrollY: Int) {
    // The change is previous minus current. Scrolling from 100 to 140 gives -40, which becomes -20
    // for the 0.5 layer and -12 for the 0.3 layer.
    val offsetY2 = (offsetY - scrollY).toFloat()
    offsetY = scrollY
    val cloudLayer2 = offsetY2 * PARALLAX_LAYER2
    val cloudLayer3 = offsetY2 * PARALLAX_LAYER3
    cloud1Listener.setParallax(cloudLayer3)
    cloud2Listener.setParallax(cloudLayer2)
    cloud3Listener.setParallax(cloudLayer3)
    // The bottom and back images always receive zero, whatever the scroll change is.
    bottomListener.setParallax(0f)
    backListener.setParallax(0f)
  }

  override fun getLayoutCubs(): Int = R.layout.cloud_premium_layout

  companion object {
    const val PARALLAX_LAYER3 = 0.5f
    const val PARALLAX_LAYER2 = 0.3f
  }
}
