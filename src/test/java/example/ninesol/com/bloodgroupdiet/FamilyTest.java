/*
 * Robolectric tests of the family side of the app: four blood-type slots and a reminder switch
 * chosen in Settings dialogs, the family card that reads those slots to open a merged food list,
 * and a daily alarm whose receiver posts a notification on Sundays only. The tests drive screens
 * through AppTest's launch, tap and start helpers and through private helpers that find the latest
 * dialog, tap a list row, press a button and read text back. merged() recomputes the expected
 * family rows straight from DietDatabase, so the shown list is checked against the data rather
 * than a fixed copy. showLocalDay fakes the weekday by replacing the JVM default time zone, and
 * restoreZone must put it back after each test.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.analytics.GoogleAnalytics;

import example.ninesol.com.bloodgroupdiet.Activities.FamilyDietActivity;
import example.ninesol.com.bloodgroupdiet.Activities.FamilyDietFoodDetailActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.BroadcastReceiver.NotificationOnReceiver;
import example.ninesol.com.bloodgroupdiet.h.DietItem;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, the family diet and the weekly reminder, driven from the home screen. */
public class FamilyTest extends AppTest {

    /**
     * Parallel to CATEGORY_CARDS: tapping the card at index i must start the detail screen with
     * CATEGORIES[i] as its "food_item" extra, so reordering one array without the other breaks the
     * family card test.
     */
    private static final String[] CATEGORIES = {"Beans & Legumes", "Beverages", "Condiments", "Dairy",
            "Eggs & Roes", "Fish", "Fruits", "Grains", "Herbs & Spices", "Meat", "Nuts & Seeds", "Oil",
            "Sweeteners", "Vegetables"};
    private static final int[] CATEGORY_CARDS = {R.id.beans_legumes_card, R.id.beverages_card,
            R.id.condiments_card, R.id.dairy_card, R.id.eggs_roes_card, R.id.fish_card, R.id.fruits_card,
            R.id.grains_card, R.id.herbs_spices_card, R.id.meat_card, R.id.nuts_seeds_card, R.id.oil_card,
            R.id.sweetener_card, R.id.vegetables_card};
    /**
     * Slot index s (0 to 3) opens its dialog from SLOT_ROWS[s], shows its choice in SLOT_TEXTS[s]
     * and is stored under the key "blood_type_" + (s + 1).
     */
    private static final int[] SLOT_ROWS = {R.id.blood_type_1_option, R.id.blood_type_2_option,
            R.id.blood_type_3_option, R.id.blood_type_4_option};
    private static final int[] SLOT_TEXTS = {R.id.blood_type_1_selection_text, R.id.blood_type_2_selection_text,
            R.id.blood_type_3_selection_text, R.id.blood_type_4_selection_text};

