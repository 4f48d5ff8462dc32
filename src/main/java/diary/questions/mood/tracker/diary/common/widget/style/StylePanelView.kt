/*
 * Provides a text style panel: a header showing the chosen font, an expandable list of six font
 * entries, and bold and italic buttons, with every choice reported to a StylePanelInterface.
 * selectFont is the central path. It checks premium fonts against the pro preference, moves the
 * marker between FontItemViews, updates the header and reports the font. It then collapses the
 * list and resets bold and italic. The bold and italic buttons keep at most one of the two
 * selected and report the matching font resource of the current font. Call initStyle after
 * selectFont, since selectFont clears both marks.
 */
package diary.questions.mood.tracker.diary.common.widget.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.extensions.disable
import diary.questions.mood.tracker.base.extensions.enable
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.databinding.LayoutStylePanelBinding
import diary.questions.mood.tracker.diary.common.data.FontStyle

class StylePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * At most one of boldSelected and italicSelected is true after any click or initStyle call.
     */
    var boldSelected = false
    var italicSelected = false
    /**
     * The entry whose marker is currently shown; null until the first font is selected.
     */
    private var selectedFontView: FontItemView? = null

    var styleCallback: StylePanelInterface? = null
        set(value) {
            field = value
            initFonts()
        }

    var selected = FontStyle.REFLEXIO

    val binding = LayoutStylePanelBinding.inflate(LayoutInflater.from(context), this, true)

    init {


        binding.font.setOnClickListener {
            expandFont()
        }

        initFonts()

        binding.bold.setOnClickListener {
            // Without pro nothing changes locally: for either button, the listener only gets
            // available false and the bold resource.
            if (App.preferences().isPro) {
                binding.italic.setBackgroundResource(R.drawable.pin_unselected)
                italicSelected = false
                boldSelected = !boldSelected
                if (boldSelected) {
                    styleCallback?.onMark(true, selected.textBoldRes)
                    binding.bold.setBackgroundResource(R.drawable.pin_selected)
                } else {
                    // Turning bold off reports the regular resource of the same font, which
                    // restores plain text.
                    styleCallback?.onMark(true, selected.textRegularRes)
                    binding.bold.setBackgroundResource(R.drawable.pin_unselected)
                }

            } else {
                styleCallback?.onMark(false, selected.textBoldRes)
            }
        }
        binding.italic.setOnClickListener {
            if (App.preferences().isPro) {
                // Fonts with no italic resource (0) ignore the click entirely, and selectFont also
                // disables the button for them.
                if (selected.textItalicRes != 0) {
                    binding.bold.setBackgroundResource(R.drawable.pin_unselected)
                    boldSelected = false
                    italicSelected = !italicSelected
                    if (italicSelected) {
                        styleCallback?.onMark(true, selected.textItalicRes)
                        binding.italic.setBackgroundResource(R.drawable.pin_selected)
                    } else {
                        styleCallback?.onMark(true, selected.textRegularRes)
                        binding.italic.setBackgroundResource(R.drawable.pin_unselected)
                    }
                }

            } else {
                styleCallback?.onMark(false, selected.textBoldRes)
            }
        }
    }

    private fun expandFont() {
        binding.panelFont.show()
    }

    private fun markOff() {
        binding.bold.setBackgroundResource(R.drawable.pin_unselected)
        binding.italic.setBackgroundResource(R.drawable.pin_unselected)
        italicSelected = false
        boldSelected = false
    }

    private fun toggleFont(view: FontItemView) {
        // Re-selecting the marked entry changes nothing. Otherwise the new entry's marker turns on
        // and the previous one's turns off. The first call has no previous entry, so only one
        // toggle runs.
        if (view != selectedFontView) {
            view.toggle()
            selectedFontView?.toggle()
            selectedFontView = view
        }

    }

    fun initFonts() {
        selectFont(selected)
        // Every entry routes its click through selectFont, so the premium check applies to clicks
        // too. Each call replaces the handlers rather than adding to them.
        binding.visionaire.selectedCallback = {
            selectFont(it)
        }
        binding.reflexio.selectedCallback = {
            selectFont(it)
        }
        binding.pogo.selectedCallback = {
            selectFont(it)
        }
        binding.icecream.selectedCallback = {
            selectFont(it)
        }
        binding.minimalist.selectedCallback = {
            selectFont(it)
        }
        binding.cloud.selectedCallback = {
            selectFont(it)
        }
    }

    fun initStyle(bold: Boolean, italic: Boolean) {
        if (bold) {
            boldSelected = true
            italicSelected = false
            binding.bold.setBackgroundResource(R.drawable.pin_selected)
            binding.italic.setBackgroundResource(R.drawable.pin_unselected)
        } else if (italic) {
            italicSelected = true
            boldSelected = false
            binding.italic.setBackgroundResource(R.drawable.pin_selected)
            binding.bold.setBackgroundResource(R.drawable.pin_unselected)
        } else {
            italicSelected = false
            boldSelected = false
            binding.italic.setBackgroundResource(R.drawable.pin_unselected)
            binding.bold.setBackgroundResource(R.drawable.pin_unselected)
        }
    }

    fun selectFont(font: FontStyle) {
        // A premium font without pro is refused: the listener gets available false with the
        // still-selected font, and the panel stays as it was.
        if( font.premium && !App.preferences().isPro) {
            styleCallback?.onFontSelect(false, selected)
            return
        }
        when (font) {
            FontStyle.VISIONAIRE -> toggleFont(binding.visionaire)
            FontStyle.REFLEXIO -> toggleFont(binding.reflexio)
            FontStyle.POGO -> toggleFont(binding.pogo)
            FontStyle.ICECREAM -> toggleFont(binding.icecream)
            FontStyle.MINIMALIST -> toggleFont(binding.minimalist)
            FontStyle.CLOUD -> toggleFont(binding.cloud)
        }
        selected = font
        binding.title.text = font.title
        binding.style.text = font.style
        binding.title.typeface = ResourcesCompat.getFont(context, font.titleFontRes)
        binding.style.typeface = ResourcesCompat.getFont(context, font.textRegularRes)

        styleCallback?.onFontSelect(true, selected)
        Glide.with(this).load(font.textIconRes).into(binding.icon)
        binding.panelFont.gone()
        // Any font change resets bold and italic, so a mark chosen for the previous font does not
        // carry over.
        markOff()
        if (font.textItalicRes != 0) {
            binding.italic.enable()
        } else {
            binding.italic.disable()
        }
    }

}
