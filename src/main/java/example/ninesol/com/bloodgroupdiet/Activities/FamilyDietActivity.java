/*
 * Shows fourteen food-category cards. Tapping one opens FamilyDietFoodDetailActivity with the
 * category's label in the "food_item" extra. Taps are debounced against
 * MainActivity.lastClickTime, a timestamp that other screens can also read and set. A banner ad
 * follows the activity lifecycle: initAds in onCreate, startAds in onResume, stopAds in onPause
 * and destroyAds in onDestroy, with the last three gated on GlobalClass.initialized being false.
 * Ad loads run only through adRecallTask on a shared Handler, retrying every 10 seconds while
 * offline.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;

public class FamilyDietActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These card fields are used only in onCreate, to disable corner overlap and attach this
     * activity as the click listener.
     */
    private CardView beansLegumesCard, beveragesCard, condimentsCard, dairyCard, eggsRoesCard, fishCard, fruitsCard, grainsCard;
    private CardView herbsSpicesCard, meatCard, nutsSeedsCard, oilCard, sweetenerCard, vegetablesCard;

    private Toolbar toolbar;

    /**
     * Becomes null in destroyAds, so no ad method may run after that.
     */
    AdView adView;
    /**
     * Created with the activity on the main thread, so posted retries and their ad calls run on
     * that thread.
     */
    private final Handler handler = new Handler();


    /**
     * Replaced by maxAdRetryDelay inside loadAd just before each use, so offline retries are 10000
     * ms apart.
     */
    private int adRetryDelay = 3000;
    private int maxAdRetryDelay = 10000;

    /**
     * Turns the four known AdRequest error codes into log labels. Any other code gives an empty
     * string.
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
     * Sets the banner's visibility from the current network state and attaches the listener
     * without requesting an ad. The first request comes from startAds.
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
     * A null active network, as in airplane mode, gives false. Otherwise both the connected and
     * the available flags must hold.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }


    // Loads an ad when online, otherwise retries after a delay
    private final void loadAd() {

        // Online: send a default request, whose result reaches the listener. Offline: schedule
        // another try instead.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adRetryDelay = maxAdRetryDelay;
            // Removing first keeps at most one retry pending. Example: offline for 15 s gives
            // attempts at 0, 10 and 20 s.
            handler.removeCallbacks(adRecallTask);
            handler.postDelayed(adRecallTask, adRetryDelay);
        }

    }

    /**
     * The one Runnable shared by loadAd, startAds and stopAds, so removeCallbacks cancels any
     * pending load by identity.
     */
    private Runnable adRecallTask = new Runnable() {
        @Override
        public void run() {
            Log.v("Ads", "Recall");
            loadAd();
        }
    };

    /**
     * The banner is shown on a successful load and hidden on failure. A failure schedules no
     * retry, so the next request waits for startAds.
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
     * Resumes the banner and posts adRecallTask with delay 0, so the load runs on the next
     * message-loop pass. Each resume therefore requests a new ad.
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
     * Cancels any pending retry before pausing, so nothing loads while the screen is in the
     * background.
     */
    public void stopAds() {
        Log.e("Ads", "Ends");
        handler.removeCallbacks(adRecallTask);
        adView.pause();

    }

    /**
     * Relies on onPause's stopAds having already removed adRecallTask, since a pending run would
     * call loadAd on the nulled view.
     */
    public void destroyAds() {
        Log.e("Ads", "Destroy");

        adView.destroy();
        adView = null;
    }

    /**
     * Back closes this screen directly with finish.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Example: if the shared timestamp is 5000 ms of elapsed time, a tap at 5600 ms is ignored
     * (600 < 1000), and a tap at 6200 ms is accepted and stores 6200. elapsedRealtime is
     * monotonic, so wall-clock changes do not affect the check.
     */
    @Override
    public void onClick(View view) {
        // Ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000) {
            return;
        } else {
            // The timestamp is stored before the switch, so an accepted tap on a view whose id is
            // in no case still starts a new one-second window.
            MainActivity.lastClickTime = SystemClock.elapsedRealtime();
            switch (view.getId()) {
                // Each case differs only in the label it passes, and the detail screen receives
                // that label string as "food_item".
                case R.id.beans_legumes_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Beans & Legumes");
                    startActivity(intent);
                    break;
                }
                case R.id.beverages_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Beverages");
                    startActivity(intent);
                    break;
                }
                case R.id.condiments_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Condiments");
                    startActivity(intent);
                    break;
                }
                case R.id.dairy_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Dairy");
                    startActivity(intent);
                    break;
                }
                case R.id.eggs_roes_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Eggs & Roes");
                    startActivity(intent);
                    break;
                }
                case R.id.fish_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Fish");
                    startActivity(intent);
                    break;
                }
                case R.id.fruits_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Fruits");
                    startActivity(intent);
                    break;
                }
                case R.id.grains_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Grains");
                    startActivity(intent);
                    break;
                }
                case R.id.herbs_spices_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Herbs & Spices");
                    startActivity(intent);
                    break;
                }
                case R.id.meat_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Meat");
                    startActivity(intent);
                    break;
                }
                case R.id.nuts_seeds_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Nuts & Seeds");
                    startActivity(intent);
                    break;
                }
                case R.id.oil_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Oil");
                    startActivity(intent);
                    break;
                }
                case R.id.sweetener_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Sweeteners");
                    startActivity(intent);
                    break;
                }
                case R.id.vegetables_card: {
                    Intent intent = new Intent(FamilyDietActivity.this, FamilyDietFoodDetailActivity.class);
                    intent.putExtra("food_item", "Vegetables");
                    startActivity(intent);
                    break;
                }
            }
        }
    }

    public void onClickAdImage(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_diet);
        Analytics.getInstance(this).trackScreen("Family_Blood_Group_Diet_Screen");
        // Runs before onResume so that startAds finds adView.
        initAds();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Family Blood Group Diet");
        // This screen hides the layout's bmi_button.
        ImageButton personImage = (ImageButton) findViewById(R.id.bmi_button);
        personImage.setVisibility(View.GONE);


        beansLegumesCard = (CardView) findViewById(R.id.beans_legumes_card);
        beveragesCard = (CardView) findViewById(R.id.beverages_card);
        condimentsCard = (CardView) findViewById(R.id.condiments_card);
        dairyCard = (CardView) findViewById(R.id.dairy_card);
        eggsRoesCard = (CardView) findViewById(R.id.eggs_roes_card);
        fishCard = (CardView) findViewById(R.id.fish_card);
        fruitsCard = (CardView) findViewById(R.id.fruits_card);
        grainsCard = (CardView) findViewById(R.id.grains_card);
        herbsSpicesCard = (CardView) findViewById(R.id.herbs_spices_card);
        meatCard = (CardView) findViewById(R.id.meat_card);
        nutsSeedsCard = (CardView) findViewById(R.id.nuts_seeds_card);
        oilCard = (CardView) findViewById(R.id.oil_card);
        sweetenerCard = (CardView) findViewById(R.id.sweetener_card);
        vegetablesCard = (CardView) findViewById(R.id.vegetables_card);

        // With corner overlap prevention off, CardView adds no inner padding on older platforms to
        // keep content inside its rounded corners, so content may reach into the corners.
        beansLegumesCard.setPreventCornerOverlap(false);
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

        // All fourteen cards share this activity's onClick, which tells them apart by view id.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!((GlobalClass) getApplication()).initialized) {
            destroyAds();
        }
    }

    /**
     * Only the home item is handled: it finishes the screen, calls onBackPressed, which finishes
     * again, and returns true. Other items return false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                onBackPressed();
                handled = true;
                break;
        }

        return handled;
    }

    /**
     * Pauses the banner only when the flag is false, matching the gating in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!((GlobalClass) getApplication()).initialized) {
            stopAds();
        }
    }

    /**
     * With the flag true, the banner is only hidden and no ad is ever requested on this screen.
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
