package diary.questions.mood.tracker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics, so that text is measured and a touch finds the link under it. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyTest {

    /** Touches the middle of the first link in the text, as a finger on the underlined words. */
    private static void touchLink(Walker w, String what) {
        TextView view = (TextView) w.find(what);
        Spanned text = (Spanned) view.getText();
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        int offset = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        w.settle();
    }

    @Test
    public void popupLinkOpensThePolicyAndAcceptedPopupStaysAway() {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");

        touchLink(w, "#privacyLink");
        Intent policy = w.outside.get(w.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(w.activity().getString(R.string.privacy_policy_url), policy.getDataString());

        w.tap("#acceptView").restart();
        assertFalse(w.shows("#privacyLink"));
    }
}
