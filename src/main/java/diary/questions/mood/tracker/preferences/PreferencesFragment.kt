/*
 * Wires seven preference blocks to a single handler. Each block reports the tapped PreferenceItem
 * through its callback, and onItemClick maps it to one of three outcomes: an in-app activity, a
 * router page, or a system intent. Language and themes go through launchActivityForResult, several
 * rows send a Tracker event first, and outside targets are built from the companion constants.
 */
package diary.questions.mood.tracker.preferences

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.extensions.startActivityMakeToastIfFail
import diary.questions.mood.tracker.databinding.FragmentPreferencesBinding
import diary.questions.mood.tracker.pin.SetPasscodeActivity
import diary.questions.mood.tracker.preferences.language.ChooseLanguageActivity
import diary.questions.mood.tracker.preferences.notifications.NotificationsActivity
import diary.questions.mood.tracker.preferences.widget.PreferenceItem
import diary.questions.mood.tracker.premium.PremiumPage
import diary.questions.mood.tracker.reserve.ReservedActivity
import diary.questions.mood.tracker.themes.ThemesActivity

/**
 * The settings screen. Each row opens the screen its item names; rows that lead outside the app
 * hand an intent to the system.
 */
@Layout(layout = R.layout.fragment_preferences)
class PreferencesFragment : BaseFragment() {

    private val binding: FragmentPreferencesBinding by viewBinding(FragmentPreferencesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every block gets the same handler, so an item's action does not depend on which block
        // shows it.
        listOf(
            binding.blockAppearance,
            binding.blockSecurity,
            binding.blockNotification,
            binding.blockHelp,
            binding.blockPremium,
            binding.blockCommunity,
            binding.blockLicense
        ).forEach { it.callback = this::onItemClick }
    }

    private fun onItemClick(item: PreferenceItem) {
        // A detached fragment has no context, and the tap is then ignored.
        val context = context ?: return
        when (item) {
            // Both answer with their own result code; the host (MainActivity) recreates itself on
            // a changed language or theme.
            PreferenceItem.LANGUAGE -> launchActivityForResult(
                ChooseLanguageActivity.callingIntent(context), ChooseLanguageActivity.REQUEST_CODE
            )
            PreferenceItem.THEMES -> launchActivityForResult(
                ThemesActivity.callingIntent(context), ThemesActivity.REQUEST_CODE
            )
            // The event is sent first and the activity launched after it.
            PreferenceItem.RESERVED_COPY -> {
                Tracker.Event.E33_SETTINGS_RESERVED_COPY.track()
                launchActivity(ReservedActivity.callingIntent(context))
            }
            PreferenceItem.PASSCODE -> launchActivity(SetPasscodeActivity.callingIntent(context))
            PreferenceItem.PRIVACY -> {
                Tracker.Event.E50_SETTINGS_PRIVACY_POLICY.track()
                // router is nullable; when it is null, the event is still tracked but nothing
                // opens.
                router?.openPrivacyPolicy()
            }
            PreferenceItem.NOTIFICATIONS -> launchActivity(NotificationsActivity.callingIntent(context))
            // Both premium rows open the same page, passing the preferences screen as the source
            // and the themes page as the page to show.
            PreferenceItem.PREMIUM, PreferenceItem.ABOUT_PREMIUM ->
                router?.openPro(Tracker.Values.PREFERENCES, PremiumPage.THEMES)
            PreferenceItem.FAQ -> openLink(FAQ_LINK)
            // ACTION_SENDTO with a mailto URI is answered only by apps that handle that scheme;
            // the subject is the app name.
            PreferenceItem.CONTACT -> context.startActivityMakeToastIfFail(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$CONTACT_EMAIL"))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            )
            PreferenceItem.INSTAGRAM -> openLink(COMMUNITY_LINK)
            // The chooser has a null title and shares the store link as plain text.
            PreferenceItem.RECOMMEND -> context.startActivityMakeToastIfFail(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, storeLink()),
                    null
                )
            )
            // Tracked before the store page is opened, the same link the recommend row shares.
            PreferenceItem.RATE -> {
                Tracker.Event.E49_SETTINGS_WRITE_REVIEW.track()
                openLink(storeLink())
            }
            PreferenceItem.LICENSE -> openLink(LICENSE_LINK)
        }
    }

    /**
     * The package name is appended right after the id= key. Callers reach this only after the
     * context check in onItemClick, so requireContext does not throw here.
     */
    private fun storeLink(): String = STORE_LINK + requireContext().packageName

    private fun openLink(link: String) {
        // context?. makes this do nothing once detached. The string is parsed as given and sent
        // with ACTION_VIEW.
        context?.startActivityMakeToastIfFail(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Fixed outside targets. STORE_LINK ends at its query key so that storeLink() can append the
     * package name.
     */
    companion object {
        const val STORE_LINK = "https://play.google.com/store/apps/details?id="
        const val CONTACT_EMAIL = "support@contact.example"
        const val COMMUNITY_LINK = "https://community.example/"
        const val FAQ_LINK = "https://faq.example/"
        const val LICENSE_LINK = "https://license.example/"
    }
}
