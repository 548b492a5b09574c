/*
 * Tests of MainActivity's drawer and back button: rows that swap fragments or start activities,
 * drawer locking on purchase changes, and the back sequence of home, exit offer and rate dialog.
 * The static helpers below are package-visible so the other tests of this area can reuse them.
 * MainActivity.rateDialog and navigationView are static and outlive an activity, so rateDialog is
 * cleared before each test.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.vending.billing.BillingService;
import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.Activities.RemoveAdsActivity;
import example.ninesol.com.bloodgroupdiet.Activities.RemoveAdsOnExit;
import example.ninesol.com.bloodgroupdiet.bmi.AboutUsFragment;
import example.ninesol.com.bloodgroupdiet.bmi.BloodDetailFragment;
import example.ninesol.com.bloodgroupdiet.bmi.BloodTypesFragment;
import example.ninesol.com.bloodgroupdiet.bmi.BmiCalculatorFragment;
import example.ninesol.com.bloodgroupdiet.bmi.DisclaimerFragment;
import example.ninesol.com.bloodgroupdiet.bmi.SettingsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The drawer and the back button of the home screen. Its helpers serve the other tests of this area. */
public class NavigationTest extends AppTest {

    @Before
    public void forgetTheRateDialog() {
        // Static, so a dialog from an earlier test could otherwise still be there when the back
        // sequence starts.
        MainActivity.rateDialog = null;
    }

    @Test
    public void drawerItemsOpenTheirScreensInMenuOrder() {
        MainActivity home = launch();
        // The drawer is open at launch, which is why some tests close it before pressing back.
        assertTrue(drawer(home).isDrawerOpen(Gravity.START));
        assertEquals(Arrays.asList("Blood Types", "BMI Calculator", "Settings", "Disclaimer", "Remove Ads",
                "More Apps", "About Us", "Share"), rowTitles());

        pick(home, "BMI Calculator");
        assertScreen(home, "BMI Calculator", BmiCalculatorFragment.class);
        pick(home, "Settings");
        assertScreen(home, "Settings", SettingsFragment.class);
        pick(home, "Disclaimer");
        assertScreen(home, "Disclaimer", DisclaimerFragment.class);
        assertTrue(text(home, R.id.disclaimer_text).contains("not medical advice"));
        pick(home, "About Us");
        assertScreen(home, "About Us", AboutUsFragment.class);
        assertEquals("Blood Group Diet", text(home, R.id.app_name));
        assertEquals("Version 1.0", text(home, R.id.version_text));

        // Remove Ads, More Apps and Share start activities instead of replacing the fragment.
        pick(home, "Remove Ads");
        assertEquals(RemoveAdsActivity.class.getName(), next(home).getComponent().getClassName());
        pick(home, "More Apps");
        Intent market = next(home);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://search?q=pub:Example+Apps", market.getDataString());
        pick(home, "Share");
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser's EXTRA_INTENT; its text carries this
        // package's id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + home.getPackageName()));
        // The three action items leave the screen and its checked item as they were.
        assertScreen(home, "About Us", AboutUsFragment.class);
        assertFalse(drawer(home).isDrawerOpen(Gravity.START));

        pick(home, "Blood Types");
        assertScreen(home, "Blood Types", BloodTypesFragment.class);
    }

    @Test
    public void tappingTheCheckedItemOnlyClosesTheDrawer() {
        MainActivity home = launch();
        shadowOf(home).setCurrentFocus(null); // no view holds focus
        Fragment shown = shown(home);
        tap(row("Blood Types"));
        assertFalse(drawer(home).isDrawerOpen(Gravity.START));
        // Same fragment instance and no started activity: nothing was rebuilt.
        assertSame(shown, shown(home));
        assertNull(next(home));

        // On a blood type's screen (pushed over home) it also goes back to home.
        tap(home.findViewById(R.id.blood_a_card));
        assertTrue(shown(home) instanceof BloodDetailFragment);
        // Picking the checked item over a blood type screen pops back to the very same home
        // fragment.
        pick(home, "Blood Types");
        assertSame(shown, shown(home));
        assertFalse(drawer(home).isDrawerOpen(Gravity.START));
    }

