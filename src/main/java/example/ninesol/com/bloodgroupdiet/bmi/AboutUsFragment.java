/*
 * Shows the about screen: onCreateView inflates the layout and gives the app name and version
 * texts a bold font loaded from the app's assets, and onCreate records one screen view with the
 * analytics helper for each fragment instance created.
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

public class AboutUsFragment extends Fragment {
    private TextView appNameText;
    private TextView versionText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);

        // Find views
        appNameText = (TextView) view.findViewById(R.id.app_name);
        versionText = (TextView) view.findViewById(R.id.version_text);

        //Set Roboto bold font
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Bold.ttf");
        // The font file is read from assets on every view creation, so a renamed or missing file
        // throws here before the view is returned.
        appNameText.setTypeface(font);
        versionText.setTypeface(font);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Track the screen view
        Analytics.getInstance(getContext()).trackScreen("About_Us_Screen");
    }
}