    /**
     * Captured when JUnit builds the instance for each test, so it is the zone in force before
     * that test shifted anything.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // showLocalDay replaces the JVM-wide default zone, so without this every later test would
        // read its calendars, such as the 8 o'clock alarm check, in a shifted zone.
        TimeZone.setDefault(zone);
    }

    @Test
    public void settingsStoreFamilyTypesAndSwitchTheReminder() {
        // Slot s gets type s, so the slots read A, B, AB and O, and the same array is read back
        // after a relaunch further down.
        MainActivity activity = openSettings();
        String[] types = {"A", "B", "AB", "O"};
        for (int slot = 0; slot < 4; slot++) {
            setSlot(activity, slot, slot);
            assertEquals(types[slot], text(activity, SLOT_TEXTS[slot]));
        }
        // Choosing O (row 3) for slot 0 and then pressing Cancel must leave A, so a tapped row
        // only takes effect on Ok.
        tap(activity.findViewById(SLOT_ROWS[0]));
        choose(dialog(), 3);
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("A", text(activity, SLOT_TEXTS[0]));
        // Ok without a tap keeps the slot's type, whatever another dialog was last tapped.
        tap(activity.findViewById(SLOT_ROWS[1]));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("B", text(activity, SLOT_TEXTS[1]));

        tap(activity.findViewById(R.id.blood_type_help_option));
        assertTrue(message(dialog()).contains("To cancel or remove a selected choice, choose Unset."));
        dialog().dismiss();

        // In the reminder dialog row 0 is On and row 1 is Off; Off must leave no alarm scheduled
        // at all.
        tap(activity.findViewById(R.id.notification_settings_option));
        choose(dialog(), 1);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Off", text(activity, R.id.notification_selected_option_text));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        tap(activity.findViewById(R.id.notification_settings_option));
        choose(dialog(), 0);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("On", text(activity, R.id.notification_selected_option_text));
        assertReminderAlarm();

        // Turned Off once more, so the relaunch below shows that Off, not just the slots, was
        // stored.
        tap(activity.findViewById(R.id.notification_settings_option));
        choose(dialog(), 1);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);

        // A new MainActivity, so the texts can only come from the stored preferences.
        MainActivity again = openSettings();
        for (int slot = 0; slot < 4; slot++) {
            assertEquals(types[slot], text(again, SLOT_TEXTS[slot]));
        }
        assertEquals("Off", text(again, R.id.notification_selected_option_text));
        // Ok with no row tapped keeps Off and must not schedule an alarm as a side effect.
        tap(again.findViewById(R.id.notification_settings_option));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Off", text(again, R.id.notification_selected_option_text));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void familyCardAsksForTypesThenListsTheMergedFoods() {
        // With no slot stored the card answers with a message instead of opening the family
        // screen.
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.blood_abo_card));
        assertEquals("You have not set any blood types for your family.", message(dialog()));
        dialog().cancel();
        // Only key 1 exists and it holds "Unset", so an absent key and an explicit "Unset" must
        // both count as no type.
        prefs().edit().putString("blood_type_1", "Unset").commit(); // the other slots never saved
        tap(activity.findViewById(R.id.blood_abo_card));
        assertEquals("You have not set any blood types for your family.", message(dialog()));
        // Ok on that message moves the drawer to Settings, shown by its checked menu item.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(MainActivity.navigationView.getMenu().findItem(R.id.settings).isChecked());
        // Slot 1 (A) and slot 3 (B) are set with slot 2 left between them, so the family screen
        // must skip unset slots rather than stop at the first one.
        setSlot(activity, 0, 0);
        setSlot(activity, 2, 1);
        activity.onBackPressed();
        later();

        tap(activity.findViewById(R.id.blood_abo_card));
        // next() takes the intent the card started, and start builds the family screen from it.
        FamilyDietActivity family = start(FamilyDietActivity.class, next(activity));
        Intent fruits = null;
        for (int i = 0; i < CATEGORY_CARDS.length; i++) {
            tap(family.findViewById(CATEGORY_CARDS[i]));
            // Each call consumes one started intent, so the loop sees every card's intent in turn.
            Intent intent = next(family);
            assertEquals(FamilyDietFoodDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(CATEGORIES[i], intent.getStringExtra("food_item"));
            // Keeps the Fruits intent and otherwise carries the earlier value forward, so it
            // survives the later categories.
            fruits = CATEGORIES[i].equals("Fruits") ? intent : fruits;
        }
        FamilyDietFoodDetailActivity detail = start(FamilyDietFoodDetailActivity.class, fruits);
        // Rows are "name secretor non-secretor" as merged for A and B; compare
        // familyListTakesTheLeastFavourableRatingOfTheSetTypes, which checks every category
        // against merged().
        assertEquals(Arrays.asList("Blueberries Neutral Neutral", "Pineapple Beneficial Beneficial"), rows(detail));

        SearchView search = (SearchView) detail.findViewById(R.id.search_view);
        // The filter publishes from its own thread, so the rows are read through rowsAfterFilter,
        // which waits for the count of 1.
        search.setQuery("pine", false);
        assertEquals(Arrays.asList("Pineapple Beneficial Beneficial"), rowsAfterFilter(detail, 1));
        // Seventeen characters trigger the length toast; exactly sixteen does not (see the search
        // test in FoodAndRecipeRulesTest).
        search.setQuery("abcdefghijklmnopq", false);
        assertEquals("Please enter keywords under the range of 16 characters", ShadowToast.getTextOfLatestToast());

        // Tapping a legend label explains that rating in a dialog.
        tap(detail.findViewById(R.id.neutral_text));
        assertEquals("Neutral, Acts Like Food", message(dialog()));
        tap(detail.findViewById(R.id.beneficial_text));
        assertEquals("Beneficial, Acts Like Medicine", message(dialog()));
    }

    @Test
    public void sundayReminderOpensTheApp() {
        // Local time is now Sunday noon, so the fired alarm below reaches the Sunday branch of the
        // receiver.
        showLocalDay(Calendar.SUNDAY);
        launch();
        ShadowAlarmManager.ScheduledAlarm alarm = assertReminderAlarm();
        // Cleared after launch, so the event counts below start at zero whatever the launch itself
        // sent.
        GoogleAnalytics.clearHits();

        alarms().fireAlarm(alarm);
        later();
        // Firing the alarm posts exactly one notification and sends one triggered event.
        assertEquals(1, events("Notification_Triggered"));
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // Posting counts nothing as tapped; only starting MainActivity from the notification's
        // intent sends Notification_Tapped.
        assertEquals(0, events("Notification_Tapped"));
        start(MainActivity.class, opened);
        assertEquals(1, events("Notification_Tapped"));
    }

    // The rules the jobs rest on.

    @Test
    public void familyListTakesTheLeastFavourableRatingOfTheSetTypes() {
        // Single slot first, then four families: one set type, two with gaps, two with a gap and
        // all four, each across all fourteen categories.
        launch();
        String[][] families = {
                {"Unset", "Unset", "AB", "Unset"},
                {"Unset", "O", "Unset", "AB"},
                {"A", "B", "Unset", "O"},
                {"A", "B", "AB", "O"}};
        // A distinct String instance equal to "A", so the app must compare the stored value with
        // equals; a reference check against the literal would fail.
        prefs().edit().putString("blood_type_1", new String("A")).commit(); // the other slots never saved
        Intent fish = new Intent(RuntimeEnvironment.getApplication(), FamilyDietFoodDetailActivity.class);
        FamilyDietFoodDetailActivity single = start(FamilyDietFoodDetailActivity.class, fish.putExtra("food_item", "Fish"));
        // Slot 1 alone is expected to give the same list as a family whose other three slots are
        // "Unset".
        assertEquals(merged(new String[] {"A", "Unset", "Unset", "Unset"}, "Fish"), rows(single));
        for (String[] family : families) {
            storeFamily(family);
            for (String category : CATEGORIES) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyDietFoodDetailActivity.class);
                intent.putExtra("food_item", category);
                FamilyDietFoodDetailActivity detail = start(FamilyDietFoodDetailActivity.class, intent);
                // The message names the family and category, so a failure points to the exact
                // combination.
                assertEquals(Arrays.toString(family) + " " + category, merged(family, category), rows(detail));
            }
        }
    }

    @Test
    public void settingsStartUnsetAndOn() {
        // A fresh install: opening Settings shows, and has stored, every default.
        MainActivity activity = openSettings();
        SharedPreferences prefs = prefs();
        for (int slot = 0; slot < 4; slot++) {
            assertEquals("Unset", text(activity, SLOT_TEXTS[slot]));
            // The key holds "Unset" rather than being absent, which the null default would show.
            assertEquals("Unset", prefs.getString("blood_type_" + (slot + 1), null));
            // option_N_selected holds the checked dialog row, and 4 is the Unset row (see
            // setSlot).
            assertEquals(4, prefs.getInt("option_" + (slot + 1) + "_selected", -1));
        }
        assertEquals("On", text(activity, R.id.notification_selected_option_text));
        assertEquals("On", prefs.getString("notification_setting", null));
        tap(activity.findViewById(SLOT_ROWS[1]));
        // The slot dialog opens with its stored row already checked.
        assertEquals(4, list(dialog()).getCheckedItemPosition());
    }

    @Test
    public void launchSetsTheReminderUnlessItIsOff() {
        launch();
        assertReminderAlarm();

        // The second launch reads Off and leaves no alarm scheduled, although the first launch had
        // scheduled one.
        prefs().edit().putString("notification_setting", "Off").commit();
        launch();
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        prefs().edit().putString("notification_setting", "On").commit();
        launch();
        assertReminderAlarm();
    }

    @Test
    public void reminderIsPostedOnSundaysOnly() {
        NotificationOnReceiver receiver = new NotificationOnReceiver();
        Context context = RuntimeEnvironment.getApplication();
        GoogleAnalytics.clearHits();

        // The receiver is called directly: Saturday and Monday post nothing, Sunday posts one.
        showLocalDay(Calendar.SATURDAY);
        receiver.onReceive(context, new Intent(context, NotificationOnReceiver.class));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        showLocalDay(Calendar.MONDAY);
        receiver.onReceive(context, new Intent(context, NotificationOnReceiver.class));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        showLocalDay(Calendar.SUNDAY);
        receiver.onReceive(context, new Intent(context, NotificationOnReceiver.class));
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        // Three triggered events for three calls, so the event is sent on every receipt, Sunday or
        // not.
        assertEquals(3, events("Notification_Triggered"));
    }

    // Helpers.

    private static MainActivity openSettings() {
        MainActivity activity = launch();
        // withText finds the drawer row labelled Settings; the assert checks that the settings
        // layout was inflated.
        tap(withText(MainActivity.navigationView, "Settings"));
        assertNotNull(activity.findViewById(R.id.blood_type_1_option));
        return activity;
    }

    /** Picks a type (0 A, 1 B, 2 AB, 3 O, 4 Unset) for a family slot in Settings and presses Ok. */
    private static void setSlot(MainActivity activity, int slot, int type) {
        tap(activity.findViewById(SLOT_ROWS[slot]));
        // choose taps the row and press clicks Ok and asserts that the dialog closed.
        choose(dialog(), type);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
    }

