/*
 * Checks the word cloud built from saved notes and the image it shares. Notes are inserted
 * straight into the database with today's date. The cloud fragment is then pushed onto the main
 * screen, and the test waits until its WebView-based view has loaded its HTML. One test reads the
 * counted words, the page markup and the share intent with its PNG file. The other checks that a
 * long note is cut to 70 words.
 */
package diary.questions.mood.tracker.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.cloud.widget.WordCloud;
import diary.questions.mood.tracker.cloud.widget.WordCloudView;
import diary.questions.mood.tracker.diary.common.data.FontStyle;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CloudTest {

    /**
     * Inserts a note dated now, with only its text set, and blocks until the io thread has written
     * it.
     */
    private static void note(String text) {
        AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).noteDao()
                .insert(new NoteRaw(0, new Date(), null, text, null, null, null, null,
                        FontStyle.values()[0], false, false, null, null, null, null, false))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Adds the fragment directly instead of going through the main screen's menu. Running the
     * pending transactions creates the fragment's view at once, so requireView does not fail.
     */
    private static WordCloudView openCloud(Walker w) {
        MainActivity main = w.activity(MainActivity.class);
        CloudFragment fragment = new CloudFragment();
        main.addBackStack(fragment, null);
        main.getSupportFragmentManager().executePendingTransactions();
        WordCloudView cloud = fragment.requireView().findViewById(R.id.wordCloud);
        // The shadow records the last loadDataWithBaseURL call, and it stays null until the cloud
        // has rendered its page.
        w.until(() -> shadowOf(cloud).getLastLoadDataWithBaseURL() != null);
        return cloud;
    }

    @Test
    public void cloudWeighsTheNotesWordsLessTheExcludedOnesAndSharesAnImage() throws Exception {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        note("Coffee with Anna, then coffee again.");
        note("Quiet evening: coffee and a book about rain.");
        WordCloudView cloud = openCloud(w);
        MainActivity main = w.activity(MainActivity.class);

        Map<String, Integer> words = new TreeMap<>();
        for (WordCloud word : cloud.getDataSet()) words.put(word.getText(), word.getWeight());
        // "coffee" appears three times across both notes in mixed case, so its weight is 3, and
        // words are counted in lower case. Short words such as "with", "then", "again", "and", "a"
        // and "about" must not appear. The TreeMap sorts the keys, so the string keeps the same
        // order on every run.
        assertEquals("{anna=1, book=1, coffee=3, evening=1, quiet=1, rain=1}", words.toString());
        String page = shadowOf(cloud).getLastLoadDataWithBaseURL().data;
        // Each word must appear in the page as the whole text of an element, between '>' and '<'.
        for (String word : words.keySet()) assertTrue(word, page.contains(">" + word + "<"));

        w.tap("#btnShare");
        // The last intent sent outside the app must be the share.
        Intent send = w.outside.get(w.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://diary.questions.mood.tracker/images/shared_image.png", image.toString());
        byte[] png = Files.readAllBytes(new File(main.getCacheDir(), "images/shared_image.png").toPath());
        // Bytes 1 to 3 of a PNG file's signature read "PNG".
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
    }

    @Test
    public void aMonthOfManyWordsKeepsTheSeventyMostUsed() throws Exception {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        StringBuilder text = new StringBuilder("coffee coffee");
        for (char a = 'a'; a < 'j'; a++) for (char b = 'a'; b < 'j'; b++) text.append(" word").append(a).append(b);
        note(text.toString());
        WordCloudView cloud = openCloud(w);
        assertEquals(70, cloud.getDataSet().size());
        assertTrue(cloud.getDataSet().stream().anyMatch(word -> word.getText().equals("coffee")));
    }
}
