/*
 * Chooses German from settings and checks four results: the language is stored, MainActivity is
 * recreated, the new activity has a de locale, and the seeded question and feeling rows hold the
 * German text. Expected texts come from the asset JSON arrays, read from the new activity's assets
 * and compared by their de field.
 */
package diary.questions.mood.tracker.preferences.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.App;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.base.model.Question;
import diary.questions.mood.tracker.base.utils.CalendarUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class LanguageTest {

    @Test
    public void chosenLanguageIsStoredRecreatesMainInItAndTranslatesTheSeed() throws Exception {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther").tap("#acceptView");
        Activity before = w.activity(MainActivity.class);
        w.tap("#mainAvatar").tap("Language").tap("Deutsch");

        Activity main = w.activity(MainActivity.class);
        // A different activity instance shows the recreation; assertNotSame compares references
        // only.
        assertNotSame(before, main);
        assertEquals(Language.DE, App.Companion.preferences().getLanguage());
        // The first locale of the new activity's configuration must be German.
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The seed's question texts repeat English in every language: the field is what counts.
        Question today = App.Companion.db().questionDao().getSingle(CalendarUtils.INSTANCE.getTodayRDate()).blockingFirst().get(0);
        JSONArray questions = json(main, "questions.json");
        // Finds the asset entry whose questionIndex equals today's question and expects its de
        // field as the title; with no matching entry nothing is asserted.
        for (int i = 0; i < questions.length(); i++) {
            JSONObject q = questions.getJSONObject(i);
            if (q.getInt("questionIndex") == today.getQuestionIndex()) assertEquals(q.getString("de"), today.getTitle());
        }
        // The first negative feeling in the asset must equal the first stored feeling's word, so
        // both lists are taken to be in the same order.
        assertEquals(json(main, "feelings_negative.json").getJSONObject(0).getString("de"),
                App.Companion.db().feelingNegativeDao().getAll().blockingFirst().get(0).getDescriptiveWord().getTitle());
    }

    private static JSONArray json(Activity a, String asset) throws Exception {
        try (InputStream in = a.getAssets().open(asset)) {
            // The whole asset is read and decoded as UTF-8 before parsing, and try-with-resources
            // closes the stream.
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
