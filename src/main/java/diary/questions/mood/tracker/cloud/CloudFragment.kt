/*
 * Shows a word cloud for one month, lets the user step between months, and shares the cloud as a
 * PNG. On view creation it sets CurrentDate to today, shows a loading GIF and asks CloudPresenter
 * for that month. As the CloudView, it hands query strings to generateData in onQueryResult, and
 * in onCloudResult it shows either the empty text or the cloud. The loader hides and the cloud
 * appears only when the WebView client reports the page finished. Sharing draws the captured page
 * over a gradient, caches it and sends it through a FileProvider URI.
 */
package diary.questions.mood.tracker.cloud

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.prolificinteractive.materialcalendarview.CalendarDay
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.MyDateFormatSymbols
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.presenter.PresenterFragment
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.calendar.utils.CurrentDate
import diary.questions.mood.tracker.cloud.widget.WordCloud
import diary.questions.mood.tracker.databinding.FragmentCloudBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

@Layout(layout = R.layout.fragment_cloud)
@Title(title = R.string.title_cloud)
class CloudFragment : PresenterFragment(), CloudView {

    @Inject
    lateinit var cloudPresenter: CloudPresenter

    private val binding: FragmentCloudBinding by viewBinding(FragmentCloudBinding::bind)

    /**
     * Computed once per fragment instance and indexed by month minus one in setTextNewMonth.
     */
    private val monthTitles: Array<String> = getMonthTitles()

    /**
     * Overwrites each entry of the shortMonths array with the name formatted by pattern LLLL for
     * day 1 of that zero-based month index in a fixed year, capitalized. So index 0 holds the
     * first month's name, and the array returned is the one obtained from getSymbols.
     */
    fun getMonthTitles(): Array<String> {
        val shortMonths: Array<String> = MyDateFormatSymbols.getSymbols().shortMonths!!
        shortMonths.forEachIndexed { index, _ ->
            shortMonths[index] =
                MyDateFormat.format("LLLL", Date(118, index, 1)).toString().capitalize()
        }
        return shortMonths
    }

