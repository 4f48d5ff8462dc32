/*
 * Moves themed decorative scenery by different amounts as the screen scrolls, to give a parallax
 * effect. initRegisters reads the current theme once, wraps each of that theme's views in a
 * CloudListener and registers it with addListener. parallaxListener turns each scroll position
 * into the change since the last call, scales it by layer and passes it to the same theme's
 * listeners. viewClouds shows that theme's scenery group and hides the others. All three methods
 * branch on App.preferences().theme, so they rely on it being the same theme each time.
 */
package diary.questions.mood.tracker.questions

import android.content.Context
import android.util.AttributeSet
import android.view.View

import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.CloudListener
import diary.questions.mood.tracker.base.ParallaxListener
import diary.questions.mood.tracker.base.SensorDelegate
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.widget.ParallaxConstraintLayout
import diary.questions.mood.tracker.themes.Theme

/**
 * Acts as its own ParallaxListener. Only the lateinit listener set for the theme active during
 * initRegisters is ever assigned.
 */
class QuestionsCloudLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ParallaxConstraintLayout(context, attrs, defStyleAttr), ParallaxListener {

    /**
     * Original theme listeners. Each Items view pairs with a plain view and gets the same offset,
     * so both members of a pair move together whichever one viewClouds shows.
     */
    private lateinit var sunListener: CloudListener
    private lateinit var cloud1_itemsListener: CloudListener
    private lateinit var cloud3_itemsListener: CloudListener
    private lateinit var birds_itemsListener: CloudListener

    private lateinit var cloud1Listener: CloudListener
    private lateinit var cloud2Listener: CloudListener
    private lateinit var cloud3Listener: CloudListener
    private lateinit var birdsListener: CloudListener


    private lateinit var nordicCloud1Listener: CloudListener
    private lateinit var nordicCloud2Listener: CloudListener
    private lateinit var nordicBirdsListener: CloudListener

    private lateinit var nightSkyBearListener: CloudListener
    private lateinit var nightSkyStarsListener: CloudListener

    private lateinit var cozinessBig11Listener: CloudListener
    private lateinit var cozinessBig21Listener: CloudListener

    private lateinit var cozinessSmall1Listener: CloudListener
    private lateinit var cozinessSmall2Listener: CloudListener
    private lateinit var cozinessSmall3Listener: CloudListener


    /**
     * Last scrollY seen by parallaxListener. It starts at 0, so a first call with scrollY 120
     * gives a change of -120, not 0.
     */
    private var offsetY = 0

    companion object {
        /**
         * Share of each scroll change applied to layer-2 views. Layer-3 views use the larger 0.5
         * and so move further than layer-2 views for the same scroll.
         */
        const val PARALLAX_LAYER2 = 0.3F // clouds_layer_2, birds
        const val PARALLAX_LAYER3 = 0.5F // clouds_layer_3
    }


    /**
     * Assigns and registers only the current theme's listeners and leaves the other themes'
     * lateinit fields unset. This must run before parallaxListener, and the theme must not change
     * in between; otherwise reading an unset field throws UninitializedPropertyAccessException.
     * Layer-3 views are built with boundLayer3 and dif, and layer-2 views with boundLayer2 alone.
     */
    override fun initRegisters(sensorDelegate: SensorDelegate) =
        when (App.preferences().theme) {
            Theme.ORIGINAL -> {
                // The sun is built with boundLayer0 and 0F, and parallaxListener only ever gives
                // it 0F.
                sunListener = CloudListener(binding.original.sun, boundLayer0, 0F)

                cloud1Listener = CloudListener(binding.original.cloud1, boundLayer3, dif)
                cloud1_itemsListener =
                    CloudListener(binding.original.cloud1Items, boundLayer3, dif)

                cloud2Listener = CloudListener(binding.original.cloud2, boundLayer2)

                cloud3Listener = CloudListener(binding.original.cloud3, boundLayer3, dif)
                cloud3_itemsListener =
                    CloudListener(binding.original.cloud3Items, boundLayer3, dif)

                birdsListener = CloudListener(binding.original.birds, boundLayer2)
                birds_itemsListener = CloudListener(binding.original.birdsItems, boundLayer2)


                addListener(sunListener)

                addListener(cloud1Listener)
                addListener(cloud1_itemsListener)

                addListener(cloud2Listener)

                addListener(cloud3Listener)
                addListener(cloud3_itemsListener)

                addListener(birdsListener)
                addListener(birds_itemsListener)
            }
            Theme.NIGHT_SKY -> {
                nightSkyStarsListener =
                    CloudListener(binding.nightSky.nightSkyStars, boundLayer3, dif)

                nightSkyBearListener = CloudListener(binding.nightSky.nightSkyBear, boundLayer2)


                addListener(nightSkyBearListener)

                addListener(nightSkyStarsListener)

            }
            Theme.PACIFIC_FOREST -> {
                nordicCloud1Listener = CloudListener(binding.nordic.nordicMoodCloud1, boundLayer3, dif)

                nordicCloud2Listener = CloudListener(binding.nordic.nordicMoodCloud2, boundLayer2)

                nordicBirdsListener = CloudListener(binding.nordic.nordicMoodBirds, boundLayer2)


                addListener(nordicCloud1Listener)
                addListener(nordicCloud2Listener)
                addListener(nordicBirdsListener)

            }
            Theme.CHOCO_AUTUMN -> {
                cozinessBig11Listener = CloudListener(binding.coziness.leaf1Big, boundLayer2)
                cozinessBig21Listener = CloudListener(binding.coziness.leaf2Big, boundLayer2)

                cozinessSmall1Listener = CloudListener(binding.coziness.leaf1Small, boundLayer3, dif)
                cozinessSmall2Listener = CloudListener(binding.coziness.leaf2Small, boundLayer3, dif)
                cozinessSmall3Listener = CloudListener(binding.coziness.leaf3Small, boundLayer3, dif)


                addListener(cozinessBig11Listener)
                addListener(cozinessBig21Listener)
                addListener(cozinessSmall1Listener)
                addListener(cozinessSmall2Listener)
                addListener(cozinessSmall3Listener)
            }
        }

