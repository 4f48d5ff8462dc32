/*
 * Checks the privacy popup that follows the first three onboarding taps: its link must hand a view
 * intent for the policy URL out of the app, and once accepted the popup must not come back after a
 * restart. The link is fired by calling the view's TextViewLinkHandler with the span's URL, which
 * is what a touch on the underlined words leads to.
 */
package diary.questions.mood.tracker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.utils.TextViewLinkHandler;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class PrivacyTest {

    /** Hands the link to the text's link handler, as a touch on the underlined words does. */
    private static void touchLink(Walker w, String what) {
        TextView view = (TextView) w.find(what);
        Spanned text = (Spanned) view.getText();
        // Takes the first URLSpan in the text; an empty span array fails here with an index error.
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        ((TextViewLinkHandler) view.getMovementMethod()).onLinkClick(link.getURL());
        w.settle();
    }

    @Test
    public void popupLinkOpensThePolicyAndAcceptedPopupStaysAway() {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");

        touchLink(w, "#privacyLink");
        // The newest entry in w.outside is taken as the intent the link produced, so earlier
        // entries do not matter.
        Intent policy = w.outside.get(w.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(w.activity().getString(R.string.privacy_policy_url), policy.getDataString());

        w.tap("#acceptView").restart();
        assertFalse(w.shows("#privacyLink"));
    }
}
