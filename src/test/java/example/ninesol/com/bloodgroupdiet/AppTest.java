/*
 * Subclasses bring up screens with start or launch, act with tap, let main-looper time pass with
 * later, and find views by label with withText. clearAppState runs before each of their tests.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.google.android.gms.analytics.GoogleAnalytics;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.g.BillingManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: each test starts from a fresh app (the app's static state, which
 * outlives one test's Application, is cleared), launches screens as Android does, and lets a
 * person's pace pass between steps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Resets every static a previous test may have set: the tap time, the rate flag, the
     * BillingManager and Analytics singletons, the purchase flag and the recorded hits. This way
     * no test depends on run order.
     */
    @Before
    public void clearAppState() throws Exception {
        MainActivity.lastClickTime = 0;
        MainActivity.rateShown = false;
        clearStatic(BillingManager.class, "instance");
        clearStatic(Analytics.class, "instance");
        BillingService.setPurchasedForTest(false);
        GoogleAnalytics.clearHits();
    }

    /**
     * Nulls a private static field by reflection. Passing null as the target works only for static
     * fields, and a wrong name throws NoSuchFieldException.
     */
    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Launches the app as the launcher does. */
    protected static MainActivity launch() {
        return start(MainActivity.class, null);
    }

    /** Creates, starts and resumes an activity with this intent, as Android does. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate and resume, then makes the activity visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Robolectric does not follow window focus; give it the view that holds focus on a device.
        View decor = activity.getWindow().getDecorView();
        shadowOf(activity).setCurrentFocus(decor.findFocus() != null ? decor.findFocus() : decor);
        return activity;
    }

    /** Lets a person's pace pass (the app drops taps within a second of the last) and runs what is due. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps a view as a finger would, at a person's pace. */
    protected static void tap(View view) {
        // The first pause keeps this tap more than a second after the previous one. The second
        // pause runs whatever the click posted.
        later();
        view.performClick();
        later();
    }

    /** The text view showing text at or under view, or null. */
    protected static View withText(View view, String text) {
        // contentEquals accepts any CharSequence, so styled text matches too. The search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
