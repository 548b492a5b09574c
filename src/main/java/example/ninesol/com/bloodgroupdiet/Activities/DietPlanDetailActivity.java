/*
 * Shows one day of a diet plan, chosen by the "bmi_category" and "diet_day" strings in the
 * launching intent. onCreate reads the total calories, the meal types and each meal's foods from
 * DietDatabase and builds the meal headings and bulleted food rows as views at runtime. A banner
 * ad runs alongside: initAds in onCreate, startAds in onResume, stopAds in onPause and destroyAds
 * in onDestroy, with the last three gated on GlobalClass.initialized being false. Ad loads go only
 * through adRecallTask, posted on a shared Handler, and retry every 10 seconds while the device is
 * offline. initAds must run before the first onResume, because startAds uses adView.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.g.BillingManager;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

public class DietPlanDetailActivity extends AppCompatActivity {

    /**
     * Vertical parent for the whole plan; headings and rows are appended in the order they are
     * built, so view order follows the database order.
     */
    private LinearLayout dietPlanContainer;
    private TextView caloriesText;
    /**
     * Becomes null in destroyAds, so no ad method may run after that.
     */
    AdView adView;
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread, so
     * adRecallTask and its ad calls run there.
     */
    private final Handler handler = new Handler();


    /**
     * Replaced by maxAdRetryDelay inside loadAd just before each use, so every offline retry is
     * posted 10000 ms out.
     */
    private int adRetryDelay = 3000;
    private int maxAdRetryDelay = 10000;

    private Toolbar toolbar;

    /**
     * Turns the four AdRequest error codes into short log labels. Any other code gives an empty
     * string, so the log line ends right after the colon.
     */
    private String getAdErrorMessage(int errorCode) {
        String errorMessage = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorMessage = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorMessage = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorMessage = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorMessage = "No fill";
                break;
            default:
                break;
        }
        return errorMessage;
    }


    /**
     * Finds the banner, sets its visibility from the current network state and registers the
     * listener. It requests no ad; the first load happens when startAds posts adRecallTask.
     */
    private void initAds() {
        adView = (AdView) findViewById(R.id.adView);

        adView.setVisibility(View.GONE);

        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);

        } else {
            adView.setVisibility(View.GONE);
        }

        setupAdListener();
    }

    /**
     * True only when an active network exists and reports itself both connected and available.
     * With no active network, for example in airplane mode, getActiveNetworkInfo returns null and
     * the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }


    // Loads an ad when online, otherwise retries after a delay
    private final void loadAd() {
        // When online, a default request is sent, and the outcome arrives later in the listener
        // set by setupAdListener.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adRetryDelay = maxAdRetryDelay;
            // Removing before posting keeps at most one pending retry, so repeated offline checks
            // never stack. Example: offline from 0 s to 25 s gives attempts at 0, 10, 20 and 30 s,
            // and the 30 s attempt sends the request.
            handler.removeCallbacks(adRecallTask);
            handler.postDelayed(adRecallTask, adRetryDelay);
        }
    }

    /**
     * The single Runnable shared by loadAd, startAds and stopAds. Because removeCallbacks matches
     * it by identity, one call cancels any pending load.
     */
    private Runnable adRecallTask = new Runnable() {
        @Override
        public void run() {
            Log.v("Ads", "Recall");
            loadAd();
        }
    };

    /**
     * Visibility follows each load result: shown on success, hidden on failure. A failure posts no
     * retry, so after a failed load while online, no new request is made until the next startAds.
     */
    private void setupAdListener() {
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Ads", "onAdLoaded");
                adView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("Ads", "onAdFailedToLoad: " + getAdErrorMessage(errorCode));
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                Log.d("Ads", "onAdOpened");
            }

            @Override
            public void onAdClosed() {
                Log.d("Ads", "onAdClosed");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("Ads", "onAdLeftApplication");
            }
        });
    }


    /**
     * Called from onResume. It sets visibility from the current network state and resumes the
     * banner. Posting adRecallTask with delay 0 runs loadAd on the next pass of the message loop
     * rather than inline, so every resume requests a fresh ad.
     */
    public void startAds() {
        Log.i("Ads", "Starts");
        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);

        } else {
            adView.setVisibility(View.GONE);
        }
        adView.resume();
        handler.removeCallbacks(adRecallTask);
        handler.postDelayed(adRecallTask, 0);

    }

    /**
     * Cancels any pending retry before pausing, so no load request fires while the screen is in
     * the background.
     */
    public void stopAds() {
        Log.e("Ads", "Ends");
        handler.removeCallbacks(adRecallTask);
        adView.pause();

    }

    /**
     * adRecallTask must not be pending when this runs, because its loadAd would use the nulled
     * adView. onPause's stopAds removes it before onDestroy.
     */
    public void destroyAds() {
        Log.e("Ads", "Destroy");

        adView.destroy();
        adView = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_plan_detail);
        Analytics.getInstance(this).trackScreen("Diet_Plan_Detail_Screen");

        // The same flag gates the whole ad lifecycle below. A purchase query is issued only when
        // it is false.
        if (!((GlobalClass) getApplication()).initialized) {
            BillingManager.getInstance(this).queryPurchase();
        }
        // Runs before onResume so that startAds has a view to work on. The listener is attached
        // even when no ad will ever be started.
        initAds();


        // Neither extra is checked. A missing one is null and is still passed as a key to every
        // DietDatabase query, and dietDay also becomes the toolbar title.
        String bmiCategory = getIntent().getStringExtra("bmi_category");
        String dietDay = getIntent().getStringExtra("diet_day");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setTitle(dietDay);
        getSupportActionBar().setElevation(10.0F);


        // This screen hides the layout's bmi_button.
        ImageButton personImage = (ImageButton) findViewById(R.id.bmi_button);
        personImage.setVisibility(View.GONE);


        dietPlanContainer = (LinearLayout) findViewById(R.id.diet_plan_detail_container);
        caloriesText = (TextView) findViewById(R.id.calories_text);

        DietDatabase dietDatabase = new DietDatabase(this);

        // String concatenation turns a null total into the visible text "Total Calories: null".
        String totalCalories = dietDatabase.getTotalCalories(bmiCategory, dietDay);
        caloriesText.setText("Total Calories: " + totalCalories);
        // Both faces are loaded from assets once and shared by every heading and row built below.
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        caloriesText.setTypeface(typefaceBold);

        // Null entries are skipped, so the array may have gaps. Only its non-null order sets the
        // heading order.
        String[] mealTypes = dietDatabase.getMealTypes(bmiCategory, dietDay);
        for (int i = 0; i < mealTypes.length; i++) {
            if (mealTypes[i] != null) {

                TextView mealTypeTextView = new TextView(this);
                // The leading <br> becomes a line break in the rendered text, spacing each meal
                // from the previous one. The meal name is parsed as HTML, so any markup in it is
                // interpreted.
                mealTypeTextView.setText(Html.fromHtml("<br>" + mealTypes[i] + ":"));
                mealTypeTextView.setTextColor(getResources().getColor(R.color.black));
                // getDimension already returns pixels, so the size is applied in PX to avoid a
                // second density scaling.
                mealTypeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_eighteen));
                mealTypeTextView.setTypeface(typefaceBold);

                // Each heading is added before its foods, so a meal's rows sit directly under it.
                dietPlanContainer.addView(mealTypeTextView);

                // Matching uses the rendered heading text. "Breakfast" becomes a line break plus
                // "Breakfast:", which contains the label. The six checks are independent ifs, so a
                // heading matching none of the labels gets no foods, and one containing two labels
                // gets both lists.
                if (mealTypeTextView.getText().toString().contains("Breakfast:")) {
                    // The query key is this fixed literal, not mealTypes[i], so the foods come
                    // from whatever the database stores under "Breakfast".
                    String[] breakfastFoods = dietDatabase.getFoodsForMeal(bmiCategory, dietDay, "Breakfast");

                    for (int j = 0; j < breakfastFoods.length; j++) {
                        if (breakfastFoods[j] != null) {

                            // Each food becomes a horizontal row with a bullet view followed by
                            // the food text. The bullet keeps the default color and typeface.
                            LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);
                            TextView bulletPointTextView = new TextView(DietPlanDetailActivity.this);
                            TextView foodTextView = new TextView(DietPlanDetailActivity.this);

                            bulletPointTextView.setText("• ");
                            bulletPointTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));

                            foodTextView.setText(breakfastFoods[j]);
                            foodTextView.setTextColor(getResources().getColor(R.color.black));
                            foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                            foodTextView.setTypeface(typefaceRegular);

                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.addView(bulletPointTextView);
                            linearLayout.addView(foodTextView);

                            dietPlanContainer.addView(linearLayout);

                        }
                    }
                }

                // Same row building as breakfast, keyed on the literal "Morning Snack".
                if (mealTypeTextView.getText().toString().contains("Morning Snack:")) {
                    String[] morningSnackFoods = dietDatabase.getFoodsForMeal(bmiCategory, dietDay, "Morning Snack");

                    for (int j = 0; j < morningSnackFoods.length; j++) {
                        if (morningSnackFoods[j] != null) {

                            LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);
                            TextView bulletPointTextView = new TextView(DietPlanDetailActivity.this);
                            TextView foodTextView = new TextView(DietPlanDetailActivity.this);

                            bulletPointTextView.setText("• ");
                            bulletPointTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));

                            foodTextView.setText(morningSnackFoods[j]);
                            foodTextView.setTextColor(getResources().getColor(R.color.black));
                            foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                            foodTextView.setTypeface(typefaceRegular);

                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.addView(bulletPointTextView);
                            linearLayout.addView(foodTextView);

                            dietPlanContainer.addView(linearLayout);

                        }
                    }
                }

                // Like breakfast, except that two recipe phrases get rows without a bullet.
                if (mealTypeTextView.getText().toString().contains("Lunch:")) {
                    String[] lunchFoods = dietDatabase.getFoodsForMeal(bmiCategory, dietDay, "Lunch");


                    for (int j = 0; j < lunchFoods.length; j++) {
                        if (lunchFoods[j] != null) {
                            // Recipe headings are shown without a bullet
                            if (lunchFoods[j].contains("Large Salad made with:")){

                                // With no bullet view, the heading text starts at the row's left
                                // edge, while the ingredient rows after it are indented by the
                                // bullet.
                                LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);

                                TextView foodTextView = new TextView(DietPlanDetailActivity.this);


                                foodTextView.setText(lunchFoods[j]);
                                foodTextView.setTextColor(getResources().getColor(R.color.black));
                                foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                                foodTextView.setTypeface(typefaceRegular);

                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                                linearLayout.addView(foodTextView);

                                dietPlanContainer.addView(linearLayout);

                            }else if(lunchFoods[j].contains("Chicken and veggie stir-fry. Saute together tofu, chicken and veggies:")){

                                LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);

                                TextView foodTextView = new TextView(DietPlanDetailActivity.this);


                                foodTextView.setText(lunchFoods[j]);
                                foodTextView.setTextColor(getResources().getColor(R.color.black));
                                foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                                foodTextView.setTypeface(typefaceRegular);

                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                                linearLayout.addView(foodTextView);

                                dietPlanContainer.addView(linearLayout);

                            }else {

                                // Ordinary lunch item: the same bullet-and-text row used for the
                                // other meals.
                                LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);
                                TextView bulletPointTextView = new TextView(DietPlanDetailActivity.this);
                                TextView foodTextView = new TextView(DietPlanDetailActivity.this);

                                bulletPointTextView.setText("• ");
                                bulletPointTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));

                                foodTextView.setText(lunchFoods[j]);
                                foodTextView.setTextColor(getResources().getColor(R.color.black));
                                foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                                foodTextView.setTypeface(typefaceRegular);

                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.addView(bulletPointTextView);
                                linearLayout.addView(foodTextView);

                                dietPlanContainer.addView(linearLayout);

                            }

                        }
                    }
                }

                // Same row building as breakfast, keyed on the literal "Afternoon Snack".
                if (mealTypeTextView.getText().toString().contains("Afternoon Snack:")) {
                    String[] afternoonSnackFoods = dietDatabase.getFoodsForMeal(bmiCategory, dietDay, "Afternoon Snack");

                    for (int j = 0; j < afternoonSnackFoods.length; j++) {
                        if (afternoonSnackFoods[j] != null) {

                            LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);
                            TextView bulletPointTextView = new TextView(DietPlanDetailActivity.this);
                            TextView foodTextView = new TextView(DietPlanDetailActivity.this);

                            bulletPointTextView.setText("• ");
                            bulletPointTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));

                            foodTextView.setText(afternoonSnackFoods[j]);
                            foodTextView.setTextColor(getResources().getColor(R.color.black));
                            foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                            foodTextView.setTypeface(typefaceRegular);

                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.addView(bulletPointTextView);
                            linearLayout.addView(foodTextView);

                            dietPlanContainer.addView(linearLayout);

                        }
                    }
                }

                // Same row building as breakfast, keyed on the literal "Evening Snack".
                if (mealTypeTextView.getText().toString().contains("Evening Snack:")) {
                    String[] eveningSnackFoods = dietDatabase.getFoodsForMeal(bmiCategory, dietDay, "Evening Snack");


                    for (int j = 0; j < eveningSnackFoods.length; j++) {
                        if (eveningSnackFoods[j] != null) {

                            LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);
                            TextView bulletPointTextView = new TextView(DietPlanDetailActivity.this);
                            TextView foodTextView = new TextView(DietPlanDetailActivity.this);

                            bulletPointTextView.setText("• ");
                            bulletPointTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));

                            foodTextView.setText(eveningSnackFoods[j]);
                            foodTextView.setTextColor(getResources().getColor(R.color.black));
                            foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                            foodTextView.setTypeface(typefaceRegular);

                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.addView(bulletPointTextView);
                            linearLayout.addView(foodTextView);

                            dietPlanContainer.addView(linearLayout);

                        }
                    }
                }

                // Mirrors lunch, with two dinner recipe phrases shown unbulleted.
                if (mealTypeTextView.getText().toString().contains("Dinner:")) {
                    String[] dinnerFoods = dietDatabase.getFoodsForMeal(bmiCategory, dietDay, "Dinner");


                    for (int j = 0; j < dinnerFoods.length; j++) {
                        if (dinnerFoods[j] != null) {

                            // Recipe headings are shown without a bullet
                            if (dinnerFoods[j].contains("Grain salad with protein. Toss together:")){

                                LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);

                                TextView foodTextView = new TextView(DietPlanDetailActivity.this);


                                foodTextView.setText(dinnerFoods[j]);
                                foodTextView.setTextColor(getResources().getColor(R.color.black));
                                foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                                foodTextView.setTypeface(typefaceRegular);

                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                                linearLayout.addView(foodTextView);

                                dietPlanContainer.addView(linearLayout);

                            }else if(dinnerFoods[j].contains("Steak and Veggie Stir-Fry:")){

                                LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);

                                TextView foodTextView = new TextView(DietPlanDetailActivity.this);


                                foodTextView.setText(dinnerFoods[j]);
                                foodTextView.setTextColor(getResources().getColor(R.color.black));
                                foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                                foodTextView.setTypeface(typefaceRegular);

                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                                linearLayout.addView(foodTextView);

                                dietPlanContainer.addView(linearLayout);


                            }else {

                                // Ordinary dinner item with a bullet.
                                LinearLayout linearLayout = new LinearLayout(DietPlanDetailActivity.this);
                                TextView bulletPointTextView = new TextView(DietPlanDetailActivity.this);
                                TextView foodTextView = new TextView(DietPlanDetailActivity.this);

                                bulletPointTextView.setText("• ");
                                bulletPointTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));

                                foodTextView.setText(dinnerFoods[j]);
                                foodTextView.setTextColor(getResources().getColor(R.color.black));
                                foodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
                                foodTextView.setTypeface(typefaceRegular);

                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.addView(bulletPointTextView);
                                linearLayout.addView(foodTextView);

                                dietPlanContainer.addView(linearLayout);

                            }

                        }
                    }
                }

            }
        }
    }

    /**
     * Pairs with the gating in onResume and onPause. When the flag is true, no load was started,
     * and the banner is left undestroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!((GlobalClass) getApplication()).initialized) {
            destroyAds();
        }
    }

    /**
     * The up button finishes the screen, but the method still returns false, so the event is
     * reported as unhandled for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }

        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!((GlobalClass) getApplication()).initialized) {
            stopAds();
        }
    }

    /**
     * With the flag true, the banner is only hidden and no ad request is ever made on this screen.
     * Otherwise each resume restarts loading.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (((GlobalClass) getApplication()).initialized) {
            adView.setVisibility(View.GONE);
        } else {
            startAds();
        }
    }
}
