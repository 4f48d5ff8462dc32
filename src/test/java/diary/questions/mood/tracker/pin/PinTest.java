/*
 * Covers the passcode lock in four ways: setting it from settings, entering wrong and right codes
 * at start, getting in through the security answer, and switching it off. MainRouter's private
 * static unlocked flag is cleared by reflection before each test and again in newRun, which gives
 * a start in the state of a fresh process. Premium comes from saving a purchase directly, because
 * without it the passcode row opens ProActivity. setPin writes the code, question and answer
 * through App.Companion.pin() without going through the setup screens.
 */
package diary.questions.mood.tracker.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.App;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.base.biling.InApps;
import diary.questions.mood.tracker.base.navigation.MainRouter;
import diary.questions.mood.tracker.opening.OpeningActivity;
import diary.questions.mood.tracker.premium.ProActivity;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class PinTest {

    @Before
    public void lockedRun() throws Exception {
        // Each test begins locked, so an unlock left by an earlier test does not carry over.
        setUnlocked(false);
    }

    @Test
    public void settingPinAndQuestionLocksTheNextStart() throws Exception {
        Walker w = toMain();
        premium();
        w.tap("#mainAvatar").tap("Passcode").tap("#preferencePasscode");
        enter(w, "1234");
        w.back();
        // Left before confirming: no pin is kept and the switch shows it.
        assertFalse(App.Companion.pin().isHavePinCode());
        assertFalse(((CompoundButton) w.find("#switchPasscode")).isChecked());

        w.tap("#preferencePasscode");
        // The first entry sets the code and the second confirms it; a security question and its
        // answer must then be saved before main returns.
        enter(w, "1234");
        enter(w, "1234");
        w.tap("#question1").type("#answer", "Rex").tap("#btnSave");
        w.activity(MainActivity.class);
        // The stored question is the text of the chosen preset, not an index.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.security_question_1),
                App.Companion.pin().getQuestion());

        newRun(w);
        w.activity(OpeningActivity.class);
        // With a pin set, a fresh run stops on OpeningActivity showing the pin pad.
        assertTrue(w.shows("#pinPad"));
    }

    @Test
    public void wrongPinShowsErrorAndForgetLinkRightPinUnlocks() throws Exception {
        Walker w = toMain();
        setPin("1234", "Pet?", "Rex");
        newRun(w);
        // The error text and the forget link stay hidden until a wrong code has been entered.
        assertFalse(w.shows("#textWrong"));
        assertFalse(w.shows("#textForget"));

        enter(w, "1111");
        assertTrue(w.shows("#textWrong"));
        assertTrue(w.shows("#textForget"));

        enter(w, "1234");
        w.activity(MainActivity.class);
        // This run stays unlocked: starting again goes straight to the main screen.
        w.restart();
        w.activity(MainActivity.class);
    }

    @Test
    public void rightAnswerAfterForgetLetsTheUserIn() throws Exception {
        Walker w = toMain();
        setPin("1234", "Pet?", "Red Car");
        newRun(w);
        enter(w, "1111");
        w.tap("#textForget");
        assertTrue(w.shows("Pet?"));

        // A wrong answer shows #wrong and keeps the opening screen.
        w.type("#answer", "blue").tap("#btnSend");
        assertTrue(w.shows("#wrong"));
        w.activity(OpeningActivity.class);

        // "red car" unlocks although "Red Car" was stored, so the answer check must ignore case.
        w.type("#answer", "red car").tap("#btnSend");
        w.activity(MainActivity.class);
    }

    @Test
    public void switchingPinOffRemovesTheLockOnly() throws Exception {
        Walker w = toMain();
        premium();
        setPin("1234", "Pet?", "Rex");
        // The notify setting is read first to show that turning the pin off leaves other settings
        // as they were.
        boolean notify = App.Companion.settings().isNotify();
        w.tap("#mainAvatar").tap("Passcode");
        assertTrue(((CompoundButton) w.find("#switchPasscode")).isChecked());

        // With a pin already set, tapping the row removes it instead of opening setup.
        w.tap("#preferencePasscode");
        assertFalse(App.Companion.pin().isHavePinCode());
        assertEquals(notify, App.Companion.settings().isNotify());
        newRun(w);
        w.activity(MainActivity.class);
    }

    @Test
    public void unpaidPasscodeRowOpensPremium() {
        Walker w = toMain();
        // Without a purchase the same row leads to ProActivity, and no pin gets set.
        w.tap("#mainAvatar").tap("Passcode").tap("#preferencePasscode");
        w.activity(ProActivity.class);
        assertFalse(App.Companion.pin().isHavePinCode());
    }

    private static Walker toMain() {
        return new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
    }

    private static void premium() {
        // Saving the pro SKU as the purchase list is what the app reads as premium.
        App.Companion.preferences().savePurchase(Collections.singletonList(InApps.SKU_PRO_DEFAULT));
    }

    private static void setPin(String pin, String question, String answer) {
        App.Companion.pin().setPinCode(pin);
        App.Companion.pin().setQuestion(question);
        App.Companion.pin().setAnswer(answer);
    }

    private static void enter(Walker w, String digits) {
        // Each digit becomes a key id, so "1234" taps #num1, #num2, #num3 and #num4.
        for (char c : digits.toCharArray()) w.tap("#num" + c);
    }

    /** A new run of the app: the unlock of this process is forgotten, and the app starts again. */
    private static void newRun(Walker w) throws Exception {
        setUnlocked(false);
        w.restart();
    }

    private static void setUnlocked(boolean unlocked) throws Exception {
        // getDeclaredField reaches the private field, and setBoolean takes a null target because
        // the field is static.
        Field field = MainRouter.class.getDeclaredField("unlocked");
        field.setAccessible(true);
        field.setBoolean(null, unlocked);
    }
}
