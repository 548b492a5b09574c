/*
 * Finds out whether the "remove_ads" product is owned by asking BillingService. queryPurchases
 * passes that answer to updatePurchaseState, which stores it in PurchaseStore and then notifies
 * the optional BillingCallback. The callback is called after the store is written, so it reads the
 * new state.
 */
package example.ninesol.com.bloodgroupdiet.g;

import android.content.Context;

import com.android.vending.billing.BillingService;

import example.ninesol.com.bloodgroupdiet.i.PurchaseStore;

/**
 * Asks the store's billing service whether the remove-ads product is owned, keeps the answer in
 * PurchaseStore and then tells the callback.
 */
public class BillingHelper {
	private final Context context;
	/**
	 * Optional. When it is null, the state is stored and no one is told.
	 */
	private BillingCallback callback;

	public BillingHelper(Context context) {
		this.context = context;
	}

	public void setBillingCallback(BillingCallback callback) {
		this.callback = callback;
	}

	public void updatePurchaseState(boolean purchased) {
		// The store is written before the callback runs, so the callback's reads of PurchaseStore
		// see this value.
		new PurchaseStore(context).setPurchased(purchased);
		if (callback != null)
			callback.onBillingUpdate();
	}

	public void queryPurchases() {
		updatePurchaseState(BillingService.isPurchased(context, "remove_ads"));
	}
}
