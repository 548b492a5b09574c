/*
 * Keeps one lazily created Analytics object that holds the application context. Each track call
 * builds a fresh Tracker from GoogleAnalytics and sends one screen-view or event hit through it.
 */
package example.ninesol.com.bloodgroupdiet.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Analytics {
	private static Analytics instance;
	private Context context;

	private Analytics(Context ctx) {
		// The application context is kept so the singleton never holds on to an Activity.
		this.context = ctx.getApplicationContext();
	}

	/**
	 * A new Tracker is built for every hit rather than cached.
	 */
	private synchronized  Tracker getTracker() {
		return GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXXX-X");
	}

	public static Analytics getInstance(Context context) {
		if (instance == null) {
			instance = new Analytics(context);
		}
		return instance;
	}

	public void trackScreen(String name) {
		Tracker t = getTracker();
		t.setScreenName(name);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public void trackEvent(String category, String action) {
		Tracker t = getTracker();
		t.send(new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.build());
	}
}
