/*
 * Shows the food screen for one blood type. onCreateView finds the category cards and two text
 * buttons, fills or hides three ad slots, reads the blood type from the arguments and routes every
 * tap to onClick. A category tap starts FoodDetailActivity with the blood type and a category
 * label. A weight-loss or weight-gain tap loads food names from DietDatabase, joins them into a
 * bulleted message and shows it in an AlertDialog. The blood type and the open dialog sit in
 * static fields that outlive the view, and the dialog is closed when a new view is built or the
 * page is hidden.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import example.ninesol.com.bloodgroupdiet.Activities.FoodDetailActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;
import example.ninesol.com.bloodgroupdiet.f.PurchaseListener;

/**
 * The three ad slots are handled only by loadBannerAds, which either puts one ad view in each or
 * hides all three together.
 */
public class FoodFragment extends Fragment implements View.OnClickListener {
    CardView nativeAdCard, secondPlaceCard, thirdPlaceCard;
    private TextView weightLossFood, weightGainFood;
    private CardView beansLegumesCard;
    private CardView beveragesCard;
    private CardView condimentsCard;
    private CardView dairyCard;
    private CardView eggsRoesCard;
    private CardView fishCard;
    private CardView fruitsCard;
    private CardView grainsCard;
    private CardView herbsSpicesCard;
    private CardView meatCard;
    private CardView nutsSeedsCard;
    private CardView oilCard;
    private CardView sweetenerCard;
    private CardView vegetablesCard;
    private ScrollView foodScroll;
    /**
     * Static, so it is shared by every instance of this fragment and holds whatever blood type the
     * latest onCreateView read; onClick passes it to FoodDetailActivity and to the DietDatabase
     * lookups.
     */
    public static String bloodType;
    /**
     * The dialog last shown from onClick, kept static so it outlives the view and the instance
     * that opened it; it is null until the first list tap, and onCreateView and setUserVisibleHint
     * dismiss it if it is still showing.
     */
    public static android.support.v7.app.AlertDialog dialog;

