/*
 * Checks the app database under Robolectric: seeding from the JSON assets on first open, a note
 * with its links read back after the database is closed and reopened, list inserts that replace
 * rows, a query kept to one day, and empty lists. Every query goes through db(), which asks
 * AppDatabase for the instance on each call, so after closeDatabase the next call opens the file
 * again. DAO work runs on the io scheduler and blocks until it has a result, and seeded polls
 * until the background seed has filled a table.
 */
package diary.questions.mood.tracker.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonParser;

import diary.questions.mood.tracker.base.model.Activities;
import diary.questions.mood.tracker.base.model.FeelingNegative;
import diary.questions.mood.tracker.base.model.FeelingPositive;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.Note;
import diary.questions.mood.tracker.base.model.NoteActivities;
import diary.questions.mood.tracker.base.model.NoteFeelingNegative;
import diary.questions.mood.tracker.base.model.NoteFeelingPositive;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.base.model.NoteTags;
import diary.questions.mood.tracker.base.model.Question;
import diary.questions.mood.tracker.base.model.RDate;
import diary.questions.mood.tracker.base.model.Tags;
import diary.questions.mood.tracker.diary.common.data.FontStyle;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import diary.questions.mood.tracker.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes only the first emission, a snapshot of the table at subscribe time, and then drops the
     * subscription.
     */
    private static <T> T first(Flowable<T> flowable) {
        return flowable.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /**
     * Inserts and updates go through here too; lambdas with nothing to return give 0.
     */
    private static <T> T io(Callable<T> work) {
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    private AppDatabase db() {
        return AppDatabase.Companion.getInstance(context);
    }

    /**
     * Counts the top-level array entries in an asset, so expected row counts follow the assets and
     * not fixed numbers.
     */
    private int assetSize(String name) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(context.getAssets().open(name))).getAsJsonArray().size();
    }

    /** The seed runs in the background after the file is created. */
    private <T> List<T> seeded(Callable<List<T>> query) throws Exception {
        List<T> rows = io(query);
        // Polls up to 100 times, 50 ms apart (about 5 s). If the seed never arrives, the empty
        // list is returned and shows up as a failed count.
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            Thread.sleep(50);
            rows = io(query);
        }
        return rows;
    }

    @Test
    public void newInstallIsSeededWithTodaysQuestionFeelingsAndActivities() throws Exception {
        List<Question> questions = seeded(() -> first(db().questionDao().getAll()));
        assertTrue(context.getDatabasePath("reflexio.db").isFile());
        // Both question assets go into the one question table.
        assertEquals(assetSize("questions.json") + assetSize("questions_2.json"), questions.size());
        assertEquals(assetSize("feelings_positive.json"), seeded(() -> first(db().feelingPositiveDao().getAll())).size());
        assertEquals(assetSize("feelings_negative.json"), seeded(() -> first(db().feelingNegativeDao().getAll())).size());
        assertEquals(assetSize("activities.json"), seeded(() -> first(db().activityDao().getAll())).size());

        RDate today = new RDate(new Date());
        List<Question> upToTomorrow = first(db().questionDao().getAllByTime(today.offset(1)));
        // The seeded dates and the query's order must put a question dated today second among
        // those up to tomorrow.
        assertEquals(today, upToTomorrow.get(1).getDate());
    }

    @Test
    public void noteWithFeelingsActivitiesAndTagsReadsBackAfterRestart() throws Exception {
        // Only this read waits for the seed. The reads that follow assume the other tables are
        // filled by then.
        List<FeelingPositive> positives = seeded(() -> first(db().feelingPositiveDao().getAll()));
        FeelingNegative negative = first(db().feelingNegativeDao().getAll()).get(1);
        Activities activity = first(db().activityDao().getAll()).get(2);
        Question question = first(db().questionDao().getAll()).get(0);
        question.setAnswer("A calm walk");
        question.setMoodPoint(4);
        io(() -> { db().questionDao().update(question); return 0; });

        // The link rows and the read-back use the id the insert returns, not the 0 passed here.
        NoteRaw raw = new NoteRaw(0, new Date(), "Title", "Body text", Mood.GOOD, null, null, null,
                FontStyle.values()[0], false, false, null, null, null, null, true);
        long noteId = db().noteDao().insert(raw).subscribeOn(Schedulers.io()).blockingGet();
        List<Long> tagIds = io(() -> db().tagDao().insertWithStrategy(Arrays.asList(new Tags(null, "morning"), new Tags(null, "walk"))));
        io(() -> {
            db().noteDao().insertFeelingsPositive(new NoteFeelingPositive(noteId, positives.get(0).getPositiveId()));
            db().noteDao().insertFeelingsNegative(new NoteFeelingNegative(noteId, negative.getNegativeId()));
            db().noteDao().insertActivities(new NoteActivities(noteId, activity.getActivityId()));
            for (Long tag : tagIds) db().noteDao().insertTags(new NoteTags(noteId, tag));
            return 0;
        });

        // Reopening makes the reads below come from the file, as after a restart.
        AppDatabase.Companion.closeDatabase(context);
        Note note = first(db().noteDao().get(noteId));
        assertEquals("Body text", note.getNote().getText());
        assertEquals(Mood.GOOD, note.getNote().getMood());
        assertEquals(positives.get(0).getPositiveId(), note.getFeelingsPositive().get(0).getPositiveId());
        assertEquals(negative.getNegativeId(), note.getFeelingsNegative().get(0).getNegativeId());
        assertEquals(activity.getActivityId(), note.getActivities().get(0).getActivityId());
        // Both tag ids from the insert were linked in the loop above.
        assertEquals(2, note.getTags().size());
        Question answered = first(db().questionDao().getAllAnswered()).get(0);
        assertEquals("A calm walk", answered.getAnswer());
        assertEquals(4, answered.getMoodPoint());
    }

    @Test
    public void listInsertsReplaceDayQueriesKeepToTheDayAndEmptyListsReadBackEmpty() throws Exception {
        // Seeding again over rows that are already there replaces them, as the list inserts declare.
        List<Activities> activities = seeded(() -> first(db().activityDao().getAll()));
        List<FeelingNegative> negatives = first(db().feelingNegativeDao().getAll());
        List<FeelingPositive> positives = first(db().feelingPositiveDao().getAll());
        // The title is changed only on the copy in memory. The read at 795 shows whether inserting
        // the list again overwrote the stored row.
        activities.get(0).getDescriptiveWord().setTitle("Gym");
        io(() -> {
            db().activityDao().insert(activities);
            db().feelingNegativeDao().insert(negatives);
            db().feelingPositiveDao().insert(positives);
            return 0;
        });
        assertEquals("Gym", first(db().activityDao().get(activities.get(0).getActivityId())).getDescriptiveWord().getTitle());
        // Unchanged counts show that the rows were replaced and not added.
        assertEquals(negatives.size(), first(db().feelingNegativeDao().getAll()).size());
        assertEquals(positives.size(), first(db().feelingPositiveDao().getAll()).size());

        // Rounds now down to midnight UTC: 1,000,000,000,000 ms gives 11574 whole days, which is
        // 999,993,600,000.
        long day = new Date().getTime() / 86400000L * 86400000L;
        long[] ids = new long[3];
        // The notes fall at +0 h, +12 h and +24 h. The third lands on the next day, so only two
        // match at 806.
        for (int i = 0; i < 3; i++) {
            NoteRaw raw = new NoteRaw(0, new Date(day + i * 12 * 3600_000L), "Note " + i, "", Mood.GOOD, null, null,
                    Collections.<Uri>emptyList(), FontStyle.values()[0], false, false, null, null, null, null, false);
            ids[i] = db().noteDao().insert(raw).subscribeOn(Schedulers.io()).blockingGet();
        }
        assertEquals(2, first(db().noteDao().getAllByTime(new Date(day))).size());
        assertTrue(first(db().noteDao().get(ids[0])).getNote().getImages().isEmpty());
        NoteConverters converters = new NoteConverters();
        // An empty list must survive the converter's round trip as empty.
        assertTrue(converters.toListInt(converters.fromListInt(Collections.<Integer>emptyList())).isEmpty());
    }
}