    override fun getPresenter() = cloudPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // cloudPresenter must be injected here, before onViewCreated queries it.
        component.inject(this)
    }

    override fun onQueryResult(list: List<String>) {
        cloudPresenter.generateData(list, resources)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(requireContext()).load(R.drawable.loader).into(binding.gif)
        // The loader stays on screen until the cloud page has finished loading; only then is the
        // cloud shown.
        binding.wordCloud.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.gif.isVisible = false
                binding.wordCloud?.show()
            }
        })
        // Swallow move events so the cloud can't be scrolled
        binding.wordCloud.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        binding.wordCloud.isVerticalScrollBarEnabled = false
        binding.wordCloud.isHorizontalScrollBarEnabled = false
        // Both arrows follow the same order: move CurrentDate, update the label, reset to the
        // loading state, then query with the new month's time.
        binding.dateChooser.btnLeft?.setOnClickListener {
            CurrentDate.dateMonthPrevious()
            setTextNewMonth(CurrentDate.date)
            binding.gif?.show()
            binding.wordCloud?.isVisible = false
            binding.textEmpty?.isVisible = false
            cloudPresenter.query(CurrentDate.timeDate)
        }
        binding.dateChooser.btnRight?.setOnClickListener {
            CurrentDate.dateMonthNext()
            setTextNewMonth(CurrentDate.date)
            binding.gif?.show()
            binding.wordCloud?.isVisible = false
            binding.textEmpty?.isVisible = false
            cloudPresenter.query(CurrentDate.timeDate)
        }

        binding.wordCloud.setBackgroundColor(Color.TRANSPARENT)
        binding.wordCloud.setColors(
            intArrayOf(
                context.getAttrColor(R.attr.cloud1, R.color.cloud1),
                context.getAttrColor(R.attr.cloud2, R.color.cloud2),
                context.getAttrColor(R.attr.cloud3, R.color.cloud3),
                context.getAttrColor(R.attr.cloud4, R.color.cloud4),
                context.getAttrColor(R.attr.cloud5, R.color.cloud5),
                context.getAttrColor(R.attr.cloud6, R.color.cloud6),
                context.getAttrColor(R.attr.cloud7, R.color.cloud7)
            )
        )

        // Resets to today each time the view is created. The +1 converts today.month to the
        // numbering CalendarDay.from takes, so today.month 0 becomes month 1, which
        // setTextNewMonth reads as monthTitles[0].
        val today = CalendarUtils.getTodayRDate()
        CurrentDate.date = CalendarDay.from(today.year, (today.month + 1), today.day)
        setTextNewMonth(CurrentDate.date)
        cloudPresenter.query(today)
        binding.btnShare.setOnClickListener {
            share()
        }
    }


    /**
     * An empty list hides the loader, the cloud and the share button, and replaces the share
     * listener with a no-op. Otherwise share is restored, and the list plus the screen width in
     * pixels go to loadCloud.
     */
    override fun onCloudResult(set: ArrayList<WordCloud>) {
        if (set.isEmpty()) {
            binding.gif.isVisible = false
            binding.btnShare.isVisible = false
            binding.btnShare.setOnClickListener {}

            binding.wordCloud.gone()
            binding.textEmpty.show()
        } else {
            binding.textEmpty.gone()
            binding.btnShare.show()
            binding.btnShare.setOnClickListener {
                share()
            }

            binding.wordCloud.dataSet = set
            cloudPresenter.loadCloud(
                binding.wordCloud, resources.displayMetrics.widthPixels
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTextNewMonth(date: CalendarDay) {
        // date.month counts from 1 here, so month 3 reads monthTitles[2]; the label is padded with
        // one space on each side.
        val text = "${monthTitles[date.month - 1]} ${date.year}"
        binding.dateChooser.textDate?.text = " $text "
    }

    @SuppressLint("Recycle")
    fun share() {
        // Records the WebView's current content; a zero width or height skips sharing entirely.
        val picture = binding.wordCloud.capturePicture()
        if (picture.width > 0 && picture.height > 0) {
            val bitmap =
                Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            backgroundPaint.style = Paint.Style.FILL
            backgroundPaint.color =
                context.getAttrColor(R.attr.cloudGradientStart, R.color.cloudGradientStart)
            // Vertical gradient from the start colour to the end colour over the picture height;
            // when filling, the shader overrides the plain colour set just above.
            backgroundPaint.shader = LinearGradient(
                0f, 0f, 0f, picture.height.toFloat(), intArrayOf(
                    context.getAttrColor(R.attr.cloudGradientStart, R.color.cloudGradientStart),
                    context.getAttrColor(R.attr.cloudGradientEnd, R.color.cloudGradientEnd)
                ), null, Shader.TileMode.MIRROR
            )
            backgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

            canvas.drawRect(
                0f, 0f, picture.width.toFloat(), picture.height
                    .toFloat(), backgroundPaint
            )
            // Drawn after the background, so the page's transparent areas (its background was set
            // transparent in onViewCreated) show the gradient.
            picture.draw(canvas)
            val uri: Uri? = saveImage(bitmap)
            shareImageUri(uri)
        }
    }

    /**
     * Writes images/shared_image.png under the cache dir, overwriting the previous share each
     * time, and returns a content URI for the authority diary.questions.mood.tracker. That
     * authority must match a FileProvider declared for the path. The quality 90 is ignored for
     * PNG, and on IOException the method logs and returns null.
     */
    private fun saveImage(image: Bitmap): Uri? {
        val imagesFolder = File(context?.cacheDir, "images")
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.png")
            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()

            return FileProvider.getUriForFile(
                requireContext(), "diary.questions.mood.tracker", file
            )
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("tag", "IOException while trying to write file for sharing: $e")
        }
        return null
    }

    /**
     * The read grant lets the receiving app open the cached file; the image/png type matches what
     * saveImage writes.
     */
    private fun shareImageUri(uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"
        launchActivity(intent)
    }
}
