/*
 * Key-value store in the private "AdImagePref" preferences for the cross-app promo images. It
 * keeps the listed and saved image counts, one package name per slot and the index of the image to
 * show next. Every setter commits synchronously, so a later get, even from a new instance, sees
 * the value. The counts and the index default to 0, and a slot with no package gives null.
 */
package example.ninesol.com.bloodgroupdiet.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the cross-app promo images: how many the server listed, how many were saved, the
 * package each slot's image opens, and the index of the image to show next.
 */
public class AdImageStore {
	/**
	 * Package-private, so other classes in this package can read or edit the same preferences
	 * directly.
	 */
	SharedPreferences prefs;

	public AdImageStore(Context context) {
		prefs = context.getSharedPreferences("AdImagePref", Context.MODE_PRIVATE);
	}

	public int getImageCount() {
		return prefs.getInt("image_count", 0);
	}

	public void setImageCount(int count) {
		prefs.edit().putInt("image_count", count).commit();
	}

	public int getSavedImageCount() {
		return prefs.getInt("saved_image_count", 0);
	}

	public void setSavedImageCount(int count) {
		prefs.edit().putInt("saved_image_count", count).commit();
	}

	/**
	 * The title the server gives an image is the package that the image opens.
	 */
	public void setImageTitle(String title, int slot) {
		// The key is built from the slot number. For example, slot 2 is stored under
		// "image_title_2".
		prefs.edit().putString("image_title_" + slot, title).commit();
	}

	public String getAppPackage(int slot) {
		// Reads the same key that setImageTitle writes, and returns null when nothing was stored
		// for the slot.
		return prefs.getString("image_title_" + slot, null);
	}

	public int getCurrentIndex() {
		return prefs.getInt("current_index", 0);
	}

	public void setCurrentIndex(int index) {
		prefs.edit().putInt("current_index", index).commit();
	}
}
