/*
 * Robolectric test that choosing the "Night sky" theme without a purchase opens ProActivity and
 * keeps the saved theme ORIGINAL. After a pro purchase is saved to preferences, the same choice
 * recolours MainActivity's window background, and the colour is still there after a restart.
 * windowColor reads the decor view's background, which it casts to ColorDrawable.
 */
package diary.questions.mood.tracker.themes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.App;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.base.biling.InApps;
import diary.questions.mood.tracker.premium.ProActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ThemesTest {

    @Test
    public void unpaidChoiceShowsPremiumPromptPaidChoiceRecoloursMain() {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther").tap("#acceptView");
        Activity main = w.activity(MainActivity.class);
        assertEquals(main.getColor(R.color.themeWindow), windowColor(main));
        w.tap("#mainAvatar").tap("Themes").tap("Night sky").tap("#done");
        w.activity(ProActivity.class);
        assertEquals(Theme.ORIGINAL, App.Companion.preferences().getTheme());

        w.back().activity(ThemesActivity.class);
        // Writes the purchase straight into preferences, so no billing flow is involved.
        App.Companion.preferences().savePurchase(Collections.singletonList(InApps.SKU_PRO_DEFAULT));
        w.tap("#done");
        main = w.activity(MainActivity.class);
        assertEquals(main.getColor(R.color.nightSky_themeWindow), windowColor(main));

        w.restart();
        assertEquals(main.getColor(R.color.nightSky_themeWindow), windowColor(w.activity(MainActivity.class)));
    }

    private static int windowColor(Activity a) {
        return ((ColorDrawable) a.getWindow().getDecorView().getBackground()).getColor();
    }
}
