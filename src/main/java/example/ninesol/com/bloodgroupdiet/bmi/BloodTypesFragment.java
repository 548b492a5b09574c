/*
 * Shows five blood-group cards and up to five native ad slots. Tapping the A, B, AB or O card
 * writes that letter into a shared argument Bundle. It then replaces the fragment_view container
 * with one BloodDetailFragment built in onCreateView and adds the change to the back stack. The
 * fifth card instead checks the family blood types stored in SharedPreferences. Depending on what
 * it finds, it either opens FamilyDietActivity or shows a dialog leading to SettingsFragment. The
 * lifecycle callbacks keep the drawer selection, the title, MainActivity's bmiButton and open
 * dialogs in step with this screen.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import example.ninesol.com.bloodgroupdiet.Activities.FamilyDietActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.f.PurchaseListener;

public class BloodTypesFragment extends Fragment implements View.OnClickListener {

    private CardView bloodACard;
    private CardView bloodBCard;
    private CardView bloodABCard;
    private CardView bloodOCard;
    private CardView bloodAboCard;

    private TextView groupText1;
    private TextView groupText2;
    private TextView groupText3;
    private TextView groupText4;
    private TextView groupText5;

     /**
      * Host cards for the ad views added in loadAds(). They must be looked up before loadAds()
      * runs because it adds views to them directly.
      */
     CardView adCardView,secondAdCard,thirdAdCard,fourthAdCard,fifthAdCard;
    /**
     * Kept so that onStop() can dismiss the family dialog if it is still open.
     */
    private AlertDialog dialog;

    /**
     * Created once per onCreateView and shared by all four blood-type cards. Each tap overwrites
     * the same args Bundle before passing it to setArguments.
     */
    public BloodDetailFragment bloodDetailFragment;
    public Bundle args;
    /**
     * Field copy of the inflated layout. onCreateView declares a local with the same name and
     * assigns it here explicitly.
     */
    View rootView;
    HorizontalScrollView scrollView;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_blood_types, container, false);


        // The ad cards and the scroll view must be found before loadAds(), which either fills the
        // cards or hides the scroll view.
        adCardView=(CardView)rootView.findViewById(R.id.nativeadscarview);
        scrollView=(HorizontalScrollView)rootView.findViewById(R.id.mainlayout);
        secondAdCard=(CardView)rootView.findViewById(R.id.seondad);
        thirdAdCard=(CardView)rootView.findViewById(R.id.thirdad);
        fourthAdCard=(CardView)rootView.findViewById(R.id.fourthad);
        fifthAdCard=(CardView)rootView.findViewById(R.id.fifthad);
        this.rootView=rootView;
        loadAds();
        //Build the 5 cards for the 5 blood types
        bloodACard = (CardView) rootView.findViewById(R.id.blood_a_card);
        bloodBCard = (CardView) rootView.findViewById(R.id.blood_b_card);
        bloodABCard = (CardView) rootView.findViewById(R.id.blood_ab_card);
        bloodOCard = (CardView) rootView.findViewById(R.id.blood_o_card);
        bloodAboCard = (CardView) rootView.findViewById(R.id.blood_abo_card);

        // With corner-overlap prevention off, CardView does not add extra inner padding to keep
        // content clear of the rounded corners on older platforms.
        bloodACard.setPreventCornerOverlap(false);
        bloodBCard.setPreventCornerOverlap(false);
        bloodABCard.setPreventCornerOverlap(false);
        bloodOCard.setPreventCornerOverlap(false);
        bloodAboCard.setPreventCornerOverlap(false);

        //Add the text for each group
        groupText1 = (TextView) rootView.findViewById(R.id.group_text_1);
        groupText2 = (TextView) rootView.findViewById(R.id.group_text_2);
        groupText3 = (TextView) rootView.findViewById(R.id.group_text_3);
        groupText4 = (TextView) rootView.findViewById(R.id.group_text_4);
        groupText5 = (TextView) rootView.findViewById(R.id.group_text_5);

        // One Typeface is loaded from assets and shared by all five labels.
        Typeface textTypeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Regular.ttf");
        groupText1.setTypeface(textTypeface);
        groupText2.setTypeface(textTypeface);
        groupText3.setTypeface(textTypeface);
        groupText4.setTypeface(textTypeface);
        groupText5.setTypeface(textTypeface);

        // The detail fragment and its Bundle are created once here and reused for every card tap
        // made from this view.
        bloodDetailFragment = new BloodDetailFragment();
        args = new Bundle();

        bloodACard.setOnClickListener(this);
        bloodBCard.setOnClickListener(this);
        bloodABCard.setOnClickListener(this);
        bloodOCard.setOnClickListener(this);
        bloodAboCard.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen hit is recorded once per fragment creation, not on each resume.
        Analytics.getInstance(getContext()).trackScreen("Blood_Types_Screen");
    }

    private void loadAds()
    {
        // Ads are requested only when a network connection exists and adManager reports no
        // purchase. Otherwise the scroll view is hidden instead.
        if (MainActivity.isNetworkConnected(getActivity()) && !MainActivity.adManager.isPurchased()) {
            // Each of the five blocks builds its own 320x150 dp NativeExpressAdView and request,
            // then attaches the view to its own card.
            com.google.android.gms.ads.NativeExpressAdView adView = new com.google.android.gms.ads.NativeExpressAdView(getActivity());
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adView.setAdSize(new AdSize(320,150));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            adView.loadAd(adRequest);
            adCardView.addView(adView);

            com.google.android.gms.ads.NativeExpressAdView secondadView = new com.google.android.gms.ads.NativeExpressAdView(getActivity());
            secondadView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            secondadView.setAdSize(new AdSize(320,150));
            AdRequest.Builder secondrequestBuilder = new AdRequest.Builder();
            AdRequest secondadRequest = secondrequestBuilder.build();
            secondadView.loadAd(secondadRequest);
            secondAdCard.addView(secondadView);

            com.google.android.gms.ads.NativeExpressAdView thirdadView = new com.google.android.gms.ads.NativeExpressAdView(getActivity());
            thirdadView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            thirdadView.setAdSize(new AdSize(320,150));
            AdRequest.Builder thirdrequestBuilder = new AdRequest.Builder();
            AdRequest thirdadRequest = thirdrequestBuilder.build();
            thirdadView.loadAd(thirdadRequest);
            thirdAdCard.addView(thirdadView);

            com.google.android.gms.ads.NativeExpressAdView fourthadView = new com.google.android.gms.ads.NativeExpressAdView(getActivity());
            fourthadView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            fourthadView.setAdSize(new AdSize(320,150));
            AdRequest.Builder fourthrequestBuilder = new AdRequest.Builder();
            AdRequest fourthadRequest = fourthrequestBuilder.build();
            fourthadView.loadAd(fourthadRequest);
            fourthAdCard.addView(fourthadView);

            com.google.android.gms.ads.NativeExpressAdView fifthadView = new com.google.android.gms.ads.NativeExpressAdView(getActivity());
            fifthadView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            fifthadView.setAdSize(new AdSize(320,150));
            AdRequest.Builder fifthrequestBuilder = new AdRequest.Builder();
            AdRequest fifthadRequest = fifthrequestBuilder.build();
            fifthadView.loadAd(fifthadRequest);
            fifthAdCard.addView(fifthadView);


        }
        else
        {
            scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(final View view) {

        // Debounce shared through MainActivity.lastClickTime: a tap less than 1000 ms after the
        // last accepted tap is ignored. For example, a tap at 5,400 ms after one accepted at 5,000
        // ms returns here. elapsedRealtime does not jump when the wall clock is changed.
        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000) {
            return;
        }
        MainActivity.lastClickTime = SystemClock.elapsedRealtime();

        // Begun before the switch and declared final so the dialog's button handler can capture it
        // and commit it later. On the path that opens FamilyDietActivity it is never committed.
        final FragmentTransaction transaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();

        switch (view.getId()) {

            case R.id.blood_a_card:
                // The four blood-type cases differ only in the letter stored. BloodDetailFragment
                // reads it back under the same "blood_type" key.
                args.putString("blood_type", "A");
                bloodDetailFragment.setArguments(args);
                // Replace plus a back-stack entry lets Back return to this card list.
                transaction.replace(R.id.fragment_view, bloodDetailFragment).addToBackStack("backstack");
                transaction.commit();
                break;

            case R.id.blood_b_card:
                args.putString("blood_type", "B");
                bloodDetailFragment.setArguments(args);
                transaction.replace(R.id.fragment_view, bloodDetailFragment).addToBackStack("backstack");
                transaction.commit();
                break;

            case R.id.blood_ab_card:
                args.putString("blood_type", "AB");
                bloodDetailFragment.setArguments(args);
                transaction.replace(R.id.fragment_view, bloodDetailFragment).addToBackStack("backstack");
                transaction.commit();
                break;

            case R.id.blood_o_card:
                args.putString("blood_type", "O");
                bloodDetailFragment.setArguments(args);
                transaction.replace(R.id.fragment_view, bloodDetailFragment).addToBackStack("backstack");
                transaction.commit();
                break;

            case R.id.blood_abo_card:
                // The object returned by getActivity() must implement PurchaseListener, or this cast throws
                // ClassCastException.
                PurchaseListener listener = (PurchaseListener) getActivity();
                // onPurchaseChanged(false) here and onPurchaseChanged(true) at the end bracket the
                // family check. Because show() returns at once, the true call runs while the
                // dialog is still open, not when it closes.
                listener.onPurchaseChanged(false);
                // Family blood types are kept in the private "BloodGroupDiet" preferences under
                // the keys blood_type_1 to blood_type_4.
                SharedPreferences sp = getContext().getSharedPreferences(
                        "BloodGroupDiet", Context.MODE_PRIVATE);
                // && binds tighter than ||, so each clause is "blood_type_1 non-null and this key
                // not Unset". Every clause tests blood_type_1 for null, so with no blood_type_1
                // stored the dialog is always shown. A slot never saved counts as Unset.
                if (sp.getString("blood_type_1", null) != null
                        && !sp.getString("blood_type_1", null)
                        .equals("Unset")
                        || sp.getString("blood_type_1", null) != null
                        && !sp.getString("blood_type_2", "Unset")
                        .equals("Unset")
                        || sp.getString("blood_type_1", null) != null
                        && !sp.getString("blood_type_3", "Unset")
                        .equals("Unset")
                        || sp.getString("blood_type_1", null) != null
                        && !sp.getString("blood_type_4", "Unset")
                        .equals("Unset")) {

                    Intent familyDietPlanIntent = new Intent(
                            getContext(),
                            FamilyDietActivity.class);
                    getContext()
                            .startActivity(
                                    familyDietPlanIntent);

                } else {

                    // The dialog has only a positive button, so dismissing it with Back or an
                    // outside tap leaves the user on this screen.
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            getActivity());
                    builder.setMessage(
                            "You have not set any blood types for your family.")
                            .setPositiveButton("Set It Now",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int id) {

                                            // Commits the transaction begun at the top of onClick,
                                            // so the settings screen appears only when the button
                                            // is pressed.
                                            transaction
                                                    .replace(R.id.fragment_view,
                                                            new SettingsFragment())
                                                    .addToBackStack("backstack")
                                                    .commit();
                                            // Drawer item 2 is checked to match the settings
                                            // screen just shown; the index depends on the order of
                                            // the drawer menu.
                                            MainActivity.navigationView
                                                    .getMenu()
                                                    .getItem(2).setChecked(true);

                                        }
                                    });
                    // Stored in the field so onStop() can dismiss it.
                    dialog = builder.create();
                    dialog.show();
                }
                listener.onPurchaseChanged(true);
        }
    }

    @Override
    public void onResume() {

        // On every resume, the title and checked state are taken from drawer menu item 0. This
        // restores them after other screens changed them.
        getActivity().setTitle(MainActivity.navigationView.getMenu().getItem(0).getTitle());
        MainActivity.navigationView.getMenu().getItem(0).setChecked(true);
        // bmiButton is visible only while this fragment is resumed; onPause hides it again.
        MainActivity.bmiButton.setVisibility( View.VISIBLE);

        // A dialog left open by FoodFragment is dismissed when this screen resumes.
        if (FoodFragment.dialog != null) {
            FoodFragment.dialog.dismiss();
        }

        super.onResume();
    }

    @Override
    public void onPause() {

        MainActivity.bmiButton.setVisibility( View.GONE);

        super.onPause();
    }

    @Override
    public void onStop() {

        // Dismissing the dialog on stop keeps it from staying attached once this screen is no
        // longer visible.
        if( dialog!=null && dialog.isShowing() ) {
            dialog.dismiss();
        }

        super.onStop();
    }
}
