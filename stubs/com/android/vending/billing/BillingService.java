// Stand-in for the app store's billing service, which is not rebuilt here. It answers "not
// purchased" for every product; only a test's own call to setPurchasedForTest can change that.
package com.android.vending.billing;

import android.content.Context;

public final class BillingService {

    private static volatile boolean purchased;

    private BillingService() {
    }

    /** Whether the product has been bought: false unless a test said otherwise. */
    public static boolean isPurchased(Context context, String productId) {
        return purchased;
    }

    /**
     * For tests only: makes isPurchased answer the given value for every product. Nothing in the
     * app, no start option, setting or file calls this.
     */
    public static void setPurchasedForTest(boolean purchased) {
        BillingService.purchased = purchased;
    }
}
