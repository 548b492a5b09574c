/*
 * Hosts three swipeable tabs (exercises, diet plan, water intake) for the BMI category passed in
 * the launching intent, opening on the diet plan tab, and shows a banner ad. onResume calls
 * resumeAds, which posts retryRunnable at once so loadAd runs; loadAd either requests an ad or,
 * when offline, reposts itself after maxRetryDelay. onPause drops pending retries and pauses the
 * view, and onDestroy destroys it, but only while GlobalClass.initialized is false; when it is
 * true the banner is only hidden on resume. Back and the home arrow share a one-second click guard
 * through MainActivity.lastClickTime.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.SlidingTabClass.SlidingTabLayout;
import example.ninesol.com.bloodgroupdiet.bmi.BmiCalculatorFragment;
import example.ninesol.com.bloodgroupdiet.bmi.DietPlanExerciseFragment;
import example.ninesol.com.bloodgroupdiet.bmi.DietPlanFragment;
import example.ninesol.com.bloodgroupdiet.bmi.WaterIntakeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This Class is provides Diet Plan,
 * Exercise Plan and Water Intake Plan.
 */

public class DietPlanActivity extends AppCompatActivity {

    /**
     * Static so the static nested adapter can read it when building fragments; onCreate sets it
     * from the intent before the pager is wired, and each new activity instance overwrites it.
     */
    static String bmiCategory;

    /**
     * This screen's own view, from initAds until destroyAds sets it to null.
     */
    public AdView adView;

