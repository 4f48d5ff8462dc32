package diary.questions.mood.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import diary.questions.mood.tracker.opening.OpeningActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app under Robolectric as a user would: starts the launcher activity, follows the
 * activities it starts (and their results), taps views by text or id, types, goes back, and
 * prints the visible screen. Used by the start command (Start) and by the tests.
 */
public class Walker {
    /** Intents that left the app (no activity of ours handles them), newest last. */
    public final List<Intent> outside = new ArrayList<>();
    private long lastTap;
    private final java.util.Set<Intent> handed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requests = new ArrayDeque<>();
    private final Deque<Intent> requestIntents = new ArrayDeque<>();

    /** Starts the app at its launcher, as the home screen does. */
    public Walker start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), OpeningActivity.class));
    }

    public Walker start(Intent intent) {
        open(intent, -1);
        return settle();
    }

    /** Closes every screen and starts the app again, as after a process restart of the UI. */
    public Walker restart() {
        while (!stack.isEmpty()) close();
        return start();
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T activity(Class<T> type) {
        Activity a = activity();
        if (!type.isInstance(a)) throw new AssertionError("on " + name(a) + ", not " + type.getSimpleName());
        return (T) a;
    }

    /**
     * Runs the main looper, with its clock moved on to tasks due within the next seconds (delays,
     * animations), and waits for background work (Rx io threads) until all is quiet.
     */
    public Walker settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, round = 0; quiet < 5 && round < 300; round++) {
            boolean busy = !main.isIdle();
            main.idle();
            Duration next = main.getNextScheduledTaskTime();
            long wait = next.toMillis() - SystemClock.uptimeMillis();
            if (next.toMillis() > 0 && wait <= 3000) {
                main.idleFor(Duration.ofMillis(Math.max(wait, 1)));
                busy = true;
            }
            follow();
            if (busy || backgroundWorking()) quiet = 0; else quiet++;
            try { Thread.sleep(busy ? 2 : 15); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return this;
    }

    /** A database or Rx io thread is running (idle pool threads wait). */
    private static boolean backgroundWorking() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String n = t.getName();
            if (t.getState() == Thread.State.RUNNABLE && (n.startsWith("pool-") || n.startsWith("arch_disk_io")
                    || n.startsWith("RxCachedThreadScheduler") || n.startsWith("RxComputationThreadPool"))) return true;
        }
        return false;
    }

    /** Taps the view whose text (or content description) is {@code what}, or {@code #id}. */
    public Walker tap(String what) {
        return tap(find(what), what);
    }

    /** Taps a view found by other means. */
    public Walker tap(View v, String what) {
        // The app drops taps within 300 ms of the last one (BaseActivity.debounce): a user is slower.
        long wait = lastTap + 350 - System.currentTimeMillis();
        if (wait > 0) try { Thread.sleep(wait); } catch (InterruptedException e) { throw new RuntimeException(e); }
        lastTap = System.currentTimeMillis();
        if (!click(v, true)) throw new AssertionError("nothing happens on a tap of " + what);
        return settle();
    }

    /** Clicks the view, else the first of its descendants, else of its ancestors, that reacts. */
    private static boolean click(View v, boolean up) {
        // a switch or check box reacts (toggles) even with no listener of its own
        if (v.isClickable() && (v.performClick() || v instanceof android.widget.Checkable)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (click(g.getChildAt(i), false)) return true;
        }
        for (View p = v; up && p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            if (p.isClickable() && p.performClick()) return true;
        }
        return false;
    }

    /** Types {@code text} into the field found by {@code #id}, hint or current text. */
    public Walker type(String field, String text) {
        View v = null;
        for (View root : roots()) if (v == null) v = find(root, field, EditText.class);
        if (v == null) v = find(field);
        if (!(v instanceof EditText)) throw new AssertionError(field + " is no text field");
        v.requestFocus();
        ((EditText) v).setText(text);
        return settle();
    }

    /** Settles until {@code done} holds: background work on a busy machine may take seconds. */
    public Walker until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) settle();
        if (!done.getAsBoolean()) throw new AssertionError("still waiting, on\n" + screen());
        return this;
    }

    /** Swipes the pager found by {@code what} on to its next page. */
    public Walker swipe(String what) {
        View v = find(what);
        if (!(v instanceof androidx.viewpager.widget.ViewPager)) throw new AssertionError(what + " does not swipe");
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v;
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        return settle();
    }

    public Walker back() {
        Dialog d = dialog();
        if (d != null) d.onBackPressed(); else activity().onBackPressed();
        return settle();
    }

    /** Builds the top screen again from its saved state, as a rotation does. */
    public Walker recreate() {
        stack.peek().recreate();
        return settle();
    }

    /** Hands a result back to the screen that asked another app for it (a picker, say). */
    public Walker answer(int resultCode, Intent data) {
        Activity a = activity();
        ShadowActivity.IntentForResult last = shadowOf(a).getNextStartedActivityForResult();
        if (last == null) throw new AssertionError("no request is waiting for an answer");
        shadowOf(a).receiveResult(last.intent, resultCode, data);
        return settle();
    }

    public boolean shows(String what) {
        return findOrNull(what) != null;
    }

    public View find(String what) {
        View v = findOrNull(what);
        if (v == null) throw new AssertionError("no visible \"" + what + "\" on\n" + screen());
        return v;
    }

    public View findOrNull(String what) {
        for (View root : roots()) {
            View v = find(root, what);
            if (v != null) return v;
        }
        return null;
    }

    /** The visible texts and the ids of the tappable views, one a line. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + name(activity()) + "\n");
        for (View root : roots()) dump(root, sb, 1);
        return sb.toString();
    }

    // --------------------------------------------------------------------------------------------

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = dialog();
        if (d != null && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        Activity a = activity();
        if (a != null) roots.add(a.getWindow().getDecorView());
        return roots;
    }

    /** The dialog showing over the top screen (one over a screen below it is not visible). */
    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == activity() ? d : null;
    }

    private View find(View v, String what) {
        return find(v, what, View.class);
    }

    private View find(View v, String what, Class<? extends View> type) {
        if (!v.isShown()) return null;
        if (type.isInstance(v) && matches(v, what)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= lowest(g); i--) {
                View f = find(g.getChildAt(i), what, type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean matches(View v, String what) {
        if (what.startsWith("#")) return v.getId() != View.NO_ID && what.substring(1).equals(idName(v));
        return v instanceof TextView && what.equals(String.valueOf(((TextView) v).getText()))
                || v instanceof EditText && what.equals(String.valueOf(((EditText) v).getHint()))
                || what.equals(String.valueOf(v.getContentDescription()));
    }

    private void dump(View v, StringBuilder sb, int depth) {
        if (!v.isShown()) return;
        String id = v.getId() != View.NO_ID ? idName(v) : null;
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()).trim() : "";
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null)
            text = "(" + ((EditText) v).getHint() + ")";
        if (text.isEmpty() && v.getContentDescription() != null) text = v.getContentDescription().toString();
        boolean tappable = v.isClickable() || v instanceof EditText;
        boolean shown = !text.isEmpty() || (tappable && id != null);
        if (shown) {
            sb.append("  ".repeat(Math.min(depth, 12)));
            if (tappable && id != null) sb.append("[#").append(id).append("] ");
            sb.append(text.replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = lowest(g); i < g.getChildCount(); i++) dump(g.getChildAt(i), sb, shown ? depth + 1 : depth);
        }
    }

    /** In the fragment container, fragments added on top hide the ones below. */
    private static int lowest(ViewGroup g) {
        if (!"frame".equals(g.getId() != View.NO_ID ? idName(g) : null)) return 0;
        for (int i = g.getChildCount() - 1; i > 0; i--) if (g.getChildAt(i).isShown()) return i;
        return 0;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String name(Activity a) {
        return a == null ? "(the app is closed)" : a.getClass().getSimpleName();
    }

    /** Starts the activities the current one asked for, and closes the finished ones. */
    private void follow() {
        Activity top = activity();
        if (top != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
            Intent next = forResult != null ? forResult.intent
                    : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null) {
                if (ours(next)) {
                    if (forResult != null) shadowOf(top).getNextStartedActivityForResult();
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    open(next, forResult != null ? forResult.requestCode : -1);
                    return;
                } else if (forResult == null) {
                    outside.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                } else if (handed.add(forResult.intent)) {
                    outside.add(forResult.intent);
                }
            }
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.peek().get();
            int request = requests.peek();
            Intent requestIntent = requestIntents.peek();
            close();
            if (!stack.isEmpty()) {
                Activity parent = activity();
                if (request >= 0) {
                    shadowOf(parent).receiveResult(requestIntent, shadowOf(done).getResultCode(),
                            shadowOf(done).getResultIntent());
                }
                stack.peek().resume();
            }
        }
    }

    private boolean ours(Intent intent) {
        return intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int request) {
        if (!stack.isEmpty()) stack.peek().pause().stop();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
            stack.push(c);
            requests.push(request);
            requestIntents.push(intent);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void close() {
        ActivityController<? extends Activity> c = stack.pop();
        requests.pop();
        requestIntents.pop();
        try {
            c.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // already past that state
        }
    }
}
