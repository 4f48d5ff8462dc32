package diary.questions.mood.tracker;

import diary.questions.mood.tracker.base.db.AppDatabase;

import java.lang.reflect.Method;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;

/**
 * Robolectric, with the database singleton closed after each test: every test has its own data
 * folder, and the next test's App must open the file there, not keep the last test's.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void afterTest(Method method) {
            AppDatabase.Companion.closeDatabase(RuntimeEnvironment.getApplication());
            super.afterTest(method);
        }
    }
}
