/*
 * Follows the premium gate on answer length. Unpaid, the question screen's info icon leads to the
 * premium screen on the symbols page and stores a pro routing value. Buying there yields no
 * purchase, and the answer stays capped at 1000 characters. A purchase saved by the test hides the
 * icon and accepts the full 1200.
 */
package diary.questions.mood.tracker.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.App;
import diary.questions.mood.tracker.base.biling.InApps;
import diary.questions.mood.tracker.questions.QuestionActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The answer length limit of a question is a premium gate: unpaid, its info icon leads through
 * ProDialog to the premium screen, whose buy button gets no purchase from a machine without a
 * store.
 */
@RunWith(AppTestRunner.class)
public class PremiumTest {
    /**
     * 1200 characters is past the 1000 unpaid cap, so the length left in the field shows whether
     * the cap applies.
     */
    private static final String LONG_ANSWER = "a".repeat(1200);

    private static Walker main() {
        return new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
    }

    private static int answerLength(Walker w) {
        return ((EditText) w.find("#editAnswer")).getText().length();
    }

    @Test
    public void unpaidAnswerLimitLeadsToPremiumOnSymbolsPage() {
        Walker w = main().tap("#questionView").tap("#info").tap("#btnPro");

        ProActivity pro = w.activity(ProActivity.class);
        // The page arrives as the enum ordinal in an int extra; -1 would mean the extra was
        // missing.
        assertEquals(PremiumPage.SYMBOLS.ordinal(), pro.getIntent().getIntExtra(ProActivity.ARGUMENT_SELECTED, -1));
        assertEquals("SYMBOLS_EXPLICATIONS", App.Companion.preferences().getProRouting());
    }

    @Test
    public void buyAnswersUnpaidAndTheLimitStays() {
        // Two #btnPro taps: the first is in ProDialog and opens the premium screen, and the second
        // is that screen's buy button.
        Walker w = main().tap("#questionView").tap("#info").tap("#btnPro").tap("#btnPro");

        w.activity(ProActivity.class);
        assertFalse(App.Companion.preferences().isPro());
        w.tap("#close").activity(QuestionActivity.class);
        w.type("#editAnswer", LONG_ANSWER);
        // Typing 1200 characters keeps 1000, so the cap survived the failed purchase.
        assertEquals(1000, answerLength(w));
    }

    @Test
    public void premiumSetByTheTestLiftsTheLimit() {
        Walker w = main();
        // The purchase is saved before the question screen opens, and that screen then shows no
        // #info icon.
        App.Companion.preferences().savePurchase(Collections.singletonList(InApps.SKU_PRO_DEFAULT));
        w.tap("#questionView");

        assertFalse(w.shows("#info"));
        w.type("#editAnswer", LONG_ANSWER);
        assertEquals(1200, answerLength(w));
    }
}
