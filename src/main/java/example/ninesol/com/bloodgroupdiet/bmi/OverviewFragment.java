/*
 * Shows the overview page for one blood type: onCreateView fills or hides one ad slot, then gets
 * the overview paragraphs for the blood type in the arguments from DietDatabase and adds one
 * styled TextView per non-null paragraph, in array order. setUserVisibleHint returns the scroll to
 * the top whenever the page is hidden.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

public class OverviewFragment extends Fragment {
    private LinearLayout overviewLayout;
    CardView dairyCard;
    private ScrollView overviewScroll;

    //Load ad
    private void loadBannerAd() {
        // An ad loads only with a network connection and no purchase; otherwise the card is set to
        // GONE so it leaves no gap. dairyCard must be assigned before this runs.
        if (MainActivity.isNetworkConnected(getActivity()) && !MainActivity.adManager.isPurchased()) {
            NativeExpressAdView bannerAd = new NativeExpressAdView(getActivity());

            //Set ad details
            bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            bannerAd.setAdSize(new AdSize(320, 150));

            //Create ad request
            AdRequest adRequest = new AdRequest.Builder().build();

            //Load ad
            bannerAd.loadAd(adRequest);
            dairyCard.addView(bannerAd);
        } else {
            //Hide the dairy card
            dairyCard.setVisibility(View.GONE);
        }
    }

    /**
     * TargetApi only tells lint to check this method against that API level; it adds no runtime
     * version check.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_overview, container, false);

        // Find views
        overviewLayout = (LinearLayout) view.findViewById(R.id.overview_layout);
        dairyCard = (CardView) view.findViewById(R.id.dairy_card);

        //Load ads
        loadBannerAd();

        //Get overview scroll then set it
        overviewScroll = (ScrollView) view.findViewById(R.id.overview_scroll);

        //Get blood type from arguments
        String blood_type = getArguments().getString("blood_type");

        //Call DietDatabase
        DietDatabase dietDatabase = new DietDatabase(getContext());
        //Fetch data
        String[] bloodDesc = dietDatabase.getOverviews(blood_type);
        // An empty array adds nothing below the ad card, and null slots are skipped, so ["A",
        // null, "B"] adds two text views.
        for (int i = 0; i < bloodDesc.length; i++) {
            //Check if the string is not null
            if (bloodDesc[i] != null) {
                //Set description item to text view and add it to layout
                TextView descItem = new TextView(getContext());
                Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
                // Each paragraph is parsed as HTML, so tags in the stored text become styling.
                descItem.setText(Html.fromHtml(bloodDesc[i]));
                // getDimension already returns pixels for the device density, so COMPLEX_UNIT_PX
                // applies the size as is instead of scaling it twice.
                descItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                descItem.setTextColor(getResources().getColor(R.color.black));
                descItem.setTypeface(font);
                overviewLayout.addView(descItem);
            }
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Track the screen view
        Analytics.getInstance(getContext()).trackScreen("Blood_Overview_Screen");
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // This can run before onCreateView, so overviewScroll may still be null; scrolling up on
        // hide makes the page open at the top next time.
        if (!visible) {
            //Scroll back to the top
            if (overviewScroll != null)
                overviewScroll.fullScroll(View.FOCUS_UP);
        }
    }
}