    //Load ads
    private void loadBannerAds() {
        // Ads appear only when the activity reports a network connection and the ad manager
        // reports no purchase; otherwise all three slots are set to GONE so they take no space.
        // The three card fields must be assigned before this runs, or addView or setVisibility
        // hits null.
        if (MainActivity.isNetworkConnected(getActivity()) && !MainActivity.adManager.isPurchased()) {
            //Load first ad
            NativeExpressAdView bannerAd = new NativeExpressAdView(getActivity());

            //Set ad details
            bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // AdSize takes width and height in density-independent pixels, so each slot requests a
            // 320 by 150 dp ad.
            bannerAd.setAdSize(new AdSize(320, 150));

            //Create ad request
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            //Load ad
            bannerAd.loadAd(adRequest);
            nativeAdCard.addView(bannerAd);

            //Load second ad
            bannerAd = new NativeExpressAdView(getActivity());

            //Set ad details
            bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            bannerAd.setAdSize(new AdSize(320, 150));

            //Create ad request
            adRequest = new AdRequest.Builder()
                    .build();

            //Load ad
            bannerAd.loadAd(adRequest);
            // bannerAd is reassigned to a fresh view before this call because a view can have only
            // one parent; adding the first view to a second card would throw
            // IllegalStateException.
            secondPlaceCard.addView(bannerAd);

            //Load third ad
            bannerAd = new NativeExpressAdView(getActivity());

            //Set ad details
            bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            bannerAd.setAdSize(new AdSize(320, 150));

            //Create ad request
            adRequest = new AdRequest.Builder()
                    .build();

            //Load ad
            bannerAd.loadAd(adRequest);
            thirdPlaceCard.addView(bannerAd);
        } else {
            nativeAdCard.setVisibility(View.GONE);
            secondPlaceCard.setVisibility(View.GONE);
            thirdPlaceCard.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters here: the ad cards are looked up before loadBannerAds uses them, and every
     * card and button is looked up before its listener is set, so an id missing from fragment_food
     * leaves a null field and the first call on it throws. The fragment must also be created with
     * an arguments bundle, because getArguments() is used without a null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_food, container, false);

        // Find views
        nativeAdCard = (CardView) view.findViewById(R.id.bminativead);
        secondPlaceCard = (CardView) view.findViewById(R.id.secondplace);
        thirdPlaceCard = (CardView) view.findViewById(R.id.thirddplace);

        //Load ads
        loadBannerAds();

        beansLegumesCard = (CardView) view.findViewById(R.id.beans_legumes_card);
        beveragesCard = (CardView) view.findViewById(R.id.beverages_card);
        condimentsCard = (CardView) view.findViewById(R.id.condiments_card);
        dairyCard = (CardView) view.findViewById(R.id.dairy_card);
        eggsRoesCard = (CardView) view.findViewById(R.id.eggs_roes_card);
        fishCard = (CardView) view.findViewById(R.id.fish_card);
        fruitsCard = (CardView) view.findViewById(R.id.fruits_card);
        grainsCard = (CardView) view.findViewById(R.id.grains_card);
        herbsSpicesCard = (CardView) view.findViewById(R.id.herbs_spices_card);
        meatCard = (CardView) view.findViewById(R.id.meat_card);
        nutsSeedsCard = (CardView) view.findViewById(R.id.nuts_seeds_card);
        oilCard = (CardView) view.findViewById(R.id.oil_card);
        sweetenerCard = (CardView) view.findViewById(R.id.sweetener_card);
        vegetablesCard = (CardView) view.findViewById(R.id.vegetables_card);

        //Don't add padding to cards to prevent corner overlap
        beansLegumesCard.setPreventCornerOverlap(false);
        // Applied to all fourteen category cards alike; a card added to the layout needs the same
        // call here, a listener below and a matching case in onClick.
        beveragesCard.setPreventCornerOverlap(false);
        condimentsCard.setPreventCornerOverlap(false);
        dairyCard.setPreventCornerOverlap(false);
        eggsRoesCard.setPreventCornerOverlap(false);
        fishCard.setPreventCornerOverlap(false);
        fruitsCard.setPreventCornerOverlap(false);
        grainsCard.setPreventCornerOverlap(false);
        herbsSpicesCard.setPreventCornerOverlap(false);
        meatCard.setPreventCornerOverlap(false);
        nutsSeedsCard.setPreventCornerOverlap(false);
        oilCard.setPreventCornerOverlap(false);
        sweetenerCard.setPreventCornerOverlap(false);
        vegetablesCard.setPreventCornerOverlap(false);

        //Get food scroll then set it
        foodScroll = (ScrollView) view.findViewById(R.id.food_scroll);

        //Set top buttons
        weightLossFood = (TextView) view.findViewById(R.id.weight_loss_food);
        weightGainFood = (TextView) view.findViewById(R.id.weight_gain_food);

        // The static dialog can still be showing from an earlier view of this or another instance,
        // so it is closed before the fresh page is used.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        //Get blood type from arguments
        bloodType = getArguments().getString("blood_type");

        //Set click listeners
        beansLegumesCard.setOnClickListener(this);
        beveragesCard.setOnClickListener(this);
        condimentsCard.setOnClickListener(this);
        dairyCard.setOnClickListener(this);
        eggsRoesCard.setOnClickListener(this);
        fishCard.setOnClickListener(this);
        fruitsCard.setOnClickListener(this);
        grainsCard.setOnClickListener(this);
        herbsSpicesCard.setOnClickListener(this);
        meatCard.setOnClickListener(this);
        nutsSeedsCard.setOnClickListener(this);
        oilCard.setOnClickListener(this);
        sweetenerCard.setOnClickListener(this);
        vegetablesCard.setOnClickListener(this);
        // The fragment handles every tap itself, so each view registered here needs a case in
        // onClick, where its id chooses the branch.
        weightLossFood.setOnClickListener(this);
        weightGainFood.setOnClickListener(this);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Track the screen view
        Analytics.getInstance(getContext()).trackScreen("Blood_Food_Screen");
    }

