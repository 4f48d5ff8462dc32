package diary.questions.mood.tracker.base.preferences;

import android.content.SharedPreferences;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import diary.questions.mood.tracker.base.biling.InApps;
import diary.questions.mood.tracker.base.model.RDate;
import diary.questions.mood.tracker.main.widget.WidgetItem;
import diary.questions.mood.tracker.preferences.language.Language;
import diary.questions.mood.tracker.themes.Theme;

/**
 * App-wide settings and state. Written in Java so callers can use both the property and the
 * accessor form (isPro and isPro(), theme and getTheme()).
 */
public class AppPreferences {

    private static final String FIRST = "first_launch";
    private static final String LANGUAGE = "language";
    private static final String PRIVACY_POLICY = "privacy_policy_accepted";
    private static final String PRIVACY_INFO = "privacy_info_visible";
    private static final String WELCOME_OFFER = "new_welcome_offer";
    private static final String THEME = "theme";
    private static final String COLORED_THEME = "colored_theme_seen";
    private static final String CONFIG = "config_";
    private static final String PRO = "pro";
    private static final String PRICE = "price_";
    private static final String PRO_ROUTING = "pro_routing";
    private static final String GMT = "gmt";
    private static final String MAIN_WIDGETS = "main_widgets";
    private static final String GENDER = "gender";
    private static final String TUTORIAL = "tutorial";
    private static final String RATE = "rate_count";
    private static final String NEED_RATE = "need_rate";
    private static final String RESERVED_LAST_TIME = "reserved_last_time";
    private static final String RESERVED_POPUP = "reserved_popup";
    private static final String STAT_INFO = "stat_info_accepted";

    private final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Keeps the time of the very first start; later calls leave it unchanged.
     */
    public void saveFirst() {
        if (!preferences.contains(FIRST)) {
            preferences.edit().putLong(FIRST, System.currentTimeMillis()).apply();
        }
    }

    /**
     * The chosen language's locale, or "" while none was chosen (the device locale applies).
     */
    public String getLanguageLocale() {
        String name = preferences.getString(LANGUAGE, null);
        return name == null ? "" : Language.valueOf(name).getLocale();
    }

    /**
     * The chosen locale, or the device language when none was chosen.
     */
    public String getLanguageLocaleAlways() {
        String locale = getLanguageLocale();
        return locale.isEmpty() ? Locale.getDefault().getLanguage() : locale;
    }

    /**
     * The chosen language, else the one matching the device language, else English.
     */
    public Language getLanguage() {
        String locale = getLanguageLocaleAlways();
        for (Language language : Language.values()) {
            if (language.getLocale().equals(locale)) {
                return language;
            }
        }
        return Language.EN;
    }

    public void setLanguage(Language language) {
        preferences.edit().putString(LANGUAGE, language.name()).apply();
    }

    public boolean needShowPrivacyPolicy() {
        return !preferences.getBoolean(PRIVACY_POLICY, false);
    }

    public void acceptPrivacyPolicy() {
        preferences.edit().putBoolean(PRIVACY_POLICY, true).apply();
    }

    public boolean isPrivacyInfoVisible() {
        return preferences.getBoolean(PRIVACY_INFO, true);
    }

    public void disablePrivacyInfo() {
        preferences.edit().putBoolean(PRIVACY_INFO, false).apply();
    }

    /**
     * Marks a user who started the app for the first time as eligible for the welcome offer.
     */
    public void setNewWelcomeOffer() {
        preferences.edit().putBoolean(WELCOME_OFFER, true).apply();
    }

    public boolean isNewWelcomeOffer() {
        return preferences.getBoolean(WELCOME_OFFER, false);
    }

    public Theme getTheme() {
        String name = preferences.getString(THEME, Theme.ORIGINAL.name());
        try {
            return Theme.valueOf(name);
        } catch (IllegalArgumentException e) {
            return Theme.ORIGINAL;
        }
    }

    public void setTheme(Theme theme) {
        preferences.edit().putString(THEME, theme.name()).apply();
    }

    /**
     * Records that the user has seen the themes screen.
     */
    public void acceptColoredTheme() {
        preferences.edit().putBoolean(COLORED_THEME, true).apply();
    }

    public String getConfigValue(String key, String defaultValue) {
        return preferences.getString(CONFIG + key, defaultValue);
    }

    public void saveConfigValue(String key, String value) {
        preferences.edit().putString(CONFIG + key, value).apply();
    }

    /**
     * True only once the billing client has saved a purchase of a premium product.
     */
    public boolean isPro() {
        return preferences.getBoolean(PRO, false);
    }