    /**
     * Turns an absolute scroll position into the change since the previous call and sends it out
     * by layer. Example: offsetY 100 and scrollY 140 give dif -40, so layer-2 views get -12F and
     * layer-3 views get -20F. Scrolling back to 100 then gives +40, +12F and +20F.
     */
    override fun parallaxListener(scrollY: Int) {
        val dif = offsetY - scrollY
        // Saved before the listeners are called, so the next call measures from this position.
        offsetY = scrollY
        val offsetL2 = PARALLAX_LAYER2 * dif
        val offsetL3 = PARALLAX_LAYER3 * dif

        // Must pick the same branch initRegisters took, since only that branch's fields are
        // initialized.
        when (App.preferences().theme) {
            Theme.ORIGINAL -> {
                // Zero keeps the sun fixed while the layers around it shift.
                sunListener.setParallax(0F)

                cloud1Listener.setParallax(offsetL3)
                cloud1_itemsListener.setParallax(offsetL3)

                cloud2Listener.setParallax(offsetL2)

                cloud3Listener.setParallax(offsetL3)
                cloud3_itemsListener.setParallax(offsetL3)

                birdsListener.setParallax(offsetL2)
                birds_itemsListener.setParallax(offsetL2)

            }
            Theme.NIGHT_SKY -> {


                nightSkyBearListener.setParallax(offsetL2)
                nightSkyStarsListener.setParallax(offsetL3)
            }
            Theme.PACIFIC_FOREST -> {
                nordicCloud1Listener.setParallax(offsetL3)

                nordicCloud2Listener.setParallax(offsetL2)

                nordicBirdsListener.setParallax(offsetL2)

            }
            Theme.CHOCO_AUTUMN -> {
                cozinessBig11Listener.setParallax(offsetL2)
                cozinessBig21Listener.setParallax(offsetL2)

                cozinessSmall1Listener.setParallax(offsetL3)
                cozinessSmall2Listener.setParallax(offsetL3)
                cozinessSmall3Listener.setParallax(offsetL3)
            }
        }
    }



    /**
     * Shows one theme's scenery group with show() and hides the other three with gone(). Only the
     * original theme reads items and birds_big; the other themes ignore both.
     */
    fun viewClouds(items: Boolean, birds_big: Boolean) {
        when(App.preferences().theme) {
            Theme.ORIGINAL -> {
                binding.original.originalLayout.show()
                binding.nordic.nordicMoodLayout.gone()
                binding.nightSky.nightSkyLayout.gone()
                binding.coziness.cozinessLayout.gone()

                // Each plain view gets the opposite visibility to its Items counterpart, so
                // exactly one of each pair is visible. INVISIBLE keeps the hidden view's layout
                // space, and its listener still gets offsets.
                binding.original.cloud1.visibility = if (items) View.INVISIBLE else View.VISIBLE
                binding.original.cloud3.visibility = if (items) View.INVISIBLE else View.VISIBLE
                binding.original.birds.visibility = if (birds_big) View.INVISIBLE else View.VISIBLE


                binding.original.cloud1Items.visibility = if (items) View.VISIBLE else View.INVISIBLE
                binding.original.cloud3Items.visibility = if (items) View.VISIBLE else View.INVISIBLE
                binding.original.birdsItems.visibility = if (birds_big) View.VISIBLE else View.INVISIBLE
            }
            Theme.NIGHT_SKY -> {
                // Hides the original group as a whole; the pair visibilities set inside it are
                // left as they were.
                binding.original.originalLayout.gone()
                binding.nordic.nordicMoodLayout.gone()
                binding.nightSky.nightSkyLayout.show()
                binding.coziness.cozinessLayout.gone()
            }
            Theme.PACIFIC_FOREST -> {
                binding.original.originalLayout.gone()
                binding.nordic.nordicMoodLayout.show()
                binding.nightSky.nightSkyLayout.gone()
                binding.coziness.cozinessLayout.gone()
            }
            Theme.CHOCO_AUTUMN -> {
                binding.original.originalLayout.gone()
                binding.nordic.nordicMoodLayout.gone()
                binding.nightSky.nightSkyLayout.gone()
                binding.coziness.cozinessLayout.show()
            }
        }
    }

}
