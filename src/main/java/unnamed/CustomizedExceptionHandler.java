package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import diary.questions.mood.tracker.base.App;

/**
 * Writes each uncaught exception's stack trace to a file in the app's files folder under path,
 * then hands the exception on to the handler that was the default before.
 */
public class CustomizedExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final String path;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public CustomizedExceptionHandler(String path) {
        this.path = path;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File folder = new File(App.Companion.getInstance().getFilesDir(), path);
            folder.mkdirs();
            File file = new File(folder, "stacktrace_" + System.currentTimeMillis() + ".txt");
            try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
                throwable.printStackTrace(writer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
