/*
 * Runs the main screen: a navigation drawer whose items swap fragments in the fragment_view
 * container or start other activities, a BMI shortcut button, and a banner ad using the same
 * connectivity-gated load and retry loop as FoodDetailActivity. onCreate may first start
 * AdAfterSplashActivity. It then logs launch analytics, schedules a daily notification alarm,
 * shows BloodTypesFragment with the drawer open and prepares the diet database. Back presses lead
 * from other sections to the blood types list and, from there, cycle through a rating dialog and a
 * remove-ads screen. Static fields such as lastClickTime, rateShown and rateDialog carry state
 * across instances and screens.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import example.ninesol.com.bloodgroupdiet.BroadcastReceiver.NotificationOnReceiver;
import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.bmi.AboutUsFragment;
import example.ninesol.com.bloodgroupdiet.bmi.BloodDetailFragment;
import example.ninesol.com.bloodgroupdiet.bmi.BloodTypesFragment;
import example.ninesol.com.bloodgroupdiet.bmi.BmiCalculatorFragment;
import example.ninesol.com.bloodgroupdiet.bmi.DisclaimerFragment;
import example.ninesol.com.bloodgroupdiet.bmi.SettingsFragment;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.f.PurchaseListener;
import example.ninesol.com.bloodgroupdiet.i.AppPrefs;
import example.ninesol.com.bloodgroupdiet.i.PurchaseStore;
import example.ninesol.com.bloodgroupdiet.ads.AdImageStore;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity implements View.OnClickListener
            ,View.OnLongClickListener
             ,PurchaseListener{
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    /**
     * Static, so it is reachable from outside this instance. onBackPressed reads its checked items
     * by index to decide where back leads.
     */
    public static NavigationView navigationView;
    public static ImageButton bmiButton;
    /**
     * A new PurchaseStore is assigned in each onCreate, and the purchase check there reads this
     * field.
     */
    public static PurchaseStore adManager;
    /**
     * Holds the last rating dialog built in onBackPressed, so onPause and the database error path
     * can dismiss it if it is still showing.
     */
    public static AlertDialog rateDialog;

    /**
     * Elapsed realtime of the last accepted debounced tap or back press, shared with
     * FoodDetailActivity. It starts at 0, so the first tap after boot time has passed 1000 ms is
     * always accepted.
     */
    public static long lastClickTime = 0;
    /**
     * Drives the back-press cycle on the blood types screen. When false, the rating dialog is
     * shown; when true, the next back press takes the remove-ads path and resets the flag.
     */
    public static boolean rateShown = false;
    AdView adView;
    // navigation drawer toggle
    private android.support.v7.app.ActionBarDrawerToggle drawerToggle;
    private AppPrefs preferenceManager;
    private final Handler handler = new Handler();
    private int retryDelay = 3000;
    private int maxRetryDelay = 10000;
    /**
     * These three flags mark menu items that leave this screen instead of swapping a fragment.
     * handleMenuItem sets them in its switch and clears them after the fragment step.
     */
    private boolean wasShared = false;
    private boolean wasMoreApps = false;
    private boolean wasRemoveAds = false;

    public static String crossPressName = "CrossPress_Name";

    /**
     * Sets up all the navigation view menu items.
     *
     * @param navigationView represents the menu items on the screen
     */
    private void setupNavigationView(NavigationView navigationView) {
        // Returning true lets the drawer mark the item checked after this callback. On the next
        // tap, isChecked in handleMenuItem then tells whether the item was already the current
        // section.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                handleMenuItem(menuItem);

                return true;
            }
        });
        navigationView.getMenu().getItem(0).setChecked(true); // highlights the blood type menu item
    }

    /**
     * Called when a navigation menu item is selected.
     *
     * @param menuItem represents an item present in the left side menu
     */
    private void handleMenuItem(MenuItem menuItem) {
        // Stays null for items that start an activity or share. The flags below keep those items
        // away from fragment creation.
        Class fragmentClass = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Tapping the already-checked item only closes the drawer. When a BloodDetailFragment is
        // on screen, fragmentManager.popBackStack() is called first.
        if (menuItem.isChecked()) { // checks, if the menuItem is already selected
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_view);
            if (currentFragment instanceof BloodDetailFragment) { // checks whether the current fragment is a BloodDetailFragment
                fragmentManager.popBackStack();
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.closeDrawers();
            }
        } else { // if not, transition to that menuItem
            // The top back-stack entry, if any, is popped before switching sections.
            fragmentManager.popBackStack();
            switch (menuItem.getItemId()) {
                case R.id.blood_type:
                    fragmentClass = BloodTypesFragment.class;
                    break;
                case R.id.bmi_calculator:
                    fragmentClass = BmiCalculatorFragment.class;
                    break;
                case R.id.settings:
                    fragmentClass = SettingsFragment.class;
                    break;
                case R.id.disclaimer:
                    fragmentClass = DisclaimerFragment.class;
                    break;

                case R.id.remove_ads:

                    // Set before startActivity so the fragment step below is skipped and the
                    // current section stays on screen.
                    wasRemoveAds = true;
                    Intent removeAdsIntent = new Intent(MainActivity.this,RemoveAdsActivity.class);
                    startActivity(removeAdsIntent);
                    break;

                case R.id.more_apps:
                    wasMoreApps = true;
                    // Opens a market: search URI. No fragment change follows, because wasMoreApps
                    // is set.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Apps"));
                    startActivity(browserIntent);
                    break;
                case R.id.about_us:
                    fragmentClass = AboutUsFragment.class;
                    break;
                case R.id.share:

                    // Sharing is attempted only with a network. Offline, or when shareApp throws,
                    // the user sees the same connectivity toast.
                    if(isNetworkAvailable()) {
                        try {
                            wasShared = true;

                            shareApp();
                        } catch (Exception e) {

                            Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }

            }

            // A fragment is created only when none of the three flags is set. If fragmentClass is
            // still null here, as for an offline share, newInstance throws and the catch prints
            // it, so the current fragment stays and the drawer still closes.
            try {
                if(!wasShared) {
                    if(!wasMoreApps) {
                        if(!wasRemoveAds) {
                            Fragment fragment = (Fragment) fragmentClass.newInstance();
                            fragmentManager.beginTransaction().replace(R.id.fragment_view, fragment).commit();
                            setTitle(menuItem.getTitle());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            drawerLayout.closeDrawers();
            // Clearing the flags after every selection lets the next item swap fragments again.
            wasMoreApps = false;
            wasRemoveAds = false;
            wasShared = false;
        }
    }

    /**
     * Check if Internet Connection is present.
     *
     * @param ctx The application context.
     * @return True if Internet connection in present, false otherwise.
     */

    public static boolean isNetworkConnected(Context ctx) {
        // Unlike isNetworkAvailable, this checks only isConnected and not isAvailable. A null
        // active network returns false.
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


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
     * Binds the toolbar's drawer icon to drawerLayout. It needs both fields set, so onCreate calls
     * it only after finding the toolbar and the drawer.
     */
    private android.support.v7.app.ActionBarDrawerToggle createDrawerToggle() {
        return new android.support.v7.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    private void scheduleNotification() {
        preferenceManager = new AppPrefs(this);
        Intent intent = new Intent(this, NotificationOnReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT matches the same PendingIntent on every launch.
        // A new schedule therefore replaces the old alarm, and cancel finds it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // A missing setting (null) counts as on; only a stored value other than "On" cancels the
        // alarm.
        if (preferenceManager.getNotificationSetting() != null &&
                !preferenceManager.getNotificationSetting().equals("On")) {
            alarmManager.cancel(pendingIntent);
        } else {
            Calendar cal = Calendar.getInstance();
            // moves the date to the Saturday of the current week
            cal.add(Calendar.DATE, 6 - cal.get(Calendar.DAY_OF_WEEK) + 1);

            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the add above moves forward 7
            // minus today: on a Wednesday (4) it adds 3 days, and on a Saturday it adds 0. HOUR 8
            // with AM_PM set to AM gives 8:00:00, while milliseconds keep their current value. The
            // alarm then repeats every INTERVAL_DAY from that start and wakes the device to
            // deliver to NotificationOnReceiver.
            cal.set(Calendar.HOUR, 8);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.AM_PM, Calendar.AM);
            // sets alarm to the desired time
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    private void shareApp() {
        // The share text embeds getPackageName(), so the store link always names the package
        // actually installed.
        String shareBody = "I just found this beautiful App \"Blood Group Diet \" on Play Store - Download Free Now\n https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Blood Group Diet");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // Wrapping the intent in createChooser makes the system show the target picker instead of
        // a default share app.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }


    /**
     * Finds the AdView, sets its first visibility from connectivity and attaches the listener. It
     * must run after setContentView, as onCreate does.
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
     * Offline, it reposts adRunnable after maxRetryDelay (10000 ms), replacing any pending copy.
     * Online, one request is made and the listener handles success or failure.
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
     * Each run makes a single loadAd attempt; resumeAds posts it with no delay.
     */
    private Runnable adRunnable = new Runnable() {

        @Override
        public void run() {
            Log.v("Ads", "Recall");
            loadAd();
        }
    };

    /**
     * A loaded ad shows the banner and a failed one hides it, with no retry queued after a
     * failure. The remaining callbacks only log.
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

    @Override
    public void onPurchaseChanged(boolean hasRemoveAdsPurchase) {
        // For example, true unlocks the drawer and shows the toggle icon. false locks the drawer
        // closed and hides the icon, so it can be opened neither by swipe nor from the toolbar.
        int lockMode = hasRemoveAdsPurchase ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        drawerLayout.setDrawerLockMode(lockMode);
        drawerToggle.setDrawerIndicatorEnabled(hasRemoveAdsPurchase);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected() && netInfo.isAvailable();
    }

    /**
     * Called from onResume only when initialized is false. Any pending retry is dropped and a
     * fresh load is queued with no delay.
     */
    public void resumeAds() {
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
     * Removing adRunnable first stops offline retries while the activity is paused.
     */
    public void pauseAds() {
        Log.e("Ads", "Ends");
        handler.removeCallbacks(adRunnable);
        adView.pause();
    }

    /**
     * Leaves adView null, so no ad call may follow on this instance.
     */
    public void destroyAds() {
        Log.e("Ads", "Destroy");
        adView.destroy();
        adView = null;
    }

    @Override
    public void onBackPressed() {

        // Shares the one-second debounce with taps, so a back press right after any accepted tap
        // is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }

        // Menu items 1, 2, 3 and 6 are checked by index, so reordering the drawer menu changes
        // back behaviour. When one of them is checked, back returns to BloodTypesFragment instead
        // of leaving.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (navigationView.getMenu().getItem(0).isChecked()) {
            // intentionally left with blank implementation
        }
        // Evaluated whatever item 0's state is. With item 0 checked, the outcome depends on the
        // current-fragment test further down.
        if (navigationView.getMenu().getItem(1).isChecked()) {
            fragmentTransaction.replace(R.id.fragment_view, new BloodTypesFragment()).commit();
        } else if (navigationView.getMenu().getItem(2).isChecked()) {
            fragmentTransaction.replace(R.id.fragment_view, new BloodTypesFragment()).commit();
        } else if (navigationView.getMenu().getItem(3).isChecked()) {
            fragmentTransaction.replace(R.id.fragment_view, new BloodTypesFragment()).commit();
        } else if (navigationView.getMenu().getItem(6).isChecked()) {
            fragmentTransaction.replace(R.id.fragment_view, new BloodTypesFragment()).commit();
        } else if (getSupportFragmentManager().findFragmentById(R.id.fragment_view) instanceof BloodTypesFragment) {
            // An AppPrefs is constructed before its static accessors are used, as in onCreate.
            new AppPrefs(this);
            // The first qualifying back press ever opens RemoveAdsOnExit and then clears the flag,
            // so that screen appears once.
            if (AppPrefs.isFirstRunCheck()) {
                Intent removeAdsOnExit = new Intent(MainActivity.this, RemoveAdsOnExit.class);
                startActivity(removeAdsOnExit);

                AppPrefs.setFirstRunCheck(false);
            } else if (!rateShown) {
                // rateShown is set only for users without a purchase. For purchasers it stays
                // false, so the rating dialog appears on every such back press. For everyone else,
                // presses alternate: dialog, then the remove-ads path below, then the dialog
                // again.
                if(!new PurchaseStore(this).isPurchased())
                {
                    rateShown = true;
                }

                // The drawer icon is disabled while the dialog is built. It is enabled again right
                // after show() returns, because show() does not block.
                drawerToggle.setDrawerIndicatorEnabled(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Would you like to rate us?");
                builder.setPositiveButton("Feedback", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("https://market.android.com/details?id="
                                + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
                // Exit finishes every activity in this task on API 16 and above; on older versions
                // it only dismisses the dialog.
                builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        }
                    }
                });
                rateDialog = builder.create();
                rateDialog.show();
                drawerToggle.setDrawerIndicatorEnabled(true);
            } else {

                // Resetting here makes the next back press show the rating dialog again.
                rateShown = false;

                if(!new PurchaseStore(this).isPurchased())
                {
                    Intent i = new Intent(MainActivity.this,RemoveAdsActivity.class);
                    startActivity(i);
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only bmiButton registers this listener. An accepted tap replaces the current fragment
        // with a new BmiCalculatorFragment without adding to the back stack or changing the
        // drawer's checked item.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_view, new BmiCalculatorFragment()).commit();
        setTitle("BMI Calculator");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Assigned to the static field before its isPurchased check below.
        adManager = new PurchaseStore(this);

        AdImageStore adImageStore = new AdImageStore(this);

        int adImageIndex = adImageStore.getCurrentIndex();

        // Looks for img_<index>.png in app_directoryName under the app's data directory; for
        // example, index 2 gives img_2.png.
        File file = new File(getApplicationInfo().dataDir + "/app_directoryName","img_"+adImageIndex+".png");

        // AdAfterSplashActivity opens on top only when a network is up, that image file exists and
        // no purchase is recorded. Setup of this activity continues underneath either way.
        if(isNetworkAvailable()&&file.exists()&& !adManager.isPurchased())
        {
            Intent adOnStart = new Intent(MainActivity.this,AdAfterSplashActivity.class);
            startActivity(adOnStart);
        }

        if (this.getIntent() != null)
            if (this.getIntent().getIntExtra("notificationID", -1) > -1) {
                Analytics.getInstance(MainActivity.this).trackEvent("Notification","Notification_Tapped");
            }

        setupAds();
        scheduleNotification();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
        }

        new AppPrefs(this);

        // Launch counter: with a stored count of 3, this logs "ZZ-03" and then stores 4.
        int countValue = AppPrefs.getCounter();

        Analytics.getInstance(MainActivity.this).trackEvent("Retention","ZZ-0" + countValue);

        AppPrefs.setCounter(countValue + 1);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        setupNavigationView(navigationView);
        // Created only after toolbar and drawerLayout are assigned, because the toggle is built
        // from both.
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);
        // Hides the soft keyboard whenever the drawer finishes opening or closing; the other two
        // callbacks are empty.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

            }

            @Override
            public void onDrawerClosed(View drawerView) {

                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });

        // Aligns the toggle icon with the drawer's current state once the listeners are attached.
        drawerToggle.syncState();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_view, new BloodTypesFragment());
        fragmentTransaction.commit();

        // Every creation opens the drawer over the initial blood types list.
        drawerLayout.openDrawer(Gravity.START);

        bmiButton = (ImageButton) findViewById(R.id.bmi_button);
        bmiButton.setOnClickListener(this);
        bmiButton.setOnLongClickListener(this);
        final DietDatabase dietDatabase = new DietDatabase(this);
        try {
            // The database is prepared and then closed once per creation. On IOException, the
            // trace is printed and a rating dialog that is still showing is dismissed.
            dietDatabase.prepareDatabase();
            dietDatabase.close();
        } catch (IOException e1) {
            e1.printStackTrace();
            if (rateDialog != null && rateDialog.isShowing()) {
                rateDialog.dismiss();
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!((GlobalClass) getApplication()).initialized) {
            destroyAds();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Toast toast = Toast.makeText(getApplicationContext(), "BMI Calculator", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, 100);
        toast.show();
        // Returns false, so the long press is not reported as consumed.
        return false;
    }

    @Override
    protected void onPause() {
        // Dismissed before pausing, so a dialog tied to this activity is not left open while the
        // activity is in the background.
        if (rateDialog != null && rateDialog.isShowing()) {
            rateDialog.dismiss();
        }
        super.onPause();
        if (!((GlobalClass) getApplication()).initialized) {
            pauseAds();
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // Facebook app-event logging is paired: deactivated here and activated in onResume,
            // both only on API 15 and above.
            com.facebook.appevents.AppEventsLogger.deactivateApp(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PurchaseStore isPurchaseStore = new PurchaseStore(this);

        // The remove-ads menu item is hidden once a purchase is recorded; nothing in this class
        // makes it visible again.
        if (isPurchaseStore.isPurchased()) {
            navigationView.getMenu().findItem(R.id.remove_ads).setVisible(false);
        }
        // With initialized true, the banner stays hidden and no load is queued. Otherwise
        // resumeAds restarts the ad loop.
        if (((GlobalClass) getApplication()).initialized) {
            adView.setVisibility(View.GONE);
        } else {
            resumeAds();
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            com.facebook.appevents.AppEventsLogger.activateApp(this);
        }
    }

}