    /** Stores the four slots as text read back from storage is: equal to, not the same as, the literals. */
    private static void storeFamily(String[] family) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int slot = 0; slot < 4; slot++) {
            editor.putString("blood_type_" + (slot + 1), new String(family[slot]));
        }
        // commit writes synchronously, so the detail screens started next read all four keys.
        editor.commit();
    }

    /** What the family list should show: per food the least favourable rating of the set types. */
    private static List<String> merged(String[] family, String category) {
        // Ordered from most to least favourable, so indexOf gives 0, 1 or 2 and the largest index
        // over the set types is the least favourable. Example: A Beneficial (0) and B Avoid (2)
        // give 2, shown as "-".
        List<String> ratings = Arrays.asList("Beneficial", "Neutral", "Avoid");
        DietDatabase database = new DietDatabase(RuntimeEnvironment.getApplication());
        List<ArrayList<DietItem>> lists = new ArrayList<>();
        for (String type : family) {
            if (!type.equals("Unset")) {
                lists.add(database.getFoodItems(type, category));
            }
        }
        List<String> rows = new ArrayList<>();
        // Assumes every set type returns the same foods in the same order, so index i is the same
        // food in every list; titles come from the first set type, and at least one type must be
        // set.
        for (int i = 0; i < lists.get(0).size(); i++) {
            int secretor = 0;
            int nonSecretor = 0;
            for (ArrayList<DietItem> list : lists) {
                secretor = Math.max(secretor, ratings.indexOf(list.get(i).getSubtitle()));
                nonSecretor = Math.max(nonSecretor, ratings.indexOf(list.get(i).getDescription()));
            }
            // A food rated Avoid (2) in both columns is left out, as the food adapter drops it.
            if (secretor < 2 || nonSecretor < 2) {
                rows.add(lists.get(0).get(i).getTitle() + " " + shown(ratings.get(secretor))
                        + " " + shown(ratings.get(nonSecretor)));
            }
        }
        database.close();
        // Every category must keep at least one row, so an empty list on screen cannot pass as an
        // empty expectation.
        assertTrue(category, rows.size() > 0);
        return rows;
    }

    private static String shown(String rating) {
        // The list shows Avoid as a dash.
        return rating.equals("Avoid") ? "-" : rating;
    }

    /** The rows of the food list as shown: name, secretor and non-secretor texts. */
    private static List<String> rows(FamilyDietFoodDetailActivity detail) {
        ListView list = (ListView) detail.findViewById(R.id.food_items_names);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate a new row, so rows that would be off
            // screen are read too.
            View row = adapter.getView(i, null, list);
            rows.add(text(row, R.id.food_item_text) + " " + text(row, R.id.secretor_text) + " "
                    + text(row, R.id.non_secretor_text));
        }
        return rows;
    }

    /** The rows once the search filter, which runs on its own thread, has published its result. */
    private static List<String> rowsAfterFilter(FamilyDietFoodDetailActivity detail, int count) {
        ListView list = (ListView) detail.findViewById(R.id.food_items_names);
        // Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper so the
        // published result reaches the adapter; on a timeout it returns the current rows and the
        // caller's assert shows them.
        for (int i = 0; i < 100 && list.getAdapter().getCount() != count; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows(detail);
    }

    private static String text(Object root, int id) {
        // Accepts a row view or an activity as the root; the cast fails if the id is not a
        // TextView.
        View view = root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static AlertDialog dialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing, so a dialog already closed is never reused by
        // mistake.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static ListView list(AlertDialog dialog) {
        // The first ListView found depth-first in the dialog's window, which is the single-choice
        // list in these dialogs.
        return (ListView) find(dialog.getWindow().getDecorView(), ListView.class);
    }

    /**
     * Pre-order, depth-first search; returns null when no view of that type exists.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row of the dialog's single-choice list. */
    private static void choose(AlertDialog dialog, int row) {
        ListView list = list(dialog);
        // Clicks the inflated row at its position, with the position as id, so the dialog's choice
        // listener runs as on a user tap.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        later();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        later();
        // Every button used here, Ok or Cancel, must close its dialog.
        assertFalse(dialog.isShowing());
    }

    private static Intent next(android.app.Activity activity) {
        // Unlike NavigationTest.next, fails at once when no activity was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static SharedPreferences prefs() {
        // The preferences file that Settings writes, as settingsStartUnsetAndOn confirms.
        return RuntimeEnvironment.getApplication().getSharedPreferences("BloodGroupDiet", Context.MODE_PRIVATE);
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The one scheduled alarm: daily, at 8 in the morning, to the reminder receiver. */
    private static ShadowAlarmManager.ScheduledAlarm assertReminderAlarm() {
        // Exactly one alarm, so turning the reminder on twice must not stack a second one.
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Read in the current default zone, so callers check the hour with the zone they set.
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        // The alarm's pending intent must target the reminder receiver; the alarm is returned so
        // it can be fired.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationOnReceiver.class.getName(), fired.getComponent().getClassName());
        return alarm;
    }

    /** How many analytics events of the Notification category with this action were sent. */
    private static int events(String action) {
        int count = 0;
        for (Map<String, String> hit : GoogleAnalytics.getHits()) {
            // Analytics hits are maps whose "ec" entry holds the category and "ea" the action.
            if ("Notification".equals(hit.get("ec")) && action.equals(hit.get("ea"))) {
                count++;
            }
        }
        return count;
    }

    /** Shifts the default time zone so that the local time now is noon on this day of the week. */
    private static void showLocalDay(int dayOfWeek) {
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // Whole UTC days since the epoch, floored so negative times still round down.
        long today = Math.floorDiv(now, day);
        // 1 January 1970 was a Thursday (Calendar.THURSDAY is 5).
        long target = today - Math.floorMod(today + Calendar.THURSDAY - dayOfWeek, 7);
        // now + offset lands on that day's noon, so the local clock reads noon there; the offset
        // lies between about minus six and a half days and plus twelve hours, well inside an int.
        int offset = (int) (target * day + day / 2 - now);
        TimeZone.setDefault(new SimpleTimeZone(offset, "Family"));
        assertEquals(dayOfWeek, Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }
}
