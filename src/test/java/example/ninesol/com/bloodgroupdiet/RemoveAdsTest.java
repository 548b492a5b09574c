/*
 * Drives the remove-ads screens from MainActivity and checks them against the BillingService test
 * switch. The offer asks billing, a paid answer is recorded in PurchaseStore, and after that the
 * Remove Ads row and the ad views are hidden. BillingHelper is tested directly for storing each
 * answer before calling back.
 */
package example.ninesol.com.bloodgroupdiet;

import static example.ninesol.com.bloodgroupdiet.NavigationTest.back;
import static example.ninesol.com.bloodgroupdiet.NavigationTest.leaveAndReturn;
import static example.ninesol.com.bloodgroupdiet.NavigationTest.next;
import static example.ninesol.com.bloodgroupdiet.NavigationTest.pick;
import static example.ninesol.com.bloodgroupdiet.NavigationTest.row;
import static example.ninesol.com.bloodgroupdiet.NavigationTest.rowTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.vending.billing.BillingService;
import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.Activities.RemoveAdsActivity;
import example.ninesol.com.bloodgroupdiet.Activities.RemoveAdsOnExit;
import example.ninesol.com.bloodgroupdiet.g.BillingHelper;
import example.ninesol.com.bloodgroupdiet.i.PurchaseStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The remove-ads offer, the purchase it asks billing for, and what a recorded purchase hides. */
public class RemoveAdsTest extends AppTest {

    @Test
    public void offerAsksBillingWhichAnswersUnpaidAndCloses() {
        MainActivity home = launch();
        pick(home, "Remove Ads");
        RemoveAdsActivity offer = start(RemoveAdsActivity.class, next(home));
        // The exit button belongs to the exit variant of the offer and stays hidden on this one.
        assertFalse(offer.findViewById(R.id.exit_button).isShown());
        tap(offer.findViewById(R.id.buy_button));
        // With billing answering unpaid, buy only shows this toast and leaves the offer open.
        assertEquals("The purchase was not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(offer.isFinishing());
        assertFalse(new PurchaseStore(offer).isPurchased());
        tap(offer.findViewById(R.id.close_button));
        assertTrue(offer.isFinishing());

        // Going back from home opens the exit variant of the offer next.
        back(home);
        RemoveAdsOnExit onExit = start(RemoveAdsOnExit.class, next(home));
        // An unpaid buy leaves this screen open too; only the exit button closes it.
        tap(onExit.findViewById(R.id.buy_button));
        assertFalse(onExit.isFinishing());
        tap(onExit.findViewById(R.id.exit_button));
        assertTrue(onExit.isFinishing());
    }

    @Test
    public void aPurchaseHidesRemoveAdsAndTheHomeAds() {
        // Makes billing answer paid for the rest of this test.
        BillingService.setPurchasedForTest(true);
        MainActivity home = launch();
        pick(home, "Remove Ads");
        RemoveAdsActivity offer = start(RemoveAdsActivity.class, next(home));
        // A paid answer closes the offer at once.
        tap(offer.findViewById(R.id.buy_button));
        assertTrue(offer.isFinishing());

        // The row disappears only after leaving home and coming back, not while home stays on
        // screen.
        leaveAndReturn(home);
        assertNull(row("Remove Ads"));
        // Seven rows remain once Remove Ads is gone.
        assertEquals(7, rowTitles().size());
        pick(home, "Settings");
        pick(home, "Blood Types");
        assertFalse(home.findViewById(R.id.mainlayout).isShown());

        // A restart drops the first launch's screens; the row and banner must still be hidden
        // after it.
        AdsTest.restartApp();
        MainActivity again = launch();
        later();
        assertNull(row("Remove Ads"));
        assertFalse(again.findViewById(R.id.adView).isShown());
    }

    @Test
    public void billingHelperStoresTheAnswerThenCallsBack() {
        Context app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda count its calls.
        int[] calls = {0};
        BillingHelper helper = new BillingHelper(app);
        // A query with no callback set must still complete without failing.
        helper.queryPurchases(); // no callback set yet
        helper.setBillingCallback(() -> calls[0]++);

        BillingService.setPurchasedForTest(true);
        helper.queryPurchases();
        assertTrue(new PurchaseStore(app).isPurchased());
        // The callback ran once, after the paid answer was stored; the earlier query is not
        // replayed to it.
        assertEquals(1, calls[0]);
        BillingService.setPurchasedForTest(false);
        helper.queryPurchases();
        assertFalse(new PurchaseStore(app).isPurchased());
        // An unpaid answer overwrites the stored purchase and calls back again.
        assertEquals(2, calls[0]);
    }
}
