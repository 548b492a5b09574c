/*
 * Shows the food records for one blood type and food item passed in the launching intent, lets the
 * user filter them with a search box, and shows a short explanatory dialog when one of three
 * legend labels is tapped. A banner ad runs alongside it. onCreate finds and wires the AdView,
 * onResume either hides it or starts a load loop through adRunnable, onPause cancels that loop and
 * onDestroy releases the view. The ad lifecycle and the purchase query in onCreate both depend on
 * the application's GlobalClass.initialized flag. Taps share a one-second debounce with
 * MainActivity through its static lastClickTime.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.g.BillingManager;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.adapters.FoodListAdapter;
import example.ninesol.com.bloodgroupdiet.h.DietItem;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

import java.util.ArrayList;

public class FoodDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private SearchView searchView;
    private ListView foodItemsList;

    public String bloodType;
    public String foodItem;

    private TextView foodItemLabel, secretorLabel, nonSecretorLabel;
    private TextView neutralText,avoidText,beneficialText;
    AdView adView;

    /**
     * Runs adRunnable on the thread that created the activity. startAds and loadAd each remove any
     * queued copy before posting, so at most one ad attempt is pending at a time.
     */
    private final Handler handler = new Handler();
    /**
     * loadAd overwrites this with maxRetryDelay before every offline retry, so the wait between
     * retries here is 10000 ms.
     */
    private int retryDelay = 3000;
    private int maxRetryDelay = 10000;

    /**
     * Turns an ad error code into log text. The four listed codes get a short label, and any other
     * code yields an empty string.
     */
    private String getErrorMessage(final int errorCode) {
        String message = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                message = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                message = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                message = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                message = "No fill";
                break;

        }
        return message;
    }

    /**
     * Must run after setContentView because it looks up the AdView in the inflated layout. The
     * visibility set here reflects connectivity only at creation time; the listener attached last
     * decides visibility once a request finishes.
     */
    private void setupAds() {
        adView = (AdView) findViewById(R.id.adView);

        adView.setVisibility(View.GONE);

        if (isNetworkAvailable())
            adView.setVisibility(View.VISIBLE);
        else
            adView.setVisibility(View.GONE);

        setAdListener();
    }

    /**
     * Both connected and available must hold. A null active network, as when no network is up,
     * counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected() && netInfo.isAvailable();
    }

    /**
     * With a network, one request is issued and the ad listener handles the outcome. Offline, it
     * reschedules itself through adRunnable after maxRetryDelay, replacing any pending copy. It
     * therefore keeps polling every 10 s until a network appears or pauseAds clears the queue.
     */
    private final void loadAd() {
        if (isNetworkAvailable()) {
            final AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        } else {
            retryDelay = maxRetryDelay;
            handler.removeCallbacks(adRunnable);
            handler.postDelayed(adRunnable, retryDelay);
        }
    }

    /**
     * Posted with no delay by startAds and after a delay by loadAd for offline retries. Each run
     * makes exactly one loadAd attempt.
     */
    private Runnable adRunnable = new Runnable() {

        @Override
        public void run() {
            Log.v("Ads", "Recall");
            loadAd();
        }
    };

    /**
     * Only onAdLoaded and onAdFailedToLoad change the UI: a filled ad shows the banner and a
     * failure hides it, with no retry queued after a failure. The other callbacks only log.
     */
    private void setAdListener() {
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Ads", "onAdLoaded");
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(final int errorCode) {
                // Code to be executed when an ad request fails.
                Log.d("Ads", "onAdFailedToLoad: " + getErrorMessage(errorCode));
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.d("Ads", "onAdOpened");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
                Log.d("Ads", "onAdClosed");

            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.d("Ads", "onAdLeftApplication");
            }
        });
    }

    /**
     * Called from onResume when initialized is false. It resumes the AdView and queues an
     * immediate loadAd, dropping any retry still pending, so each return to this screen triggers a
     * fresh request.
     */
    public void startAds() {
        Log.i("Ads", "Starts");
        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
        adView.resume();
        handler.removeCallbacks(adRunnable);
        handler.postDelayed(adRunnable, 0);
    }

    /**
     * Removing the queued adRunnable before pausing stops offline retries while the activity is in
     * the background.
     */
    public void pauseAds() {
        Log.e("Ads", "Ends");
        handler.removeCallbacks(adRunnable);
        adView.pause();
    }

    /**
     * After this, adView is null, so no ad method may be called again on this instance.
     */
    public void destroyAds() {
        Log.e("Ads", "Destroy");
        adView.destroy();
        adView = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Uses the static MainActivity.lastClickTime, so a tap here is ignored if any debounced tap in
     * either activity was accepted less than 1000 ms earlier. For example, of taps at 5000 ms and
     * 5600 ms only the first counts, while a tap at 6100 ms is accepted.
     */
    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000) {
            return;
        }
        MainActivity.lastClickTime = SystemClock.elapsedRealtime();

        // Only the three legend labels show a dialog. The search view's open click is also routed
        // here; it matches no case and only refreshes lastClickTime.
        switch (view.getId()) {

            case R.id.neutral_text: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Neutral, Acts Like Food");
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            }
            case R.id.beneficial_text: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Beneficial, Acts Like Medicine");
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            }
            case R.id.avoid_text: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Avoid, Acts Like Poison");
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);

        Analytics.getInstance(FoodDetailActivity.this).trackScreen("Food_Detail_Screen");

        // While the application's initialized flag is false, a purchase query is started through
        // the BillingManager singleton.
        if (!((GlobalClass) getApplication()).initialized) {
            BillingManager billingManager = BillingManager.getInstance(FoodDetailActivity.this);
            billingManager.queryPurchase();
        }

        setupAds();
        toolbar = (Toolbar) findViewById(R.id.toolbar_searchable);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setElevation(10.0F);
        // Both values come from the launching intent. foodItem becomes the toolbar title, and
        // together with bloodType it selects the records loaded below.
        bloodType = getIntent().getStringExtra("blood_type");
        foodItem = getIntent().getStringExtra("food_item");
        getSupportActionBar().setTitle(foodItem);

        searchView = (SearchView) findViewById(R.id.search_view);
        foodItemsList = (ListView) findViewById(R.id.food_items_names);
        foodItemsList.setTextFilterEnabled(true);
        final DietDatabase dietDatabase = new DietDatabase(this);
        // Records are loaded once, synchronously on the main thread. The same list backs the
        // adapter for the life of the screen, and filtering narrows the view of it without
        // reloading.
        final ArrayList<DietItem> allDietRecords = dietDatabase.getFoodItems(bloodType, foodItem);
        final FoodListAdapter adapter = new FoodListAdapter(getApplicationContext(), allDietRecords);
        // Binds all food item records with the ListView
        foodItemsList.setAdapter(adapter);
        // Sets up a search textbox
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // Queries longer than 16 characters are refused: a toast is shown, the
                    // keyboard is hidden and the adapter keeps its previous filter. A 17-character
                    // query, for example, never reaches the adapter.
                    if (newText.length() > 16) {
                        Toast.makeText(
                                FoodDetailActivity.this,
                                "Please enter keywords under the range of 16 characters",
                                Toast.LENGTH_LONG).show();
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        return false;
                    } else {
                        adapter.getFilter().filter(newText);
                        // The empty view is attached on the first accepted query change, so the
                        // placeholder can appear only after filtering has started and left no
                        // rows.
                        foodItemsList.setEmptyView(findViewById(R.id.empty_view));
                    }
                    return true;
                }
            });
        }
        // Assigns the custom fonts to the text views
        foodItemLabel = (TextView) findViewById(R.id.food_item_label);
        secretorLabel = (TextView) findViewById(R.id.secretor_label);
        nonSecretorLabel = (TextView) findViewById(R.id.non_secretor_label);
        neutralText = (TextView) findViewById(R.id.neutral_text) ;
        avoidText = (TextView) findViewById(R.id.avoid_text);
        beneficialText = (TextView) findViewById(R.id.beneficial_text);
        //Select the assets folder first directory then choose the type of font from that folder.
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        foodItemLabel.setTypeface(bold);
        secretorLabel.setTypeface(bold);
        nonSecretorLabel.setTypeface(bold);
        neutralText.setTypeface(regular);
        avoidText.setTypeface(regular);
        beneficialText.setTypeface(regular);

        neutralText.setOnClickListener(this);
        avoidText.setOnClickListener(this);
        beneficialText.setOnClickListener(this);

        // The activity's onClick handles this click too, so opening the search box counts toward
        // the shared one-second debounce.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchView.setOnSearchClickListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ads are destroyed only when initialized is false, matching onResume, where a true flag
        // just hides the view without starting it.
        if (!((GlobalClass) getApplication()).initialized) {
            destroyAds();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!((GlobalClass) getApplication()).initialized) {
            pauseAds();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With initialized true, the banner stays hidden and no load is queued. Otherwise startAds
        // shows the banner according to connectivity and requests a new ad.
        if (((GlobalClass) getApplication()).initialized) {
            adView.setVisibility(View.GONE);
        }else
        {
            startAds();
        }
    }
}
