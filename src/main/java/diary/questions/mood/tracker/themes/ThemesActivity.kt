/*
 * Shows a theme picker that previews each theme on a mock screen and, for pro users, saves the
 * chosen one and returns a result. onCreate reads the stored theme, draws its preview and wires an
 * adapter whose selection callback redraws the preview, records the pick in the theme field and
 * shows the done button only when the pick differs from the stored theme. Done logs the pick, then
 * either opens the premium page or saves the theme and finishes with a change flag.
 */
package diary.questions.mood.tracker.themes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.setImage
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.databinding.ActivityThemesBinding
import diary.questions.mood.tracker.premium.PremiumPage

class ThemesActivity : BaseActivity() {

    /**
     * RESULT_CODE is passed to setResult in place of RESULT_OK, so the caller must match this
     * value, then read the KEY_THEME_CHANGE boolean extra.
     */
    companion object {
        fun callingIntent(context: Context): Intent = Intent(context, ThemesActivity::class.java)
        const val RESULT_CODE = 139
        const val REQUEST_CODE = 129
        const val KEY_THEME_CHANGE = "KEY_THEME_CHANGE"
    }

    /**
     * Holds the currently selected theme; inside the done listener it is always written as
     * this.theme, because the bare name there refers to the stored theme captured in onCreate.
     */
    var theme: Theme = Theme.ORIGINAL
    private lateinit var binding: ActivityThemesBinding

    /**
     * Every theme-specific layer is hidden first, so switching from, say, NIGHT_SKY to ORIGINAL
     * leaves no stars, moon or cozy background behind; each branch then shows only its own layers.
     */
    private fun setThemePreview(theme: Theme) {
        binding.nordic.nordicMoodLayout.gone()
        binding.nightSky.nightSkyLayout.gone()
        binding.coziness.cozinessLayout.gone()
        binding.themeBackground.nightSkyStarsBackground.gone()
        binding.themeBackground.nightSkyMoon.gone()
        binding.themeBackground.cozinessBackground.gone()
        when (theme) {
            Theme.ORIGINAL -> {
                binding.toolbar.setImageResource(R.drawable.rtl_actionbar_original)
                binding.bottom.setImage(R.drawable.img_reflexio_bottom)
                binding.editDoneView.setImage(R.drawable.ic_edit_done)
                binding.mainLayout.setBackgroundResource(R.drawable.gradient_original)
            }
            Theme.PACIFIC_FOREST -> {
                binding.toolbar.setImageResource(R.drawable.rtl_actionbar_nordic)
                // Themes other than ORIGINAL clear the bottom image instead of swapping it.
                binding.bottom.setImage(null)
                binding.editDoneView.setImage(R.drawable.nordic_mood_ic_edit_done)
                binding.nordic.nordicMoodLayout.show()
                binding.mainLayout.setBackgroundResource(R.drawable.gradient_nordic)
            }
            Theme.NIGHT_SKY -> {
                binding.themeBackground.nightSkyStarsBackground.show()
                binding.themeBackground.nightSkyMoon.show()
                binding.editDoneView.setImage(R.drawable.night_sky_ic_edit_done)
                binding.mainLayout.setBackgroundResource(R.drawable.gradient_night_sky)
                binding.toolbar.setImageResource(R.drawable.rtl_actionbar_night)
                binding.bottom.setImage(null)
                binding.nightSky.nightSkyLayout.show()
            }
            Theme.CHOCO_AUTUMN -> {
                binding.toolbar.setImageResource(R.drawable.rtl_actionbar_cozy)
                binding.bottom.setImage(null)
                binding.editDoneView.setImage(R.drawable.coziness_ic_edit_done)
                binding.coziness.cozinessLayout.show()
                binding.themeBackground.cozinessBackground.show()
                binding.mainLayout.setBackgroundResource(R.drawable.gradient_coziness)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInsets(binding.root, false, false)
        App.preferences().acceptColoredTheme()
        // Decorative pieces inside the theme layouts stay hidden for the whole screen, since
        // setThemePreview never shows them again.
        binding.coziness.leaf1Big.gone()
        binding.coziness.leaf2Big.gone()
        binding.coziness.leaf1Small.gone()
        binding.coziness.leaf2Small.gone()
        binding.coziness.leaf3Small.gone()
        binding.nordic.nordicMoodCloud1.gone()
        binding.nordic.nordicMoodCloud2.gone()
        binding.nordic.nordicMoodBirds.gone()
        binding.nightSky.nightSkyBear.gone()
        binding.close.setOnClickListener { finish() }
        binding.themes.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // This local stays fixed at the theme stored when the screen opened, and both lambdas
        // compare against it.
        val theme = App.preferences().getTheme()
        this.theme = theme
        setThemePreview(theme)
        binding.themes.adapter = diary.questions.mood.tracker.themes.ThemesAdapter(this, theme) {
            setThemePreview(it)
            // Picking the stored theme again hides done, so a click can only happen while the
            // selection differs from it.
            if (it != theme) {
                this@ThemesActivity.theme = it
                binding.done.show()
            } else {
                binding.done.gone()
            }
        }
        binding.done.setOnClickListener {
            Tracker.theme(this.theme)
            // Non-pro users are sent to the premium page and the screen stays open with no result
            // set and nothing saved.
            if (!App.preferences().isPro()) {
                this.getRouter().openPro(Tracker.Values.THEMES, PremiumPage.THEMES)
                return@setOnClickListener
            }
            val intent = Intent()
            // The preference is written only when the selection changed, and the extra tells the
            // caller whether it must apply a new theme.
            if (theme != this.theme) {
                App.preferences().setTheme(this.theme)
                intent.putExtra(KEY_THEME_CHANGE, true)
            } else {
                intent.putExtra(KEY_THEME_CHANGE, false)
            }
            setResult(RESULT_CODE, intent)
            finish()
        }
    }

}