    /**
     * The hint can arrive before onCreateView has run, which is why foodScroll is checked for
     * null. When the page is hidden it jumps back to the top and closes any open list dialog, so
     * returning to it shows a fresh state.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // fullScroll scrolls down only for FOCUS_DOWN, so any other direction, including 0,
        // scrolls to the top.
        if (!visible) {
            //Scroll back to the top
            if (foodScroll != null)
                foodScroll.fullScroll(0);
        }

        if (!visible) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        //Prevent double clicks
        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000) {
            // Taps within 1000 ms of the last accepted one are dropped without updating the
            // timestamp: with the last accepted tap at 5000 ms, a tap at 5600 is ignored and one
            // at 6100 is accepted.
            return;
        }
        // The timestamp is a static field on MainActivity rather than on this fragment, and
        // elapsedRealtime counts from boot, so changes to the wall clock do not shift the window.
        MainActivity.lastClickTime = SystemClock.elapsedRealtime();

        // Each category card starts FoodDetailActivity with two string extras: blood_type from the
        // static field and food_item set to a fixed label such as Beans & Legumes, so editing a
        // label changes the value the detail screen receives.
        switch (v.getId()) {
            //Open a new activity depending on the tapped card
            case (R.id.beans_legumes_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Beans & Legumes");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.beverages_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Beverages");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.condiments_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Condiments");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.dairy_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Dairy");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.eggs_roes_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Eggs & Roes");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.fish_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Fish");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.fruits_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Fruits");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.grains_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Grains");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.herbs_spices_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Herbs & Spices");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.meat_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Meat");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.nuts_seeds_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Nuts & Seeds");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.oil_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Oil");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.sweetener_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Sweeteners");
                getContext().startActivity(intent);
                break;
            }
            case (R.id.vegetables_card): {
                Intent intent = new Intent(getContext(), FoodDetailActivity.class);
                intent.putExtra("blood_type", bloodType);
                intent.putExtra("food_item", "Vegetables");
                getContext().startActivity(intent);
                break;
            }
            //Show the weight loss food list
            case (R.id.weight_loss_food): {
                //Track the tap
                Analytics.getInstance(getContext()).trackEvent("Weight_Loss_Food", "Tapped");

                ((PurchaseListener) getActivity()).onPurchaseChanged(false);

                // The cast above throws ClassCastException unless getActivity() returns a PurchaseListener.
                // That call with false is matched by one with true after the dialog is set up.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                // A new DietDatabase is created on each tap, and the lookup uses the static blood
                // type, so the list matches the latest blood type any instance read.
                DietDatabase dietDatabase = new DietDatabase(getContext());
                String[] weightLoss = dietDatabase.getWeightLossFoods(bloodType);
                String complete = "";

                // Null entries are skipped, so ["A", null, "B"] yields "• A\n• B\n" with a
                // trailing newline; an empty array or one holding only nulls gives an empty
                // message.
                for (int i = 0; i < weightLoss.length; i++) {
                    //Check if the string is not null
                    if (weightLoss[i] != null) {
                        String item = "\u2022 " + weightLoss[i] + "\n";
                        complete += item;
                    }
                }

                //Create Alert Dialog
                dialogBuilder.setTitle("Food for Weight Loss");
                dialogBuilder.setMessage(complete);
                // The new dialog replaces the static reference, so later dismiss calls reach this
                // one and any earlier dialog is no longer tracked.
                dialog = dialogBuilder.create();
                dialog.show();

                //Change button color
                weightLossFood.setBackgroundColor(getResources().getColor(R.color.dark_grey));

                //On dismiss, remove grey 'selected' background
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Set after show, which works because dismissal can only come later; it
                    // restores the colorPrimary background once the dialog closes for any reason,
                    // including the dismiss calls in onCreateView and setUserVisibleHint.
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (weightLossFood != null) {
                            weightLossFood.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                });

                ((PurchaseListener) getActivity()).onPurchaseChanged(true);
                break;
            }
            //Show the list of food to avoid for weight loss
            case (R.id.weight_gain_food): {
                //Track the tap
                Analytics.getInstance(getContext()).trackEvent("Weight_Gain_Food", "Tapped");

                ((PurchaseListener) getActivity()).onPurchaseChanged(false);

                // Same flow as the weight-loss case, but the names come from getWeightGainFoods
                // and the dialog is titled as foods to avoid for weight loss.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                DietDatabase dietDatabase = new DietDatabase(getContext());
                String[] weightGain = dietDatabase.getWeightGainFoods(bloodType);
                String complete = "";

                for (int i = 0; i < weightGain.length; i++) {
                    //Check if the string is not null
                    if (weightGain[i] != null) {
                        String item = "\u2022 " + weightGain[i] + "\n";
                        complete += item;
                    }
                }

                //Create Alert Dialog
                dialogBuilder.setTitle("Avoid for Weight Loss");
                dialogBuilder.setMessage(complete);
                dialog = dialogBuilder.create();
                dialog.show();

                //Change button color
                weightGainFood.setBackgroundColor(getResources().getColor(R.color.dark_grey));

                //On dismiss, remove grey 'selected' background
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (weightGainFood != null) {
                            weightGainFood.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                });

                ((PurchaseListener) getActivity()).onPurchaseChanged(true);
                break;
            }
        }
    }
}
