/*
 * Opens settings from the avatar and checks each listed row. Six rows must each open their own
 * activity, and back must then return to MainActivity. Six more must hand an intent with a given
 * action and a given data URI or text out of the app. Rows are found by searching the view tree
 * for a shown PreferenceItemView of the wanted item, because several titles are empty. handed
 * unwraps a chooser before comparing.
 */
package diary.questions.mood.tracker.preferences;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.pin.SetPasscodeActivity;
import diary.questions.mood.tracker.preferences.language.ChooseLanguageActivity;
import diary.questions.mood.tracker.preferences.notifications.NotificationsActivity;
import diary.questions.mood.tracker.preferences.widget.PreferenceItem;
import diary.questions.mood.tracker.preferences.widget.PreferenceItemView;
import diary.questions.mood.tracker.premium.ProActivity;
import diary.questions.mood.tracker.reserve.ReservedActivity;
import diary.questions.mood.tracker.themes.ThemesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SettingsTest {

    @Test
    public void avatarOpensSettingsWhoseRowsDoWhatTheyName() {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther").tap("#acceptView").tap("#mainAvatar");
        assertTrue(w.shows("Appearance") && w.shows("Security") && w.shows("Notifications"));

        // Each pair is a row and the activity it must start; back must reach main again before the
        // next row is tapped.
        Object[][] screens = {
                {PreferenceItem.LANGUAGE, ChooseLanguageActivity.class},
                {PreferenceItem.THEMES, ThemesActivity.class},
                {PreferenceItem.RESERVED_COPY, ReservedActivity.class},
                {PreferenceItem.PASSCODE, SetPasscodeActivity.class},
                {PreferenceItem.NOTIFICATIONS, NotificationsActivity.class},
                {PreferenceItem.PREMIUM, ProActivity.class},
        };
        for (Object[] row : screens) {
            tapRow(w, (PreferenceItem) row[0]);
            w.activity(((Class<?>) row[1]).asSubclass(Activity.class));
            w.back().activity(MainActivity.class);
        }

        // The store link is the constant prefix followed by the package name, and both the
        // recommend and rate rows must carry it.
        String store = PreferencesFragment.STORE_LINK + w.activity().getPackageName();
        Object[][] outside = {
                {PreferenceItem.PRIVACY, Intent.ACTION_VIEW, w.activity().getString(R.string.privacy_policy_url)},
                {PreferenceItem.CONTACT, Intent.ACTION_SENDTO, "mailto:" + PreferencesFragment.CONTACT_EMAIL},
                {PreferenceItem.INSTAGRAM, Intent.ACTION_VIEW, PreferencesFragment.COMMUNITY_LINK},
                {PreferenceItem.RECOMMEND, Intent.ACTION_SEND, store},
                {PreferenceItem.RATE, Intent.ACTION_VIEW, store},
                {PreferenceItem.LICENSE, Intent.ACTION_VIEW, PreferencesFragment.LICENSE_LINK},
        };
        for (Object[] row : outside) {
            // Clearing the recorded intents first keeps a match from an earlier row from passing
            // this one.
            w.outside.clear();
            tapRow(w, (PreferenceItem) row[0]);
            w.activity(MainActivity.class);
            // The failure message names the row, the expected action and link, and everything that
            // was actually recorded.
            assertTrue(row[0] + " hands " + row[1] + " " + row[2] + " to the system, not " + w.outside,
                    handed(w, (String) row[1], (String) row[2]));
        }
    }

    /** Rows from the same item share no text to tap by (several have an empty title). */
    private static void tapRow(Walker w, PreferenceItem item) {
        // Searches from the decor view so a row anywhere in the window is found.
        PreferenceItemView row = row(w.activity().getWindow().getDecorView(), item);
        if (row == null) throw new AssertionError("no row " + item + " on\n" + w.screen());
        w.tap(row.getBinding().layout, item.name());
    }

    private static PreferenceItemView row(View v, PreferenceItem item) {
        // Only a shown row counts, so a hidden view for the same item elsewhere in the tree is
        // passed over.
        if (v instanceof PreferenceItemView && ((PreferenceItemView) v).getItem() == item && v.isShown())
            return (PreferenceItemView) v;
        // Depth-first: the first match in child order wins, and null means this subtree holds no
        // shown row.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PreferenceItemView found = row(((ViewGroup) v).getChildAt(i), item);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The share row hands a chooser around the ACTION_SEND intent whose text is the link. */
    private static boolean handed(Walker w, String action, String link) {
        for (Intent i : w.outside) {
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) i = i.getParcelableExtra(Intent.EXTRA_INTENT);
            // A match needs the action plus the link either as the data URI or as EXTRA_TEXT,
            // since rows differ in where they put it.
            if (action.equals(i.getAction()) && (link.equals(i.getDataString())
                    || link.equals(i.getStringExtra(Intent.EXTRA_TEXT)))) return true;
        }
        return false;
    }
}
