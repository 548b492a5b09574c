package example.ninesol.com.bloodgroupdiet.analytics;

import android.content.Context;

import com.google.android.gms.a.c;
import com.google.android.gms.a.d;
import com.google.android.gms.a.f;

/**
 * Keeps one instance, which holds the application context so no activity is retained.
 */
public class Analytics {
	private static Analytics instance;
	private Context context;

	private Analytics(Context ctx) {
		this.context = ctx.getApplicationContext();
	}

	private synchronized  f getTracker() {
		return c.a(context).a("UA-XXXXXXXX-X");
	}

	public static Analytics getInstance(Context context) {
		// The check is not synchronized, so concurrent first calls may each build an instance.
		if (instance == null) {
			instance = new Analytics(context);
		}
		return instance;
	}

	public void trackScreen(String name) {
		f t = getTracker();
		t.a(name);
		t.a(new d.a_2().a());
	}

	public void trackEvent(String category, String action) {
		f t = getTracker();
		t.a(new d.b()
				.a(category)
				.b(action)
				.a());
	}
}
