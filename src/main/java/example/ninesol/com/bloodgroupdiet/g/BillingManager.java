/*
 * Process-wide singleton that builds a BillingHelper on the application context and registers
 * itself as that helper's callback. Each update it receives is passed on to its own callback field
 * when that field is set. Reset and query calls go straight to the helper.
 */
package example.ninesol.com.bloodgroupdiet.g;

import android.content.Context;

public class BillingManager implements BillingCallback {
	private static BillingManager instance = null;
	BillingCallback callback;
	private Context context;
	private BillingHelper store;

	private BillingManager(Context context) {
		this.context = context.getApplicationContext();
		store = new BillingHelper(this.context);
		store.setBillingCallback(this);
	}
	public static BillingManager getInstance(Context context) {
		// Lazy creation has no locking, and the context passed on any later call is ignored.
		if (instance == null)
			instance = new BillingManager(context);
		return instance;
	}
	public void onBillingUpdate() {
		if (callback != null)
			callback.onBillingUpdate();
	}

	public void resetPurchase() {
		store.updatePurchaseState(false);
	}
	public void queryPurchase() {
		store.queryPurchases();
	}


}
