/*
 * Persists one purchased flag in the private "BillingPref" preferences. A single editor is made in
 * the constructor and reused for every write, and reads return false when nothing is stored.
 */
package example.ninesol.com.bloodgroupdiet.i;

import android.content.Context;
import android.content.SharedPreferences;

public class PurchaseStore {
	Context context;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	int mode = Context.MODE_PRIVATE;


	public PurchaseStore(Context context) {
		this.context = context;
		prefs = this.context.getSharedPreferences(
				"BillingPref", mode);
		editor = prefs.edit();


	}
	public void setPurchased(boolean purchased) {
		editor.putBoolean("purchased", purchased);
		editor.commit();
	}
	public boolean isPurchased() {
		return prefs.getBoolean("purchased", false);
	}
}
