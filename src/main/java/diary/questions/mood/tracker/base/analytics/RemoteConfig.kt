/*
 * Copies Firebase Remote Config values into app preferences. init() sets a one-hour minimum fetch
 * interval, seeds the four defaults, then fetches and activates. On success, the four fetched
 * strings are written to preferences. Getters read only from preferences, each passing its own
 * DEFAULT as the fallback, so fetched values reach callers only after saveConfig has run.
 */
package diary.questions.mood.tracker.base.analytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import diary.questions.mood.tracker.base.preferences.AppPreferences
import javax.inject.Inject

class RemoteConfig @Inject constructor(
    private val preferences: AppPreferences
) {

    /**
     * Process-wide Firebase singleton, read only after a successful fetch-and-activate.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    private fun getConfigValue(key: String, default: String): String {
        return preferences.getConfigValue(key, default)
    }

    /**
     * Seeded into Firebase so getString yields these when a key has no fetched value.
     */
    private fun getDefault() = mapOf(
            Gipsy.KEY to Gipsy.DEFAULT,
            PremiumPrice.KEY to PremiumPrice.DEFAULT,
            PremiumScreen.KEY to PremiumScreen.DEFAULT,
            WelcomeOffer.KEY to WelcomeOffer.DEFAULT,
    )

    /**
     * Keep these keys in step with getDefault; a key missing here is never persisted.
     */
    private fun saveConfig() {
        saveConfigValue(Gipsy.KEY)
        saveConfigValue(PremiumPrice.KEY)
        saveConfigValue(PremiumScreen.KEY)
        saveConfigValue(WelcomeOffer.KEY)
    }

    private fun saveConfigValue(key: String) {
        preferences.saveConfigValue(key, remoteConfig.getString(key))
    }

    fun getGipsyVariant(): String
        = getConfigValue(Gipsy.KEY, Gipsy.DEFAULT)
    fun getPremiumPriceSku(): String
        = getConfigValue(PremiumPrice.KEY, PremiumPrice.DEFAULT)
    fun getPremiumScreen(): String
        = getConfigValue(PremiumScreen.KEY, PremiumScreen.DEFAULT)

    /**
     * Consults the stored value only when preferences flag a new welcome offer; otherwise it
     * returns DEFAULT.
     */
    fun getWelcomeOffer(): String {
        return if (preferences.isNewWelcomeOffer())
            getConfigValue(WelcomeOffer.KEY, WelcomeOffer.DEFAULT)
        else
            WelcomeOffer.DEFAULT
    }

    fun init() {
        // This sets the minimum interval between fetches, not the fetch timeout.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3_600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // defaults
        remoteConfig.setDefaultsAsync(getDefault())
        // listener after activated
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                // A failed fetch writes nothing, leaving earlier saved values in place.
                if (it.isSuccessful) saveConfig()
            }
    }

}