    @Test
    public void shareOfflineShowsAToastInstead() {
        MainActivity home = launch();
        // No active network makes Share show a toast instead of the chooser.
        setOnline(false);
        pick(home, "Share");
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(next(home));
        assertFalse(drawer(home).isDrawerOpen(Gravity.START));
    }

    @Test
    public void purchaseListenerLocksAndUnlocksTheDrawerAndItsToggle() {
        MainActivity home = launch();
        tap(drawerButton(home));
        assertFalse(drawer(home).isDrawerOpen(Gravity.START));
        // The family card locks the drawer while it builds its dialog and unlocks it after.
        tap(home.findViewById(R.id.blood_abo_card));
        // Once the dialog is gone the drawer is unlocked again.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer(home).getDrawerLockMode(Gravity.START));
        tap(drawerButton(home));
        assertTrue(drawer(home).isDrawerOpen(Gravity.START));

        // false closes the drawer, locks it closed and hides the toolbar icon; true unlocks it and
        // brings the icon back.
        home.onPurchaseChanged(false);
        assertFalse(drawer(home).isDrawerOpen(Gravity.START));
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer(home).getDrawerLockMode(Gravity.START));
        assertNull(drawerButton(home));
        home.onPurchaseChanged(true);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer(home).getDrawerLockMode(Gravity.START));
        tap(drawerButton(home));
        assertTrue(drawer(home).isDrawerOpen(Gravity.START));
    }

    @Test
    public void backGoesHomeThenOffersRemoveAdsThenAlternatesRateDialogAndOffer() {
        MainActivity home = launch();
        pick(home, "Disclaimer");
        // The first back from a drawer screen only returns home and starts nothing.
        back(home);
        assertScreen(home, "Blood Types", BloodTypesFragment.class);
        assertNull(next(home));

        back(home);
        // On home the backs alternate: first the exit offer, then the rate dialog, whose Ok opens
        // the store page.
        assertEquals(RemoveAdsOnExit.class.getName(), next(home).getComponent().getClassName());
        back(home);
        AlertDialog rate = rateDialog();
        assertTrue(rate.isShowing());
        assertEquals("Would you like to rate us?", shadowOf(rate).getMessage().toString());
        press(rate, DialogInterface.BUTTON_POSITIVE);
        Intent store = next(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://market.android.com/details?id=" + home.getPackageName(), store.getDataString());

        back(home);
        // The next offer is RemoveAdsActivity, not RemoveAdsOnExit, so that exit offer comes once.
        assertEquals(RemoveAdsActivity.class.getName(), next(home).getComponent().getClassName());
        back(home);
        AlertDialog again = rateDialog();
        // Each turn builds a new rate dialog; Cancel on it finishes the activity.
        assertNotSame(rate, again);
        assertTrue(again.isShowing());
        press(again, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void backReturnsHomeFromEachDrawerScreenAndPopsABloodType() {
        MainActivity home = launch();
        for (String title : new String[] {"BMI Calculator", "Settings", "Disclaimer", "About Us"}) {
            pick(home, title);
            back(home);
            assertScreen(home, "Blood Types", BloodTypesFragment.class);
            assertNull(title, next(home));
        }
        // Back from a blood type screen pops it with no offer, no dialog and no finish.
        tap(home.findViewById(R.id.blood_o_card));
        back(home);
        assertScreen(home, "Blood Types", BloodTypesFragment.class);
        assertNull(next(home));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());
    }

    @Test
    public void firstExitOfferComesOnceAndPurchasersGetTheRateDialogEachTime() {
        MainActivity first = launch();
        // Back first closes the drawer, which is open at launch.
        back(first);
        assertFalse(drawer(first).isDrawerOpen(Gravity.START));
        assertNull(next(first));
        back(first);
        assertEquals(RemoveAdsOnExit.class.getName(), next(first).getComponent().getClassName());

        // Flagged as purchased before launch; opening Settings below records it.
        BillingService.setPurchasedForTest(true);
        MainActivity home = launch();
        pick(home, "Settings"); // the settings screen asks billing, which records the purchase
        back(home);
        // A purchaser gets the rate dialog on every back from home and is never offered the ad
        // removal.
        for (int i = 0; i < 3; i++) {
            back(home);
            AlertDialog rate = rateDialog();
            assertTrue(rate.isShowing());
            rate.cancel();
            assertNull(next(home));
        }
    }

    @Test
    public void aBackWithinASecondOfTheLastIsIgnored() {
        MainActivity home = launch();
        tap(drawerButton(home));
        later();
        // The second back comes within the same second and is dropped: the offer starts once and
        // no dialog appears.
        home.onBackPressed();
        home.onBackPressed();
        assertEquals(RemoveAdsOnExit.class.getName(), next(home).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        later();
        // After later() the next back is taken and brings the rate dialog.
        home.onBackPressed();
        assertTrue(rateDialog().isShowing());
        rateDialog().cancel();

        // The same second is shared with taps: a back just after the BMI button is dropped.
        later();
        home.findViewById(R.id.bmi_button).performClick();
        // The back right after the BMI tap is dropped, so the BMI screen stays until a later back.
        home.onBackPressed();
        later();
        assertTrue(shown(home) instanceof BmiCalculatorFragment);
        back(home);
        assertTrue(shown(home) instanceof BloodTypesFragment);
    }

    // Helpers shared by the tests of the drawer, back, ads, purchase and analytics.

    static DrawerLayout drawer(Activity activity) {
        return (DrawerLayout) activity.findViewById(R.id.drawer_layout);
    }

    /** The toolbar's drawer icon, or null when the toggle hides it. */
    static View drawerButton(Activity activity) {
        // The toggle's icon is the first ImageButton child of the toolbar that is not the BMI
        // button.
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && child.getId() != R.id.bmi_button) {
                return child;
            }
        }
        return null;
    }

    /** The drawer row showing this title, or null. */
    static TextView row(String title) {
        // The first child of the navigation view holds one TextView per drawer row.
        ViewGroup rows = (ViewGroup) MainActivity.navigationView.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            if (title.equals(row.getText().toString())) {
                return row;
            }
        }
        return null;
    }

    static List<String> rowTitles() {
        ViewGroup rows = (ViewGroup) MainActivity.navigationView.getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** Opens the drawer with the toolbar icon if needed and taps the item. */
    static void pick(MainActivity home, String title) {
        // Opens the drawer only when it is closed, since the toolbar icon would close an open
        // drawer.
        if (!drawer(home).isDrawerOpen(Gravity.START)) {
            tap(drawerButton(home));
        }
        tap(row(title));
    }

    static void back(Activity activity) {
        // later() around the back keeps each call outside the one-second window that
        // aBackWithinASecondOfTheLastIsIgnored shows drops a quick second back.
        later();
        activity.onBackPressed();
        later();
    }

    static Intent next(Activity activity) {
        // Returns null when nothing was started, which several tests assert on.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Fragment shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_view);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static AlertDialog rateDialog() {
        // Simply the latest dialog of any kind; callers check its message or state.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        // Unlike FamilyTest.press, it does not assert that the dialog closed.
        dialog.getButton(button).performClick();
        later();
    }

    static void assertScreen(Activity activity, String title, Class<?> fragment) {
        // Besides the title and fragment type, exactly the menu item with this title must be
        // checked and every other one unchecked.
        assertEquals(title, activity.getTitle().toString());
        assertTrue(shown(activity).toString(), fragment.isInstance(shown(activity)));
        for (int i = 0; i < MainActivity.navigationView.getMenu().size(); i++) {
            android.view.MenuItem item = MainActivity.navigationView.getMenu().getItem(i);
            assertEquals(item.getTitle().toString(), title.equals(item.getTitle().toString()), item.isChecked());
        }
    }

    static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means a connected Wi-Fi network; offline means no active network at all.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    /** The person leaves the screen (another one covers it) and comes back to it. */
    static void leaveAndReturn(Activity activity) {
        // Only pause and resume run; the activity is neither stopped nor restarted.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        later();
    }
}
