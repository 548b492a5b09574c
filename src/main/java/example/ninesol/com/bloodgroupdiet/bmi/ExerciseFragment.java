package example.ninesol.com.bloodgroupdiet.bmi;

import android.graphics.Typeface;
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
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;

/**
 * Lists the exercises for the blood type as bullet rows, with a banner in dairyCard when ads
 * apply. Null entries are skipped, so an all-null array leaves the list empty.
 */
public class ExerciseFragment extends Fragment {
    private LinearLayout exercisesLayout;
    private ScrollView exerciseScroll;
    CardView dairyCard;

    //Load ad
    private void loadBannerAd() {
        // A banner is shown only when the network is up and no purchase is recorded. Otherwise
        // dairyCard is hidden so no empty card is left on screen.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exercise, container, false);

        // Find views
        exercisesLayout = (LinearLayout) view.findViewById(R.id.exercises_layout);
        // dairyCard must be found before loadBannerAd runs, because that method dereferences it in
        // both branches.
        dairyCard = (CardView) view.findViewById(R.id.dairy_card);

        //Load ads
        loadBannerAd();

        //Get exercise scroll then set it
        exerciseScroll = (ScrollView) view.findViewById(R.id.exercise_scroll);

        //Get blood type from arguments
        String blood_type = getArguments().getString("blood_type");
        //Call DietDatabase
        DietDatabase dietDatabase = new DietDatabase(getContext());
        //Fetch blood exercises
        String[] bloodExercises = dietDatabase.getExercises(blood_type);

        //Go through each exercise
        for (int i = 0; i < bloodExercises.length; i++) {
            //Check if the string is not null
            if (bloodExercises[i] != null) {
                //Create a layout for each exercise
                LinearLayout exerciseItem = new LinearLayout(getContext());

                //Create bullet point and text view, then set parameters
                TextView bullet = new TextView(getContext());
                TextView exerciseText = new TextView(getContext());
                // A Typeface is loaded from assets for every row created.
                Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

                //Set exercises
                bullet.setText("\u2022 ");
                // The dimension is applied as raw pixels, so it is not scaled a second time.
                bullet.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                // Entries are parsed as HTML, so markup stored in the database renders as
                // formatting.
                exerciseText.setText(Html.fromHtml(bloodExercises[i]));
                exerciseText.setTextColor(getResources().getColor(R.color.black));
                exerciseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                exerciseText.setTypeface(font);

                //Set exercise item layout
                exerciseItem.setOrientation(LinearLayout.HORIZONTAL);
                // The bullet is added first so it sits to the left of the text in the horizontal
                // row.
                exerciseItem.addView(bullet);
                exerciseItem.addView(exerciseText);

                //Add it to main layout
                exercisesLayout.addView(exerciseItem);
            }
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Track the screen view
        Analytics.getInstance(getContext()).trackScreen("Blood_Exercise_Screen");
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // exerciseScroll stays null until the layout has been created, hence the null check before
        // scrolling.
        if (!visible) {
            //Scroll back to the top
            if (exerciseScroll != null)
                exerciseScroll.fullScroll(View.FOCUS_UP);
        }
    }
}
