/*
 * Hosts a word cloud drawn in a WebView, along with a loading animation, an empty-state text and a
 * date chooser. The isEmpty flag ties these steps together. rehab() raises the flag and shows the
 * loader when a date is picked. setCloud() clears the flag only for data sets of 20 or more words.
 * The page-finished handler reveals the cloud only while the flag is clear. callbackDate lets the
 * owner react to a new date.
 */
package diary.questions.mood.tracker.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.calendar.utils.CurrentDate
import diary.questions.mood.tracker.cloud.widget.WordCloud
import diary.questions.mood.tracker.databinding.LayoutCloudViewBinding
import androidx.constraintlayout.widget.ConstraintLayout

class CloudView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val binding = LayoutCloudViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read by onPageFinished, so a page that finishes loading after rehab() or after an empty
     * result cannot reveal the cloud.
     */
    var isEmpty = false
    var callbackDate: ((RDate) -> Unit)? = null

    init {

        Glide.with(context).load(R.drawable.loader).into(binding.gif)

        binding.wordCloud.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Both conditions must hold: no empty or pending state, and the WebView reports
                // its load as complete.
                if (!isEmpty && view.progress == 100) {
                    binding.gif.hide()
                    binding.textEmpty.gone()
                    binding.wordCloud.show()
                }
            }
        }

        // Resets the view to its loading state before passing on the date read from
        // CurrentDate.getTimeDate(), not a value taken from the chooser.
        binding.dateChooser.callback = {
            rehab()
            callbackDate?.invoke(CurrentDate.getTimeDate())
        }

        // Returning true consumes move events, so the cloud cannot be dragged; other events go on
        // to the WebView.
        binding.wordCloud.setOnTouchListener { v, event ->
            return@setOnTouchListener event.action == MotionEvent.ACTION_MOVE
        }

        binding.wordCloud.setOnClickListener {
            Tracker.v2MainWidgetTap("word_cloud")
        }
        binding.wordCloud.isVerticalScrollBarEnabled = false
        binding.wordCloud.isHorizontalScrollBarEnabled = false
        // A colour of 0 is fully transparent, so whatever lies behind shows through the page.
        binding.wordCloud.setBackgroundColor(0)
        // Seven colours, each given as a theme attribute paired with a colour resource.
        binding.wordCloud.setColors(

                intArrayOf(context.getAttrColor(R.attr.cloud1, R.color.cloud1),
                        context.getAttrColor(R.attr.cloud2, R.color.cloud2),
                        context.getAttrColor(R.attr.cloud3, R.color.cloud3),
                        context.getAttrColor(R.attr.cloud4, R.color.cloud4),
                        context.getAttrColor(R.attr.cloud5, R.color.cloud5),
                        context.getAttrColor(R.attr.cloud6, R.color.cloud6),
                        context.getAttrColor(R.attr.cloud7, R.color.cloud7)))

    }

    fun initCalendar() {
        binding.dateChooser.initCalendar()
    }

    /**
     * Enters the loading state: the cloud is hidden, the loader is shown, and isEmpty blocks any
     * page finishing meanwhile.
     */
    fun rehab() {
        isEmpty = true
        binding.wordCloud.gone()
        binding.gif.show()
        binding.textEmpty.gone()
    }

    fun setCloud(set: ArrayList<WordCloud>) {

        // Fewer than 20 words count as empty; for example, 19 words show the empty text, while 20
        // words go to the WebView.
        if (!set.isEmpty() && set.size >= 20) {
            isEmpty = false
            binding.textEmpty.gone()
            // The cloud stays hidden and the loader stays visible here; onPageFinished reveals the
            // cloud once the page has loaded.
            binding.wordCloud.setDataSet(set)
        } else {
            binding.gif.hide()
            isEmpty = true
            binding.wordCloud.gone()
            binding.textEmpty.show()

        }
    }
}
