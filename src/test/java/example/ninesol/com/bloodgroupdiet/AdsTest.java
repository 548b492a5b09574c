/*
 * Checks when the banner and the native ad slots show, across launch, pause, resume and destroy of
 * MainActivity and FoodDetailActivity. Network state comes from NavigationTest.setOnline and
 * purchase state from BillingService.setPurchasedForTest. The private wait moves the main looper's
 * clock, so scheduled retries can be seen without real delays.
 */
package example.ninesol.com.bloodgroupdiet;

import static example.ninesol.com.bloodgroupdiet.NavigationTest.leaveAndReturn;
import static example.ninesol.com.bloodgroupdiet.NavigationTest.pick;
import static example.ninesol.com.bloodgroupdiet.NavigationTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.vending.billing.BillingService;
import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.NativeExpressAdView;

import example.ninesol.com.bloodgroupdiet.Activities.FoodDetailActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The banner and the native ad slots: when they load, their lifecycle, and what hides them. */
public class AdsTest extends AppTest {

    /**
     * Containers of the five native ad slots on the home screen; each must hold a
     * NativeExpressAdView as its first child.
     */
    private static final int[] HOME_SLOTS = {R.id.nativeadscarview, R.id.seondad, R.id.thirdad, R.id.fourthad, R.id.fifthad};

    @Test
    public void adsLoadOnlineAndRetryAfterTenSecondsOffline() {
        MainActivity home = launch();
        assertTrue(home.findViewById(R.id.adView).isShown());
        for (int slot : HOME_SLOTS) {
            assertTrue(((ViewGroup) home.findViewById(slot)).getChildAt(0) instanceof NativeExpressAdView);
        }
        assertTrue(home.findViewById(R.id.nativeadscarview).isShown());

        setOnline(false);
        MainActivity offline = launch();
        View banner = offline.findViewById(R.id.adView);
        assertFalse(banner.isShown());
        assertFalse(offline.findViewById(R.id.mainlayout).isShown());
        setOnline(true);
        // later() moves only 2 s, so coming back online shows nothing yet. The 9 s that follow
        // reach 11 s past the offline launch, which is beyond the 10 s retry.
        later();
        assertFalse(banner.isShown());
        wait(Duration.ofSeconds(9)); // the retry, 10 s after the first try, loads the ad
        assertTrue(banner.isShown());

        // Paused, the screen retries nothing; resumed, it shows the banner again.
        setOnline(false);
        leaveAndReturn(offline);
        assertFalse(banner.isShown());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(offline);
        setOnline(true);
        // 20 s while paused spans two retry periods, yet the banner stays hidden.
        wait(Duration.ofSeconds(20));
        assertFalse(banner.isShown());
        instrumentation.callActivityOnResume(offline);
        later();
        assertTrue(banner.isShown());
        // After pause and destroy, 20 s more runs anything still scheduled before the test ends.
        instrumentation.callActivityOnPause(offline);
        instrumentation.callActivityOnDestroy(offline);
        wait(Duration.ofSeconds(20));
    }

    @Test
    public void adsAreGatedByNetworkAndPurchase() {
        // Setting the flag before launch does not hide ads by itself. They go only after a screen
        // asks billing and the app restarts.
        BillingService.setPurchasedForTest(true);
        MainActivity home = launch();
        setOnline(false);
        // Offline, the detail screen shows no banner, whatever the purchase state.
        assertFalse(start(FoodDetailActivity.class, fishForA()).findViewById(R.id.adView).isShown());
        setOnline(true);

        pick(home, "Disclaimer"); // the screen asks billing, which records the purchase
        pick(home, "BMI Calculator");
        // The BMI native ad is already GONE once the purchase is recorded, unlike the banners
        // checked below.
        assertEquals(View.GONE, home.findViewById(R.id.bminativead).getVisibility());
        // Banners follow the state GlobalClass read at start.
        assertTrue(home.findViewById(R.id.adView).isShown());
        assertTrue(start(FoodDetailActivity.class, fishForA()).findViewById(R.id.adView).isShown());

        // After the restart, the stored purchase hides the home banner, mainlayout and the detail
        // banner.
        restartApp();
        MainActivity again = launch();
        assertFalse(again.findViewById(R.id.adView).isShown());
        assertFalse(again.findViewById(R.id.mainlayout).isShown());
        assertFalse(start(FoodDetailActivity.class, fishForA()).findViewById(R.id.adView).isShown());
    }

    private static Intent fishForA() {
        return new Intent().putExtra("blood_type", "A").putExtra("food_item", "Fish");
    }

    /** The app is started anew: GlobalClass reads the stored purchase again. */
    static void restartApp() {
        ((GlobalClass) RuntimeEnvironment.getApplication()).onCreate();
    }

    /**
     * Advances the main looper's clock by time and runs every task that falls due within it.
     */
    private static void wait(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