    /**
     * Keeps the formatted price of each product for getPrice.
     */
    public void saveDetails(Map<String, ProductDetails> details) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ProductDetails> entry : details.entrySet()) {
            ProductDetails.OneTimePurchaseOfferDetails offer =
                    entry.getValue().getOneTimePurchaseOfferDetails();
            if (offer != null) {
                editor.putString(PRICE + entry.getKey(), offer.getFormattedPrice());
            }
        }
        editor.apply();
    }

    /**
     * "" until the product's details have been loaded.
     */
    public String getPrice(String sku) {
        return preferences.getString(PRICE + sku, "");
    }

    /**
     * Sets premium from the owned purchases. Returns true when premium was not set before and is
     * now, so the new purchase is reported once.
     */
    public boolean savePurchases(List<Purchase> purchases) {
        boolean wasPro = isPro();
        boolean pro = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && isPremium(purchase.getProducts())) {
                pro = true;
            }
        }
        preferences.edit().putBoolean(PRO, pro).apply();
        return pro && !wasPro;
    }

    /**
     * Sets premium when a bought product is a premium one. Returns whether premium was already
     * set before.
     */
    public boolean savePurchase(List<String> products) {
        boolean wasPro = isPro();
        if (isPremium(products)) {
            preferences.edit().putBoolean(PRO, true).apply();
        }
        return wasPro;
    }

    private boolean isPremium(List<String> products) {
        List<String> premium = InApps.INSTANCE.names();
        for (String product : products) {
            if (premium.contains(product)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Where the premium screen was opened from, for tracking.
     */
    public String getProRouting() {
        return preferences.getString(PRO_ROUTING, "");
    }

    public void setProRouting(String proRouting) {
        preferences.edit().putString(PRO_ROUTING, proRouting).apply();
    }

    /**
     * The time offset saved when the questions were generated; -1 while none was saved.
     */
    public long getGmt() {
        return preferences.getLong(GMT, -1L);
    }

    public void setGMT(long gmt) {
        preferences.edit().putLong(GMT, gmt).apply();
    }

    /**
     * The blocks of the main screen in their order; all of them while none was saved.
     */
    public List<WidgetItem> getMainWidgets() {
        List<WidgetItem> list = new ArrayList<>();
        String saved = preferences.getString(MAIN_WIDGETS, null);
        if (saved == null) {
            for (WidgetItem item : WidgetItem.values()) {
                list.add(item);
            }
            return list;
        }
        for (String code : saved.split(",")) {
            for (WidgetItem item : WidgetItem.values()) {
                if (String.valueOf(item.getCode()).equals(code)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public void setMainWidgets(List<WidgetItem> widgets) {
        StringBuilder builder = new StringBuilder();
        for (WidgetItem item : widgets) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item.getCode());
        }
        preferences.edit().putString(MAIN_WIDGETS, builder.toString()).apply();
    }

    public void saveGender(String gender) {
        preferences.edit().putString(GENDER, gender).apply();
    }

    public void endTutorial() {
        preferences.edit().putBoolean(TUTORIAL, false).apply();
    }

    /**
     * True while the onboarding is still to be shown.
     */
    public boolean hasTutorial() {
        return preferences.getBoolean(TUTORIAL, true);
    }

    /**
     * Counts one more good mood and returns the new count.
     */
    public int incRate() {
        int rate = preferences.getInt(RATE, 0) + 1;
        preferences.edit().putInt(RATE, rate).apply();
        return rate;
    }

    public boolean getNeedRate() {
        return preferences.getBoolean(NEED_RATE, false);
    }

    public void setNeedRate(boolean needRate) {
        preferences.edit().putBoolean(NEED_RATE, needRate).apply();
    }

    /**
     * The day of the last backup or reminder reset; the first start while there is none.
     */
    public RDate getReservedLastTime() {
        long first = preferences.getLong(FIRST, System.currentTimeMillis());
        return new RDate(new Date(preferences.getLong(RESERVED_LAST_TIME, first)));
    }

    public void setReservedLastTime(long time) {
        preferences.edit().putLong(RESERVED_LAST_TIME, time).apply();
    }

    public int getReservedPopup() {
        return preferences.getInt(RESERVED_POPUP, 0);
    }

    public void incReservedPopup() {
        preferences.edit().putInt(RESERVED_POPUP, getReservedPopup() + 1).apply();
    }

    public boolean needShowStatInfo() {
        return !preferences.getBoolean(STAT_INFO, false);
    }

    public void acceptStatInfo() {
        preferences.edit().putBoolean(STAT_INFO, true).apply();
    }
}
