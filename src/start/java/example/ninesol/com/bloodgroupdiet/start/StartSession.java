/*
 * Interactive session that drives the app inside Robolectric. run launches MainActivity as the
 * launcher would, then reads one command per line from standard input. Each command's work is
 * waited for by settle, which pumps the main looper, opens and closes activities in follow, and
 * stops once background threads and the app's visible traces have been quiet. report then prints
 * what changed: the screen, toasts, notifications, alarms and intents sent out. The activity stack
 * is kept in stack, stopped and resumed, which move activities through the pause, stop, restart
 * and destroy steps that Android would. Views are found through find, by id name or by shown text.
 */
package example.ninesol.com.bloodgroupdiet.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import promo.PromoServer;

/**
 * The phone's screen and finger for ./start: launches the app as the launcher does, then runs one
 * typed command a line from standard input (README lists them) and prints what changed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSession {

    /** A command that cannot be done; its message is the one line printed. */
    private static final class Problem extends RuntimeException {
        Problem(String message) {
            super(message);
        }
    }

    /**
     * Activity controllers from bottom to top; the last entry is the screen the user sees.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Activities already stopped, so they are restarted before resuming and are never stopped
     * twice.
     */
    private final Set<Activity> stopped = new HashSet<>();
    /**
     * The one activity in the resumed state, or null between a pause and the next resume.
     */
    private Activity resumed;
    private Application app;
    private String pkg;
    /**
     * What the previous report printed, so the next one prints only what changed.
     */
    private List<String> lastScreen = new ArrayList<>();
    private List<String> lastNotes = new ArrayList<>();
    private List<String> lastAlarms = new ArrayList<>();
    /**
     * Toasts from the last report, printed again by "show".
     */
    private List<String> recentToasts = new ArrayList<>();
    /**
     * Lines about intents that left the app, activities not started and broadcasts. sentPrinted is
     * the index of the first line not yet printed.
     */
    private final List<String> sent = new ArrayList<>();
    /**
     * Counts of entries already read from Robolectric's toast and broadcast lists, which only
     * grow.
     */
    private int toastsSeen, broadcastsSeen, sentPrinted;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pkg = app.getPackageName();
        // A phone keeps these reports of unclosed resources in its log, out of sight.
        dalvik.system.CloseGuard.setEnabled(false);
        dalvik.system.CloseGuard.setReporter((message, origin) -> { });
        // Paths of the promo stubs and key file are resolved from the start.root system property,
        // or from the working directory when it is unset.
        File root = new File(System.getProperty("start.root", "."));
        try {
            // The stand-in promo server answers for promo.example (the start's hosts file).
            new PromoServer(new File(root, "stubs/promo"), 443, new File(root, "target/promo.p12"));
        } catch (Exception e) {
            // The session goes on without the promo server; only promo content that depends on it
            // is lost.
            System.out.println("(no promo server: " + e + ")");
        }
        launch();
        settle(0);
        // The first report prints everything, not just the differences.
        report(true);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads until standard input ends or "quit" is entered.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            System.out.println("> " + line);
            // A person's pace: the app drops taps within a second of the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            try {
                // Splits into at most three parts. For example, "type search_box hello world"
                // gives name "type", x "search_box" and rest "hello world".
                String[] word = line.split("\\s+", 3);
                // Each command returns how long its work must stay quiet, and settle waits that
                // long before the report.
                settle(command(word[0], word.length > 1 ? word[1] : null, word.length > 2 ? word[2] : null));
                // Only "show" forces a full report; every other command prints only changes.
                report(word[0].equals("show"));
            } catch (Problem problem) {
                System.out.println(problem.getMessage());
            } catch (Throwable failure) {
                System.out.println("the app failed: " + failure);
                failure.printStackTrace();
            }
        }
    }

    /** Does one command; returns how long (ms) the work it starts must stay quiet to be done. */
    private long command(String name, String x, String rest) throws Exception {
        // Rejoins the words after the name. For example, "tap Add to list" gives all = "Add to
        // list", so a view's text may contain spaces.
        String all = rest == null ? x : x + " " + rest;
        // The switch key is the name plus " _" when an argument follows. "back" matches "back",
        // "net off" matches "net _", and a bare "tap" falls to default.
        switch (name + (x == null ? "" : " _")) {
            case "show":
                return 0;
            case "tap _":
                tap(find(all, false), all);
                return 0;
            case "hold _":
                hold(find(all, false), all);
                return 0;
            case "type _":
                // The field is looked up by id only. With no text given, the field is cleared.
                type(field(find(x, true).view), rest == null ? "" : rest);
                return 0;
            case "pick _":
                Spinner spinner = as(Spinner.class, find(x, true).view, x);
                // The index must be in 0 to count − 1, or index throws a Problem.
                spinner.setSelection(index(rest, spinner.getCount()));
                return 0;
            case "seek _":
                SeekBar bar = as(SeekBar.class, find(x, true).view, x);
                // SeekBar progress runs from 0 to max inclusive, so count is max + 1. For example,
                // max 100 accepts 0 to 100.
                bar.setProgress(index(rest, bar.getMax() + 1));
                return 0;
            case "menu _":
                menu(x);
                return 0;
            case "back":
                // Back closes the top dialog first, as on a device, and reaches the activity only
                // when no dialog is shown.
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                return 0;
            case "up":
                up();
                return 0;
            case "net _":
                network(x);
                return 0;
            case "broadcast _":
                broadcast(x);
                // A receiver's work runs off the taps, so settle waits for 1.5 s without change
                // before reporting.
                return 1500;
            case "notification":
                notification();
                return 0;
            case "restart":
                // Every activity is destroyed and MainActivity starts again. The Application
                // object and its data directory are the same ones, so stored files and preferences
                // remain.
                closeAll();
                launch();
                return 0;
            case "shot _":
                // The whole rest of the line is the path, so the name may contain spaces.
                shot(new File(all));
                return 0;
            default:
                throw new Problem("unknown command: " + name + " (show, tap X, hold X, type X TEXT, pick X N, "
                        + "seek X N, menu X, back, up, net on|off, broadcast R, notification, restart, shot FILE.png, quit)");
        }
    }

    // ---- screens (activities) -----------------------------------------------------------------

    private void launch() {
        // An explicit MAIN + LAUNCHER intent to MainActivity, as the home screen sends.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(pkg, MainActivity.class.getName());
        push(MainActivity.class, intent);
    }

    private Activity top() {
        if (stack.isEmpty()) {
            // Reached when the last screen has finished, for example after "back" on MainActivity.
            throw new Problem("no screen: the app is closed (restart launches it)");
        }
        return stack.get(stack.size() - 1).get();
    }

    /** Starts an activity on top, as Android does: the one below pauses, then stops. */
    private <T extends Activity> void push(Class<T> type, Intent intent) {
        // The screen that will be covered, or null when this is the first screen.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Only a resumed screen is paused; a stopped one is already paused.
        if (below != null && below.get() == resumed) {
            below.pause();
            resumed = null;
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        try {
            // setup takes the new activity through create, start, post-create, resume and visible.
            controller.setup();
        } catch (RuntimeException crash) {
            // Without this, a crashed activity would stay on the stack, and resumeTop brings back
            // the one below before the crash is rethrown to the command loop.
            stack.remove(controller); // the screen below comes back
            resumeTop();
            throw crash;
        }
        resumed = controller.get();
        focus(resumed);
        // stopped.add is false when the screen below was already stopped, so stop runs once. Its
        // state is saved first, as before an activity stops on a device.
        if (below != null && stopped.add(below.get())) {
            below.saveInstanceState(new Bundle()).stop();
        }
    }

    /** Opens the activities the app started and closes those that finished; true if any. */
    @SuppressWarnings("unchecked")
    private boolean follow() throws Exception {
        boolean moved = false;
        // Drains the queue of intents the app started. Each intent is taken once, so no activity
        // opens twice.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            moved = true;
            ComponentName component = intent.getComponent();
            // Intents with no component or for another package leave the app, for example a
            // browser view or a share. They are only recorded.
            if (component == null || !component.getPackageName().equals(pkg)) {
                sent.add("sent: " + describe(intent));
                continue;
            }
            try {
                // An activity that is not in the manifest would fail on a device, so it is
                // recorded rather than pushed.
                app.getPackageManager().getActivityInfo(component, 0);
            } catch (PackageManager.NameNotFoundException e) {
                sent.add("not started (not in the manifest): " + component.getClassName());
                continue;
            }
            // push may itself start more activities; the loop reads them on the next turn.
            push((Class<? extends Activity>) Class.forName(component.getClassName()), intent);
        }
        // Walks from the top down so that removing index i does not shift the entries still to
        // visit.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            moved = true;
            if (activity == resumed) {
                controller.pause();
                resumed = null;
            }
            // The finished screen leaves the stack before resumeTop, so the one below resumes
            // before this one stops and is destroyed, in the order Android uses.
            stack.remove(i);
            resumeTop();
            // A background activity that finishes was already stopped, so it is not stopped again.
            if (!stopped.remove(activity)) {
                controller.stop();
            }
            // Its dialogs are dismissed so that dialog() no longer returns them for the screen
            // that is now on top.
            dismissDialogs(activity);
            controller.destroy();
        }
        return moved;
    }

    private void resumeTop() {
        // Nothing to do on an empty stack, or when the top already is the resumed activity.
        if (stack.isEmpty() || top() == resumed) {
            return;
        }
        ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
        // A stopped activity goes through restart, that is onRestart and onStart, before it
        // resumes.
        if (stopped.remove(controller.get())) {
            controller.restart();
        }
        controller.resume();
        resumed = controller.get();
        focus(resumed);
    }

    private void closeAll() {
        // Tears down from the top. Only the resumed activity is paused and only unstopped ones are
        // stopped, so no lifecycle step runs twice.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            Activity activity = controller.get();
            if (activity == resumed) {
                controller.pause();
            }
            if (!stopped.remove(activity)) {
                controller.stop();
            }
            dismissDialogs(activity);
            controller.destroy();
        }
        resumed = null;
    }

    /** Robolectric does not follow window focus; give it the view that holds focus on a device. */
    private static void focus(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Falls back to the decor view when nothing holds focus, so the app's getCurrentFocus
        // calls never get null.
        shadowOf(activity).setCurrentFocus(decor.findFocus() != null ? decor.findFocus() : decor);
    }

    private Dialog dialog() {
        // Scans from the newest shown dialog to the oldest.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Activity top = top();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Activity owner = activityOf(dialog.getContext());
            // A dialog whose context is not an activity counts as covering the top screen. Dialogs
            // owned by screens below the top are ignored.
            if (dialog.isShowing() && (owner == null || owner == top)) {
                return dialog;
            }
        }
        return null;
    }

    private static void dismissDialogs(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
                dialog.dismiss();
            }
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps wrappers such as a theme wrapper around the activity. It returns null once it
        // reaches a context that is neither an activity nor a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- waiting for the app's work -------------------------------------------------------------

    /**
     * Runs the main looper and waits for background work (threads running app, Volley or AsyncTask
     * code) until nothing has changed for quietMs (and a few looper turns), at most 30 s.
     */
    private void settle(long quietMs) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long lastChange = start;
        String state = null;
        // calm counts the turns in a row in which nothing changed.
        for (int calm = 0; ; ) {
            // Checked before idling: pending looper tasks mean the app still has work to run.
            boolean work = !looper.isIdle();
            // Each turn advances the looper's clock by 100 ms and runs whatever falls due,
            // including delayed posts.
            looper.idleFor(Duration.ofMillis(100));
            boolean moved = follow();
            boolean busy = busy();
            String now = fingerprint();
            long time = System.currentTimeMillis();
            // Any sign of activity resets the count and the quiet clock.
            if (work || moved || busy || !now.equals(state)) {
                calm = 0;
                lastChange = time;
                state = now;
            } else if (++calm >= 2 && time - lastChange >= quietMs) {
                return;
            }
            // Wall-clock limit; the command's report then shows whatever state was reached.
            if (time - start > 30000) {
                System.out.println("(the app is still busy after 30 s)");
                return;
            }
            // Sleeps only while threads are running or quiet time must pass, so a command with
            // quietMs 0 and nothing pending returns after two quick turns.
            if (busy || quietMs > 0) {
                Thread.sleep(50);
            }
        }
    }

    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = entry.getKey().getState();
            // Waiting threads, such as idle pool workers, do not count. The session's own thread
            // is skipped too.
            if (entry.getKey() == Thread.currentThread()
                    || (state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED)) {
                continue;
            }
            for (StackTraceElement frame : entry.getValue()) {
                String name = frame.getClassName();
                // A running or blocked thread counts as busy when any frame in its stack is in
                // Volley, AsyncTask or the app's own package.
                if (name.startsWith("com.android.volley.") || name.startsWith("android.os.AsyncTask")
                        || name.startsWith("example.ninesol.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What background work leaves behind: files, toasts, notifications, broadcasts. */
    private String fingerprint() {
        StringBuilder state = new StringBuilder();
        // Every file's path and size under the app's data directory, so a written preference or
        // download changes the fingerprint.
        files(new File(app.getApplicationInfo().dataDir), state);
        // Also the counts of toasts, active notifications and broadcasts; any of these changing
        // counts as the app doing something.
        state.append(shadowOf(app).getShownToasts().size()).append(' ')
                .append(notifications().size()).append(' ')
                .append(shadowOf(app).getBroadcastIntents().size());
        return state.toString();
    }

    private static void files(File file, StringBuilder state) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file, so only files add lines. Directories add only their
        // children, and an empty directory adds nothing.
        if (children == null) {
            state.append(file.getPath()).append(':').append(file.length()).append('\n');
            return;
        }
        for (File child : children) {
            files(child, state);
        }
    }

    // ---- what is shown ----------------------------------------------------------------------------

    private void report(boolean all) throws Exception {
        List<String> screen = screen();
        // The screen is printed whole, either when asked for or when any line differs from the
        // last report.
        if (all || !screen.equals(lastScreen)) {
            print(screen);
        }
        lastScreen = screen;
        List<Toast> toasts = shadowOf(app).getShownToasts();
        List<String> fresh = new ArrayList<>();
        // Only toasts past toastsSeen are new. Their text is read from ShadowToast's private text
        // field by reflection.
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            fresh.add("toast: " + oneLine((String) text.get(Shadow.extract(toasts.get(toastsSeen)))));
        }
        // On "show", the toasts from the previous report are printed again before any new ones.
        if (all) {
            print(recentToasts);
        }
        print(fresh);
        recentToasts = fresh;
        List<String> notes = notifications();
        for (String note : notes) {
            // A notification is printed when its line is new; notifications that were removed are
            // dropped silently.
            if (all || !lastNotes.contains(note)) {
                System.out.println(note);
            }
        }
        lastNotes = notes;
        List<String> alarms = alarms();
        if (all || !alarms.equals(lastAlarms)) {
            // "alarms: none" is printed only when alarms existed in the last report and now none
            // do.
            print(alarms.isEmpty() && !lastAlarms.isEmpty() ? List.of("alarms: none") : alarms);
        }
        lastAlarms = alarms;
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Broadcasts from the app become sent lines. broadcast() moves broadcastsSeen past the
        // session's own broadcast.
        for (; broadcastsSeen < broadcasts.size(); broadcastsSeen++) {
            sent.add("broadcast sent: " + describe(broadcasts.get(broadcastsSeen)));
        }
        // Prints the sent lines added since the last report, or all of them on "show".
        print(sent.subList(all ? 0 : sentPrinted, sent.size()));
        sentPrinted = sent.size();
    }

    private static void print(List<String> lines) {
        for (String line : lines) {
            System.out.println(line);
        }
    }

    private List<String> screen() {
        List<String> out = new ArrayList<>();
        if (stack.isEmpty()) {
            out.add("no screen: the app is closed (restart launches it)");
            return out;
        }
        Activity activity = top();
        // The first line names the top activity's class and its title.
        out.add("screen " + activity.getClass().getSimpleName() + " \"" + oneLine(activity.getTitle()) + "\"");
        View decor = activity.getWindow().getDecorView();
        walk(decor, out);
        // The first drawer in the layout is summarised after the views it contains.
        DrawerLayout drawer = first(decor, DrawerLayout.class);
        if (drawer != null) {
            String checked = null;
            List<TextView> rows = new ArrayList<>();
            all(first(drawer, NavigationView.class), TextView.class, rows);
            for (TextView row : rows) {
                // The drawer row shown as checked is the last row marked activated.
                checked = row.isActivated() ? row.getText().toString() : checked;
            }
            out.add("drawer: " + (drawer.isDrawerOpen(Gravity.START) ? "open" : "closed")
                    + (drawer.getDrawerLockMode(Gravity.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED ? " (locked)" : "")
                    + (checked == null ? "" : ", checked \"" + checked + "\""));
        }
        // A shown dialog's views follow the screen's, under a "dialog:" line.
        Dialog dialog = dialog();
        if (dialog != null) {
            out.add("dialog:");
            walk(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** Every shown view that shows text, in layout order; lists and spinners by their adapter's rows. */
    private void walk(View view, List<String> out) {
        // Views that are hidden, or whose parent is hidden, are skipped along with their subtrees.
        if (!view.isShown()) {
            return;
        }
        // SearchView is tested before ViewGroup because it is one. It is listed as one line giving
        // its query, or its hint and whether it is collapsed.
        if (view instanceof SearchView) {
            SearchView search = (SearchView) view;
            out.add(line(view, search.getQuery().length() > 0 ? "query \"" + search.getQuery() + "\""
                    : "(empty) hint \"" + search.getQueryHint() + "\"" + (search.isIconified() ? " [closed]" : "")));
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            StringBuilder entries = new StringBuilder();
            for (int i = 0; i < spinner.getCount(); i++) {
                entries.append(i == 0 ? "" : ", ").append(i).append(' ').append(rowText(spinner, i));
            }
            out.add(line(view, "\"" + rowText(spinner, spinner.getSelectedItemPosition()) + "\" of: " + entries));
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            out.add(line(view, list.getCount() + " rows:"));
            for (int i = 0; i < list.getCount(); i++) {
                boolean checked = list instanceof AbsListView && ((AbsListView) list).isItemChecked(i);
                out.add("      " + i + ": " + rowText(list, i) + (checked ? " [checked]" : ""));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), out);
            }
        } else if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            out.add(line(view, "\"" + oneLine(((EditText) view).getText()) + "\""
                    + (((EditText) view).length() == 0 && hint != null ? " hint \"" + hint + "\"" : "")));
        } else if (view instanceof SeekBar) {
            out.add(line(view, ((SeekBar) view).getProgress() + " of " + ((SeekBar) view).getMax()));
        } else if (text(view) != null) {
            out.add(line(view, "\"" + oneLine(text(view)) + "\""));
        }
    }

    /**
     * Builds a line such as "  save_button Button "Save" [clickable]". The id appears only for ids
     * in the app's package.
     */
    private String line(View view, String shown) {
        String id = idName(view);
        StringBuilder line = new StringBuilder("  ");
        if (id != null) {
            line.append(id).append(' ');
        }
        line.append(view.getClass().getSimpleName()).append(' ').append(shown);
        // clickable also checks ancestors, so a label inside a clickable row is marked as
        // clickable.
        if (clickable(view, false) != null) {
            line.append(" [clickable]");
        }
        if ((view instanceof Checkable && ((Checkable) view).isChecked()) || view.isActivated() || view.isSelected()) {
            line.append(" [checked]");
        }
        if (!view.isEnabled()) {
            line.append(" [disabled]");
        }
        return line.toString();
    }

    /** The text a view shows: a TextView's text, else its content description; null if none. */
    private static String text(View view) {
        // An empty TextView, or a view with no text such as an image button, falls back to its
        // content description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        CharSequence description = view.getContentDescription();
        return description == null || description.length() == 0 ? null : description.toString();
    }

    /** The texts of an adapter's row, as its view shows them, joined by " | ". */
    private static String rowText(AdapterView<?> list, int position) {
        Adapter adapter = list.getAdapter();
        // A missing adapter or a position out of range gives an empty string, for example a
        // spinner with no selection at −1.
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return "";
        }
        List<String> texts = new ArrayList<>();
        // Builds a fresh row view with no recycled view, so the list's own children are not
        // touched.
        rowTexts(adapter.getView(position, null, list), texts);
        return String.join(" | ", texts);
    }

    private static void rowTexts(View view, List<String> texts) {
        // The view is not attached, so visibility is checked directly instead of isShown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rowTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        } else if (text(view) != null) {
            texts.add(oneLine(text(view)));
        }
    }

    private String idName(View view) {
        try {
            int id = view.getId();
            // Ids from other packages, such as the framework's android ids, give null.
            if (id != View.NO_ID && pkg.equals(view.getResources().getResourcePackageName(id))) {
                return view.getResources().getResourceEntryName(id);
            }
        } catch (RuntimeException notFound) {
            // an id made in code
        }
        return null;
    }

    private static String oneLine(CharSequence text) {
        // Newlines become a literal "\n" so each item stays on one output line. A null becomes
        // "null".
        return String.valueOf(text).replace("\n", "\\n");
    }

    private List<String> notifications() {
        List<String> out = new ArrayList<>();
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Bundle extras = posted.getNotification().extras;
            // Shows the notification id with its title and text extras; a missing extra prints as
            // null.
            out.add("notification " + posted.getId() + ": \"" + extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" \"" + extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
        return out;
    }

    private List<String> alarms() {
        List<String> out = new ArrayList<>();
        // Times are formatted in the machine's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("EEE yyyy-MM-dd HH:mm");
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            out.add("alarm: " + format.format(new Date(alarm.triggerAtTime))
                    + (alarm.interval > 0 ? ", every " + Duration.ofMillis(alarm.interval).toString().substring(2) : "")
                    + (intent == null ? "" : ", " + describe(intent)));
        }
        return out;
    }

    private static String describe(Intent intent) {
        // The output starts with the action, or "intent" when there is none, then adds the data,
        // type and target class that are present.
        StringBuilder text = new StringBuilder(intent.getAction() == null ? "intent" : intent.getAction());
        if (intent.getData() != null) {
            text.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            text.append(" type ").append(intent.getType());
        }
        if (intent.getComponent() != null) {
            text.append(" to ").append(intent.getComponent().getClassName());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Extras are sorted by key so the output is stable. A nested Intent, such as a
            // chooser's target, is described recursively in brackets.
            for (String key : new TreeSet<>(extras.keySet())) {
                Object value = extras.get(key);
                text.append(", ").append(key).append(value instanceof Intent ? ": [" + describe((Intent) value) + "]"
                        : "=\"" + oneLine(String.valueOf(value)) + "\"");
            }
        }
        return text.toString();
    }

    // ---- finding views ----------------------------------------------------------------------------

    /** A view, or a row of a list. */
    private static final class Hit {
        /**
         * Set for a view hit. For a row hit it is null, and list and position are set instead.
         */
        View view;
        AdapterView<?> list;
        int position;
    }

    /** The shown view with this id name, or (unless byId) whose text is x: in the dialog first. */
    private Hit find(String x, boolean byId) {
        Dialog dialog = dialog();
        // The dialog is searched first, so a label that is both in the dialog and behind it means
        // the dialog's view.
        Hit hit = dialog == null ? null : find(dialog.getWindow().getDecorView(), x, byId);
        if (hit == null) {
            hit = find(top().getWindow().getDecorView(), x, byId);
        }
        if (hit == null) {
            throw new Problem("nothing " + (byId ? "with the id " : "called ") + x + " is shown");
        }
        return hit;
    }

    /**
     * The view with id name x; else (unless byId) a list row or a view showing the text x, exact
     * before any case, one that takes taps before a plain label.
     */
    private Hit find(View root, String x, boolean byId) {
        List<View> shown = new ArrayList<>();
        shown(root, shown);
        List<Hit> hits = new ArrayList<>();
        for (View view : shown) {
            // An id name match wins outright; text is searched only when no id matches.
            if (x.equals(idName(view))) {
                hits.add(hit(view, null, 0));
            }
        }
        // Pass 0 matches text exactly and pass 1 ignores case. Pass 1 runs only when pass 0 found
        // nothing.
        for (int pass = 0; !byId && pass < 2 && hits.isEmpty(); pass++) {
            for (View view : shown) {
                // Each list row is matched on any one of its texts, split apart again from
                // rowText's " | " joins. Spinners are matched by their own text, like plain views.
                if (view instanceof AdapterView && !(view instanceof Spinner)) {
                    AdapterView<?> list = (AdapterView<?>) view;
                    for (int i = 0; i < list.getCount(); i++) {
                        for (String text : rowText(list, i).split(" \\| ")) {
                            if (pass == 0 ? x.equals(text) : x.equalsIgnoreCase(text)) {
                                hits.add(hit(null, list, i));
                            }
                        }
                    }
                } else if (pass == 0 ? x.equals(text(view)) : x.equalsIgnoreCase(text(view))) {
                    hits.add(hit(view, null, 0));
                }
            }
        }
        for (Hit hit : hits) {
            // Among the hits, one that can take a tap or a hold is preferred over a plain label
            // with the same text.
            if (hit.list != null || clickable(hit.view, false) != null || clickable(hit.view, true) != null) {
                return hit;
            }
        }
        return hits.isEmpty() ? null : hits.get(0);
    }

    private static Hit hit(View view, AdapterView<?> list, int position) {
        Hit hit = new Hit();
        hit.view = view;
        hit.list = list;
        hit.position = position;
        return hit;
    }

    private static void shown(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        // List children are not collected because rows are matched through the adapter. A
        // SearchView's inner views are not collected because it is handled as one view.
        if (view instanceof ViewGroup && !(view instanceof AdapterView) && !(view instanceof SearchView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The view itself or its nearest ancestor that takes (long) clicks, short of a list. */
    private static View clickable(View view, boolean longClick) {
        // The walk stops at a list or at the top of the view tree, so a row is never given the
        // list itself as its tap target.
        for (Object at = view; at instanceof View && !(at instanceof AdapterView); at = ((View) at).getParent()) {
            View candidate = (View) at;
            if (longClick ? candidate.isLongClickable() : candidate.isClickable()) {
                return candidate;
            }
        }
        return null;
    }

    private static View rowView(Hit hit) {
        // Visible rows are children offset by the first visible position. For example, with first
        // visible 5, position 7 is child 2. A row scrolled out of view gets a fresh, detached
        // view.
        View row = hit.list.getChildAt(hit.position - hit.list.getFirstVisiblePosition());
        return row != null ? row : hit.list.getAdapter().getView(hit.position, null, hit.list);
    }

    /** The view in a row that shows this text. */
    private static View textIn(View view, String x) {
        // Case-insensitive, so rows matched in either pass of find are found here too. The first
        // match in depth-first order wins.
        if (x.equalsIgnoreCase(text(view))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textIn(((ViewGroup) view).getChildAt(i), x);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T as(Class<T> type, View view, String x) {
        if (!type.isInstance(view)) {
            throw new Problem(x + " is no " + type.getSimpleName());
        }
        return type.cast(view);
    }

    private static int index(String number, int count) {
        try {
            // A missing number is parsed as "" and fails; any value not a number, or out of range,
            // gives the same message.
            int n = Integer.parseInt(number == null ? "" : number.trim());
            if (n >= 0 && n < count) {
                return n;
            }
        } catch (NumberFormatException e) {
            // said below
        }
        throw new Problem("give a number from 0 to " + (count - 1));
    }

    // ---- the commands -----------------------------------------------------------------------------

    private void tap(Hit hit, String x) {
        if (hit.view instanceof SearchView && ((SearchView) hit.view).isIconified()) {
            ((SearchView) hit.view).setIconified(false); // what a tap on its search icon does
            return;
        }
        // For a row, the view showing the text inside the row is the one that gets tapped.
        View view = hit.list == null ? hit.view : textIn(rowView(hit), x);
        View target = view == null ? null : clickable(view, false);
        // A clickable view, or a clickable ancestor, gets a real click, which includes the app's
        // own click listener.
        if (target != null) {
            target.performClick();
            return;
        }
        // With no clickable view in the row, the list's item click is performed. It returns false
        // when the list has no item listener, which becomes a Problem.
        if (hit.list == null || !hit.list.performItemClick(rowView(hit), hit.position, hit.list.getItemIdAtPosition(hit.position))) {
            throw new Problem("nothing to tap at " + x);
        }
    }

    private void hold(Hit hit, String x) {
        View view = hit.list == null ? hit.view : textIn(rowView(hit), x);
        View target = view == null ? null : clickable(view, true);
        if (target != null) {
            target.performLongClick();
            return;
        }
        // A row with no long-clickable view falls back to the list's item long-click listener,
        // called directly.
        if (hit.list == null || hit.list.getOnItemLongClickListener() == null) {
            throw new Problem("nothing to hold at " + x);
        }
        hit.list.getOnItemLongClickListener().onItemLongClick(hit.list, rowView(hit), hit.position,
                hit.list.getItemIdAtPosition(hit.position));
    }

    /** The text field to type into: the EditText itself, or the query field of a SearchView. */
    private EditText field(View view) {
        if (view instanceof SearchView) {
            SearchView search = (SearchView) view;
            // A collapsed SearchView has its query field hidden, so it is expanded before the
            // field is looked up.
            if (search.isIconified()) {
                search.setIconified(false);
            }
            List<EditText> fields = new ArrayList<>();
            all(search, EditText.class, fields);
            // The first EditText inside the search view is its query field.
            return fields.get(0);
        }
        return as(EditText.class, view, String.valueOf(idName(view)));
    }

    private void type(EditText field, String text) {
        field.requestFocus();
        // Focus is recorded on the activity only when the field is in the activity's own window,
        // not in a dialog.
        if (field.getRootView() == top().getWindow().getDecorView()) {
            shadowOf(top()).setCurrentFocus(field);
        }
        // The field's whole content is replaced, and the cursor is put at the end, as after
        // typing.
        field.setText(text);
        field.setSelection(field.length());
    }

    private void menu(String x) {
        NavigationView navigation = first(top().getWindow().getDecorView(), NavigationView.class);
        if (navigation == null) {
            throw new Problem("no drawer on this screen");
        }
        // x is a menu item id name. An unknown name resolves to 0, so no item is found and the
        // Problem below is thrown.
        int id = app.getResources().getIdentifier(x, "id", pkg);
        MenuItem item = id == 0 ? null : navigation.getMenu().findItem(id);
        List<TextView> rows = new ArrayList<>();
        all(navigation, TextView.class, rows);
        for (TextView row : rows) {
            // The drawer's menu rows are views, so the row whose text equals the item's title is
            // clicked. Hidden items never match.
            if (item != null && item.isVisible() && row.getText().toString().equals(String.valueOf(item.getTitle()))) {
                row.performClick();
                return;
            }
        }
        throw new Problem("no drawer item " + x);
    }

    private void up() {
        // Searches only for the framework Toolbar class imported here.
        Toolbar toolbar = first(top().getWindow().getDecorView(), Toolbar.class);
        for (int i = 0; toolbar != null && i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The up button is the toolbar's visible image button whose drawable is the navigation
            // icon.
            if (child instanceof ImageButton && child.isShown()
                    && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
                return;
            }
        }
        throw new Problem("no up button on this screen");
    }

    private void network(String state) {
        if (!state.equals("on") && !state.equals("off")) {
            throw new Problem("net on or net off");
        }
        // "on" reports a connected Wi-Fi network. "off" sets the active network to null, which is
        // how ConnectivityManager reports having no connection.
        NetworkInfo info = state.equals("on") ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
        System.out.println("network " + state);
    }

    private void broadcast(String receiver) throws Exception {
        ActivityInfo[] receivers = app.getPackageManager().getPackageInfo(pkg, PackageManager.GET_RECEIVERS).receivers;
        for (int i = 0; receivers != null && i < receivers.length; i++) {
            // The name is matched against the end of a class name after a dot. For example,
            // "BootReceiver" matches a manifest entry ending in ".BootReceiver", and the first
            // match wins.
            if (receivers[i].name.endsWith("." + receiver)) {
                // Sends an explicit intent with no action to that receiver.
                app.sendBroadcast(new Intent().setClassName(pkg, receivers[i].name));
                // Skips the session's own broadcast so that report lists only broadcasts sent by
                // the app.
                broadcastsSeen = shadowOf(app).getBroadcastIntents().size();
                System.out.println("broadcast to " + receivers[i].name);
                return;
            }
        }
        throw new Problem("no receiver " + receiver + " in the manifest");
    }

    private void notification() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        StatusBarNotification[] posted = manager.getActiveNotifications();
        if (posted.length == 0) {
            throw new Problem("no notification");
        }
        // The last entry of the active list is taken as the latest notification.
        StatusBarNotification latest = posted[posted.length - 1];
        Notification notification = latest.getNotification();
        if (notification.contentIntent == null) {
            throw new Problem("the notification opens nothing");
        }
        // An auto-cancel notification is removed before it is opened, as a tap on a device would
        // do.
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(latest.getTag(), latest.getId());
        }
        // Starting the content intent adds to the started activities, which follow opens during
        // settle.
        notification.contentIntent.send();
    }

    private void shot(File file) throws Exception {
        View decor = top().getWindow().getDecorView();
        // A screen that was never laid out has no size, and an empty bitmap cannot be made.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            throw new Problem("the screen has no size to draw");
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawables are jumped to their end state before drawing.
        decor.jumpDrawablesToCurrentState(); // the picture shows where animations end
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            window.jumpDrawablesToCurrentState();
            canvas.drawColor(0x99000000);
            // Centres the dialog on the screen. For example, on a 1080x1920 screen an 800x600
            // dialog is drawn at (140, 660).
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when no image can be encoded in this environment, which
            // becomes a Problem.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new Problem("pictures cannot be made on this machine");
            }
        } catch (IOException e) {
            throw new Problem("cannot write " + file + ": " + e.getMessage());
        }
        System.out.println("saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /**
     * Pre-order depth-first search, so the outermost match and then the earliest in layout order
     * comes first.
     */
    private static <T> T first(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        all(view, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T> void all(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        // Visits all children regardless of visibility, unlike walk and shown.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
