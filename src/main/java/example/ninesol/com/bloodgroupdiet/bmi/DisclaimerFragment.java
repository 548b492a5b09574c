package example.ninesol.com.bloodgroupdiet.bmi;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.b.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.g.BillingManager;

/**
 * Shows the disclaimer text and may start a purchase query.
 */
public class DisclaimerFragment extends l {

	private TextView disclaimerText;
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_disclaimer,
				container, false);

		// Queries purchases only while the application's initialized flag is false. The cast
		// requires the Application to be a GlobalClass.
		if( ! ( (GlobalClass) i().getApplication() ).initialized ) {
			BillingManager billingManager = BillingManager.getInstance(h());
			billingManager.queryPurchase();
		}

		disclaimerText = (TextView) rootView.findViewById(R.id.disclaimer_text);

		Typeface textTypeface = Typeface.createFromAsset(h().getAssets(),
				"fonts/Roboto-Regular.ttf");
		disclaimerText.setTypeface(textTypeface);
		return rootView;

	}

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        Analytics.getInstance(h()).trackScreen("Disclaimer_Screen");
    }
}
