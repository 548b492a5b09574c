/*
 * Checks the hits GoogleAnalytics records across three launches: which events and screen views are
 * sent, and in what order. Hits are cleared before each step, so each list holds only what that
 * launch and its taps produced.
 */
package example.ninesol.com.bloodgroupdiet;

import static example.ninesol.com.bloodgroupdiet.NavigationTest.pick;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.analytics.GoogleAnalytics;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** What the app sends to analytics: the launch counter, the screens and the events. */
public class AnalyticsTest extends AppTest {

    @Test
    public void launchesScreensAndEventsReachAnalytics() {
        launch();
        // The Retention action counts launches since the state was cleared: ZZ-00 on the first,
        // then ZZ-01 and ZZ-02.
        assertEquals(Arrays.asList(event("Retention", "ZZ-00"), screen("Blood_Types_Screen")), GoogleAnalytics.getHits());

        GoogleAnalytics.clearHits();
        MainActivity home = launch();
        pick(home, "BMI Calculator");
        pick(home, "Settings");
        tap(home.findViewById(R.id.blood_type_help_option));
        pick(home, "Disclaimer");
        pick(home, "About Us");
        assertEquals(Arrays.asList(event("Retention", "ZZ-01"), screen("Blood_Types_Screen"),
                screen("BMI_Calculator_Screen"), screen("Settings_Screen"),
                event("Blood_Type_Settings_Help", "Tapped"), screen("Disclaimer_Screen"),
                screen("About_Us_Screen")), GoogleAnalytics.getHits());

        GoogleAnalytics.clearHits();
        // The notificationID extra adds a Notification event ahead of that launch's Retention
        // event.
        start(MainActivity.class, new Intent().putExtra("notificationID", 1));
        assertEquals(Arrays.asList(event("Notification", "Notification_Tapped"), event("Retention", "ZZ-02"),
                screen("Blood_Types_Screen")), GoogleAnalytics.getHits());
    }

    /**
     * A hit map holds only the compared keys: t for the hit type, cd for the screen name, and ec
     * and ea for the event category and action.
     */
    private static Map<String, String> screen(String name) {
        Map<String, String> hit = new HashMap<>();
        hit.put("t", "screenview");
        hit.put("cd", name);
        return hit;
    }

    private static Map<String, String> event(String category, String action) {
        Map<String, String> hit = new HashMap<>();
        hit.put("t", "event");
        hit.put("ec", category);
        hit.put("ea", action);
        return hit;
    }
}