    private final Handler handler = new Handler();
    private Toolbar toolbar;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    public DietPlanExerciseFragment exercisesFragment;
    public DietPlanFragment dietPlanFragment;
    public WaterIntakeFragment waterIntakeFragment;
    private int retryDelay = 3000;
    /**
     * The offline branch of loadAd copies this into retryDelay before posting, so offline retries
     * come every 10000 ms.
     */
    private int maxRetryDelay = 10000;
    /**
     * Re-entry point for loadAd, posted by resumeAds and by the offline branch; removing it from
     * handler stops the loop.
     */
    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            Log.v("Ads", "Recall");
            loadAd();
        }
    };

    /**
     * The three fragment fields are still null here because onCreate assigns them later. Only the
     * list size and titles matter, since getItem(position) builds its own fragments.
     */
    private void setupViewPager(ViewPager viewPager) {
        DietPlanPagerAdapter adapter = new DietPlanPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(exercisesFragment, "Exercises");
        adapter.addFragment(dietPlanFragment, "Diet Plan");
        adapter.addFragment(waterIntakeFragment, "Water Intake");
        viewPager.setAdapter(adapter);
    }

    /**
     * Codes other than the four AdRequest.ERROR_CODE_* values give an empty message.
     */
    private String getErrorMessage(int errCode) {
        String message = "";
        switch (errCode) {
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
     * Needs the layout already set, since it looks up the view; visibility reflects connectivity
     * at creation time, and the listener is attached before any load because loadAd only runs
     * later from resumeAds.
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
     * When online, one request is made and no retry is queued; a failed load only hides the view
     * through the listener. When offline, any pending retry is removed before reposting, so at
     * most one is queued.
     */
    private final void loadAd() {
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } else {
            retryDelay = maxRetryDelay;
            handler.removeCallbacks(retryRunnable);
            handler.postDelayed(retryRunnable, retryDelay);
        }
    }

    private void setupAdListener() {
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Ads", "onAdLoaded");
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("Ads", "onAdFailedToLoad: " + getErrorMessage(errorCode));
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

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Beyond a null check, this also requires the active network to report connected and
        // available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    // Resume Playing Ads
    public void resumeAds() {
        Log.i("Ads", "Starts");

        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
        } else adView.setVisibility(View.GONE);
        adView.resume();
        handler.removeCallbacks(retryRunnable);
        // Zero delay still goes through the main-thread handler, so loadAd runs after this call
        // returns; removing first keeps a single pending retry.
        handler.postDelayed(retryRunnable, 0);
    }

    // Pause Playing Ads
    public void pauseAds() {
        Log.e("Ads", "Ends");
        // Removing the pending retry first keeps loadAd from running against a paused view.
        handler.removeCallbacks(retryRunnable);
        adView.pause();
    }

    // Destroy Ads
    public void destroyAds() {
        Log.e("Ads", "Destroy");
        adView.destroy();
        adView = null;
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 5400 ms elapsed after a click recorded at 5000 ms gives 400 < 1000
        // and is ignored; the timestamp is shared with MainActivity, so a recent click there also
        // blocks this one.
        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000) {
            return;
        }
        MainActivity.lastClickTime = SystemClock.elapsedRealtime();
        // resultDialog is a static dialog of BmiCalculatorFragment; dismissing it here closes it
        // along with this screen.
        BmiCalculatorFragment.resultDialog.dismiss();
        finish();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_plan);

        initAds();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setElevation(0.0f);

        ImageButton bmi = (ImageButton) findViewById(R.id.bmi_button);
        bmi.setVisibility(View.GONE);

        Intent intent = getIntent();
        // If the extra is missing this is null, and the title then reads "Diet Plan for null".
        bmiCategory = intent.getStringExtra("bmi_category");
        getSupportActionBar().setTitle("Diet Plan for " + bmiCategory);
        viewPager = (ViewPager) findViewById(R.id.diet_plan_viewpager);
        // bmiCategory must already be set, since fragments built by the adapter copy it into their
        // arguments.
        setupViewPager(viewPager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.diet_plan_tabs);
        tabLayout.setDistributeEvenly(true);
        tabLayout.setViewPager(viewPager);
        // Index 1 is the diet plan page, so the screen opens on the middle tab with exercises to
        // its left.
        viewPager.setCurrentItem(1);

        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.white);
            }
        });

        exercisesFragment = new DietPlanExerciseFragment();
        dietPlanFragment = new DietPlanFragment();
        waterIntakeFragment = new WaterIntakeFragment();

        // View.setElevation exists only from Lollipop, hence the runtime check; @TargetApi only
        // quiets lint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.setElevation(10.0F);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the same initialized check as onPause, so destroyAds only runs when ads were in
        // use.
        if (!((GlobalClass) getApplication()).initialized) {
            destroyAds();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000) {
            return false;
        }
        MainActivity.lastClickTime = SystemClock.elapsedRealtime();

        switch (item.getItemId()) {
            case android.R.id.home:
                BmiCalculatorFragment.resultDialog.dismiss();
                finish();
                break;
        }

        // Returns false even after handling home, so the item is also offered to other handlers.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused only while initialized is false, matching onResume, which resumes ads in that
        // case and otherwise only hides the view.
        if (!((GlobalClass) getApplication()).initialized) {
            pauseAds();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (((GlobalClass) getApplication()).initialized) {
            adView.setVisibility(View.GONE);
        } else resumeAds();
    }


    /**
     * Page count and titles come from addFragment, but page contents come from getItem, so both
     * must list pages in the same order: 0 exercises, 1 diet plan, 2 water intake.
     */
    static class DietPlanPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<Fragment>();
        private final List<String> titles = new ArrayList<String>();

        public DietPlanPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for pages it has not already added, so each
            // bundle captures bmiCategory as it is at that moment.
            switch (position) {
                case 1:
                    DietPlanFragment fragment = new DietPlanFragment();
                    final Bundle args = new Bundle();
                    args.putString("bmi_category", bmiCategory);
                    fragment.setArguments(args);
                    return fragment;
                case 0:
                    DietPlanExerciseFragment exFragment = new DietPlanExerciseFragment();
                    final Bundle args2 = new Bundle();
                    args2.putString("bmi_category", bmiCategory);
                    exFragment.setArguments(args2);
                    return exFragment;
                case 2:
                    return new WaterIntakeFragment();
            }
            // Positions other than 0, 1 and 2 yield null; getCount keeps the pager within the
            // three added pages.
            return null;
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
