/*
 * Shows the disclaimer text in Roboto Regular. While the application object's initialized flag is
 * false, it asks BillingManager to query purchases as the view is built. The screen hit is sent to
 * Analytics once, in onCreate.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.g.BillingManager;

public class DisclaimerFragment extends Fragment {

	private TextView disclaimerText;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_disclaimer,
				container, false);

		// getApplication() must return a GlobalClass or this cast throws ClassCastException. The
		// purchase query repeats on each view creation for as long as initialized stays false.
		if( ! ( (GlobalClass) getActivity().getApplication() ).initialized ) {
			BillingManager billingManager = BillingManager.getInstance(getContext());
			billingManager.queryPurchase();
		}

		disclaimerText = (TextView) rootView.findViewById(R.id.disclaimer_text);

		Typeface textTypeface = Typeface.createFromAsset(getContext().getAssets(),
				"fonts/Roboto-Regular.ttf");
		disclaimerText.setTypeface(textTypeface);
		return rootView;

	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance(getContext()).trackScreen("Disclaimer_Screen");
    }
}
