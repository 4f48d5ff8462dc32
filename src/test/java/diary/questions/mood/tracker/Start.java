package diary.questions.mood.tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the real App and its launcher activity under Robolectric
 * and walks the steps given in -Dsteps, separated by ';':
 *   tap:TEXT  tap:#id  type:#id=TEXT  swipe:#id  back  restart
 * printing the visible screen after each step. Not part of the test run (no Test suffix).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void walk() {
        Walker w = new Walker().start();
        System.out.println(w.screen());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            try {
                if (step.equals("back")) w.back();
                else if (step.equals("restart")) w.restart();
                else if (step.startsWith("tap:")) w.tap(step.substring(4));
                else if (step.startsWith("swipe:")) w.swipe(step.substring(6));
                else if (step.startsWith("type:")) {
                    int eq = step.indexOf('=');
                    w.type(step.substring(5, eq), step.substring(eq + 1));
                } else System.out.println("unknown step: " + step);
            } catch (AssertionError e) {
                System.out.println(e.getMessage());
            }
            for (android.content.Intent i : w.outside) System.out.println("(handed to the system: " + i + ")");
            w.outside.clear();
            System.out.println(w.screen());
        }
    }
}
