/*
 * Turns off the mood block in the main screen's widget editor. Then it checks three things: the
 * block leaves the main screen, the saved widget list drops it, and it stays hidden after a
 * restart. The row is found through its title text, and its action control is clicked directly
 * instead of through the Walker.
 */
package diary.questions.mood.tracker.main.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.App;
import diary.questions.mood.tracker.base.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class EditWidgetTest {

    @Test
    public void switchedOffBlockIsHiddenOnMainAndStaysOff() {
        Context context = RuntimeEnvironment.getApplication();
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther").tap("Accept");
        assertTrue(w.shows("#stat"));

        w.tap("#editWidgetView");
        // The mood label's parent is the editor row, and that row's action view switches the
        // block.
        View row = (View) w.find(context.getString(R.string.edit_widget_item_mood)).getParent();
        row.findViewById(R.id.action).performClick();
        // settle runs before going back, so the switch has had its turn before main is checked.
        w.settle().back();

        w.activity(MainActivity.class);
        assertFalse(w.shows("#stat"));
        assertTrue(w.shows("#questions"));
        // Order counts: the list left after removing the mood stat must be question, diary, cloud
        // in that order.
        assertEquals(Arrays.asList(WidgetItem.QUESTION, WidgetItem.DIARY, WidgetItem.CLOUD),
                App.Companion.preferences().getMainWidgets());
        w.restart();
        assertFalse(w.shows("#stat"));
    }
}
