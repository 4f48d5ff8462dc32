/*
 * Walks the first run through the hello screen, the tutorial pager and the gender choice into
 * MainActivity. It then checks that the chosen gender is stored and the tutorial flag is cleared.
 * The second test shows that once onboarding is done, a restart opens MainActivity and no hello
 * screen appears.
 */
package diary.questions.mood.tracker.opening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.App;
import diary.questions.mood.tracker.base.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import diary.questions.mood.tracker.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class OnboardingTest {

    @Test
    public void firstRunWalksHelloTutorialAndGenderIntoMain() {
        Walker w = new Walker().start();
        // The tutorial flag is set before onboarding; it is read again at the end to see it
        // cleared.
        assertTrue(App.Companion.preferences().hasTutorial());
        w.activity(OpeningActivity.class);
        w.tap("#btnThanks").tap("#btnLaunch");
        // Five swipes pass the tutorial pages so the second #btnLaunch tap can follow.
        for (int page = 0; page < 5; page++) w.swipe("#pager");
        w.tap("#btnLaunch").tap("#btnFemale");

        w.activity(MainActivity.class);
        // Gender is read directly from the shared preferences file named after the package, in
        // private mode, under the key gender, and stored as the enum name.
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), Context.MODE_PRIVATE);
        assertEquals("FEMALE", prefs.getString("gender", null));
        assertFalse(App.Companion.preferences().hasTutorial());
    }

    @Test
    public void secondStartSkipsOnboarding() {
        Walker w = new Walker().start();
        w.tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        w.activity(MainActivity.class);

        w.restart();
        w.activity(MainActivity.class);
        assertFalse(w.shows("#btnThanks"));
    }
}
