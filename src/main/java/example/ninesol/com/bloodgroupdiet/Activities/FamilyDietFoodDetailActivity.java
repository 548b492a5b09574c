/*
 * Shows one food category, named by the launching intent, as a single list of foods rated against
 * up to four saved blood types, with a banner ad below. onCreate reads four preference slots and
 * loads one DietItem list through DietDatabase.getFoodItems for each slot that does not read
 * Unset. It then hands those lists to showSingleList, showTwoLists, showThreeLists or
 * showFourLists, depending on how many were loaded. These methods pair the lists index by index
 * and give each food, in both its subtitle and its description field, the most restrictive word
 * among the inputs, with Avoid ranking above Neutral and Neutral above Beneficial. Foods that end
 * up Avoid in both fields are dropped, and the rest go to a FoodItemAdapter that the search box
 * filters. Ads load through adRunnable on a Handler: onResume posts it, onPause removes it, and
 * while no network is connected it reposts itself every ten seconds.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.g.BillingManager;
import example.ninesol.com.bloodgroupdiet.adapters.FoodItemAdapter;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.h.DietItem;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener so that the two rating labels and the search view's open button
 * all reach the same onClick, which debounces taps and picks a dialog by view id.
 */
public class FamilyDietFoodDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Slot values read in onCreate. Which of the four are not Unset decides how many lists are
     * loaded and which merge method runs. Slot order also fixes list order: the lowest-numbered
     * slot in use always feeds primaryList, the next one secondList, and so on.
     */
    public String bloodType1 = null;
    public String bloodType2 = null;
    public String bloodType3 = null;
    public String bloodType4 = null;
    private ListView listView;
    private SearchView searchView;
    /**
     * The adapter currently attached to listView. One of the show methods replaces it during
     * onCreate, and the search box's text listener filters through it, so the filter always works
     * on the merged, pruned list.
     */
    private FoodItemAdapter adapter;
    /**
     * Per-slot lists from getFoodItems, matched by position: entry k in every list is treated as
     * the same food. primaryList supplies the titles of merged items, and with only one slot in
     * use it is itself the list that gets pruned and shown.
     */
    ArrayList<DietItem> primaryList = new ArrayList<>();
    /**
     * Second and third slot lists. Each must have an entry at every index of primaryList, or the
     * merge loops fail with an index error when they read past the end.
     */
    ArrayList<DietItem> secondList = new ArrayList<>();
    ArrayList<DietItem> thirdList = new ArrayList<>();
    /**
     * Holds the fourth slot's foods when all four slots are in use. showThreeLists also uses it as
     * its output, appending one merged item per index; in the three-slot branches it is never
     * loaded, so it starts empty.
     */
    ArrayList<DietItem> fourthList = new ArrayList<>();
    /**
     * Output list of showFourLists only; it receives one merged item per index of primaryList
     * before Avoid/Avoid items are pruned.
     */
    ArrayList<DietItem> combinedList = new ArrayList<>();
    private TextView neutralText;
    private TextView beneficialText;
    private Toolbar toolbar;
    /**
     * Category name from the intent extra food_item. It becomes the toolbar title and is the
     * second argument of every getFoodItems call, so all lists describe the same category.
     */
    public String foodItemName;
    /**
     * Banner view, found in setupAds and set to null by destroyAds. Every ad method dereferences
     * it, so they must run between onCreate and onDestroy.
     */
    AdView adView;
    /**
     * Created with the no-argument constructor while the activity is being built, so it posts to
     * the main thread's looper and adRunnable runs on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Delay passed to postDelayed when loadAd reschedules itself. loadAd overwrites it with
     * adRetryDelay just before posting, so each repost waits 10000 ms.
     */
    private int adDelay = 3000;
    private int adRetryDelay = 10000; // retry delay used while no network is available
    /**
     * Posted by startAds with no delay and by loadAd while offline. Each run logs and calls
     * loadAd, so while offline the two form a loop of one attempt every adRetryDelay ms until
     * stopAds removes the pending copy or a network appears.
     */
    private Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            Log.v("Ads", "Recall");
            loadAd();
        }
    };

    /**
     * Fills in dietItem for index k when showThreeLists has found all three subtitles Beneficial,
     * so the subtitle written is always Beneficial. The description is the most restrictive of the
     * three descriptions at k. The 27 branches spell out every mix of Beneficial, Neutral and
     * Avoid in the order primary, second, third. A description holding any other word matches no
     * branch and leaves dietItem as its caller built it, with only a title. k must be a valid
     * index in primaryList, secondList and thirdList.
     */
    private void applyThreeListsBeneficial(DietItem dietItem, int k) {
        if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // Only when all three descriptions are Beneficial does the merged description stay
            // Beneficial; every other branch below lowers it.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Beneficial");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral")) {
            // One Neutral and no Avoid gives Neutral. Here the third list's Neutral is the lowest
            // of Beneficial, Beneficial, Neutral.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid")) {
            // A single Avoid is enough, whatever its position: Beneficial, Beneficial, Avoid still
            // gives Avoid.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // A Neutral in the second position gives the same Neutral result as one in the third;
            // this branch and the next both write Neutral.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid")) {
            // Beneficial, Neutral, Avoid: the Avoid outranks the Neutral, so the description is
            // Avoid.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // With the second description Avoid, this branch and the next two write Avoid whatever
            // the third list says.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // From here on the first description is Neutral, so Beneficial can no longer result.
            // The outcome is Neutral unless a later list says Avoid.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid")) {
            // Neutral, Beneficial, Avoid: the Avoid wins over both of the others.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral")) {
            // All three Neutral gives Neutral, the same result as any mix of Neutral and
            // Beneficial without an Avoid.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // Second description Avoid: this branch and the next two give Avoid.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // The last nine branches all have Avoid in primaryList, and every one writes Avoid, so
            // the first list alone settles them.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        }
    }

    /**
     * Turns an AdRequest error code into the text that onAdFailedToLoad logs. The four named codes
     * get a short label. Any other code returns the empty string, so the log line then ends right
     * after the colon.
     */
    private String getErrorMessage(int errorCode) {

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
        }

        return errorMessage;
    }

    /**
     * Uses the same description table as applyThreeListsBeneficial but writes subtitle Neutral.
     * showThreeLists calls it when no subtitle at index k is Avoid and at least one is Neutral.
     * Example: descriptions Beneficial, Avoid, Neutral reach the branch that writes Avoid, giving
     * Neutral/Avoid. k must index all three lists.
     */
    private void applyThreeListsNeutral(DietItem dietItem, int k) {
        if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // Neutral/Beneficial can result: the subtitle case comes from the three subtitles,
            // while this description comes from three Beneficial descriptions, and the two are
            // combined separately.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Beneficial");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral")) {
            // Beneficial, Beneficial, Neutral lowers the description to Neutral. The item is kept
            // later because neither field is Avoid.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid")) {
            // An Avoid description gives Neutral/Avoid. Such an item is still listed, because
            // pruning drops only foods that are Avoid in both fields.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // Second description Avoid: this branch and the next two write Avoid, whatever the
            // third list holds.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // First description Neutral: results from here on are Neutral or Avoid, never
            // Beneficial.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral")) {
            // All three Neutral gives Neutral/Neutral, the plainest outcome of this helper.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // The nine branches that start with an Avoid description all give Avoid, so the first
            // list alone decides them.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        }
    }

    /**
     * Used by showThreeLists whenever any subtitle at index k is Avoid; it writes subtitle Avoid
     * and the most restrictive of the three descriptions. Because the description is combined
     * separately, a food can come out Avoid/Beneficial or Avoid/Neutral and still be listed. Every
     * branch here that writes description Avoid yields Avoid/Avoid, and showThreeLists removes
     * those foods.
     */
    private void applyThreeListsAvoid(DietItem dietItem, int k) {
        if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // Avoid/Beneficial: the subtitle case is Avoid, but all three descriptions are
            // Beneficial, so this item survives pruning.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Beneficial");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral")) {
            // Avoid/Neutral is kept in the list. Only a Neutral and no Avoid among the
            // descriptions lead here.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid")) {
            // Avoid/Avoid is the exact pair that the pruning loop in showThreeLists removes, so a
            // food reaching this branch disappears from the screen.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // Neutral in the second position with no Avoid: Avoid/Neutral again, and the food
            // stays listed.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // Second description Avoid: this branch and the next two give Avoid/Avoid, so these
            // foods are removed.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // First description Neutral: the result is Avoid/Neutral, which is kept, unless
            // another description is Avoid.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral")) {
            // Three Neutral descriptions give Avoid/Neutral; the item is listed despite its Avoid
            // subtitle.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial")) {
            // With the first description Avoid, all nine remaining branches write Avoid/Avoid, so
            // the food is always removed.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        }
    }

    /**
     * Fills in dietItem for index k when showFourLists has found all four subtitles Beneficial, so
     * the subtitle is always Beneficial. The 81 branches list every mix of four descriptions in
     * the order primary, second, third, fourth. The description written is the most restrictive
     * one, with Avoid over Neutral over Beneficial. k must be a valid index in all four lists, and
     * a description outside the three words matches no branch.
     */
    private void applyFourListsBeneficial(DietItem dietItem, int k) {
        if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // The single all-Beneficial case. It is the only way a food comes out
            // Beneficial/Beneficial when four lists are merged.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Beneficial");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            // A Neutral in the fourth list alone is enough to lower the description: Beneficial,
            // Beneficial, Beneficial, Neutral gives Neutral.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            // Likewise, one Avoid, even in the last position, gives Avoid.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Third description Neutral: in this group of three, the fourth list changes the
            // result only when it is Avoid; otherwise it stays Neutral.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Third description Avoid: this branch and the next two give Avoid, whatever the
            // fourth list says.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Second description Neutral: this block of nine mirrors the one above, but Neutral is
            // now the best result that can still be reached.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Second description Avoid: all nine branches of this block give Avoid.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // First description Neutral: from here on the best reachable description is Neutral,
            // and an Avoid anywhere still gives Avoid.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            // Four Neutral descriptions give Neutral, the same as any mix of Neutral and
            // Beneficial.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // First description Neutral and second Avoid: all nine branches in this block give
            // Avoid.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // The last 27 branches start with Avoid in primaryList and all write Avoid, so the
            // first list settles them.
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Beneficial");
            dietItem.setDescription("Avoid");
        }
    }

    /**
     * Uses the same 81-row description table as applyFourListsBeneficial but writes subtitle
     * Neutral. showFourLists uses it when no subtitle at k is Avoid and at least one is Neutral.
     * Example: subtitles Beneficial, Neutral, Beneficial, Beneficial with descriptions Beneficial,
     * Beneficial, Neutral, Beneficial reach a branch that writes Neutral/Neutral.
     */
    private void applyFourListsNeutral(DietItem dietItem, int k) {
        if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Neutral/Beneficial: subtitle and description are merged separately, so four
            // Beneficial descriptions keep Beneficial under a Neutral subtitle case.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Beneficial");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            // A single Neutral among the descriptions gives Neutral/Neutral, which stays in the
            // list.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            // Neutral/Avoid is kept in the list; pruning drops only foods that are Avoid in both
            // fields.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Third description Avoid: this branch and the next two give Avoid.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // First description Beneficial, second Neutral: the block of nine below gives Neutral
            // unless an Avoid appears.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Second description Avoid: all nine branches of this block give Avoid.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // First description Neutral: outcomes from here on are Neutral or Avoid only.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            // All four descriptions Neutral gives Neutral/Neutral.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // First description Neutral and second Avoid: every branch in this block gives Avoid.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // The 27 branches that start with an Avoid description all write Avoid.
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Neutral");
            dietItem.setDescription("Avoid");
        }
    }

    /**
     * Used by showFourLists for the 65 subtitle cases that contain at least one Avoid. It writes
     * subtitle Avoid and the most restrictive of the four descriptions. Any branch that writes
     * description Avoid makes the food Avoid/Avoid, which showFourLists then removes;
     * Avoid/Neutral and Avoid/Beneficial stay listed.
     */
    private void applyFourListsAvoid(DietItem dietItem, int k) {
        if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Avoid/Beneficial is kept, since all four descriptions are Beneficial.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Beneficial");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            // Avoid/Neutral: one Neutral and no Avoid among the descriptions, so the food stays
            // listed.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            // Avoid/Avoid, which showFourLists' pruning loop removes.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Third description Avoid: this branch and the next two are Avoid/Avoid, so these
            // foods are removed.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Second description Neutral: this block keeps the food as Avoid/Neutral unless the
            // third or fourth description is Avoid.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // Second description Avoid: all nine foods in this block end up Avoid/Avoid and are
            // removed.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Beneficial") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // First description Neutral: the best result from here on is Avoid/Neutral.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            // All four Neutral gives Avoid/Neutral, which is kept.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Neutral");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // First description Neutral and second Avoid: all nine branches give Avoid/Avoid, so
            // the food is removed.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Neutral") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            // All 27 branches from here start with an Avoid description, so every food reaching
            // them is Avoid/Avoid and is removed from the list.
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Beneficial") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Neutral") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Beneficial") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Neutral") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Beneficial")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Neutral")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        } else if (primaryList.get(k).getDescription().equals("Avoid") && secondList.get(k).getDescription().equals("Avoid") && thirdList.get(k).getDescription().equals("Avoid") && fourthList.get(k).getDescription().equals("Avoid")) {
            dietItem.setSubtitle("Avoid");
            dietItem.setDescription("Avoid");
        }
    }

    /**
     * With one slot in use no merging is needed, so primaryList itself is pruned and shown. The
     * list returned by getFoodItems is changed in place.
     */
    private void showSingleList() {
        // Removes every Avoid/Avoid item. After a removal k is set to -1, so the loop's k++
        // restarts the scan at 0 and the item that slid into the freed slot is not skipped.
        // Example: [Avoid/Avoid, Avoid/Avoid, Neutral/Beneficial] removes index 0 twice and ends
        // with one item. Each restart rescans from the start.
        for (int k = 0; k < primaryList.size(); k++) {
            if (primaryList.get(k).getSubtitle().equals("Avoid") && primaryList.get(k).getDescription().equals("Avoid")) {
                primaryList.remove(k);
                k = -1;
            }
        }
        // Binds the pruned primaryList. The search box's filter calls go through this adapter, so
        // they only ever see foods that survived pruning.
        adapter = new FoodItemAdapter(FamilyDietFoodDetailActivity.this, primaryList);
        listView.setAdapter(adapter);
    }

    /**
     * Merges two slots into a new list, finalizedList, with one fresh DietItem per index of
     * primaryList. The outer branch picks the subtitle from the pair of subtitles and the inner
     * branch picks the description from the pair of descriptions. In both, the more restrictive
     * word wins: Avoid over Neutral over Beneficial. Example: subtitles Beneficial and Neutral
     * with descriptions Neutral and Avoid give Neutral/Avoid, which stays listed.
     */
    private void showTwoLists() {
        ArrayList<DietItem> finalizedList = new ArrayList<>();
        for (int i = 0; i < primaryList.size(); i++) {
            // A new item for each index, so neither loaded list is changed; only the title is
            // copied, and it comes from primaryList.
            DietItem dietItem = new DietItem();
            dietItem.setTitle(primaryList.get(i).getTitle());
            // Nine outer branches cover every pair of subtitles. A pair holding any other word
            // matches none, so the new item keeps only its title.
            if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial")) {
                // This inner table repeats in every outer branch: Beneficial only when both
                // descriptions are Beneficial, Avoid when either is Avoid, and Neutral otherwise.
                if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Beneficial");
                    dietItem.setDescription("Beneficial");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Neutral")) {
                    // Beneficial and Neutral: the Neutral description wins.
                    dietItem.setSubtitle("Beneficial");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Avoid")) {
                    // An Avoid description gives Avoid, whichever list holds it.
                    dietItem.setSubtitle("Beneficial");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Beneficial");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Neutral")) {
                    // Two Neutral descriptions stay Neutral.
                    dietItem.setSubtitle("Beneficial");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Beneficial");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Beneficial")) {
                    // Avoid in primaryList gives Avoid whatever secondList says; the next two
                    // branches do the same.
                    dietItem.setSubtitle("Beneficial");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Beneficial");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Beneficial");
                    dietItem.setDescription("Avoid");
                }
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral")) {
                if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Beneficial")) {
                    // One Neutral lowers the subtitle to Neutral. Descriptions are still combined
                    // on their own, so Neutral/Beneficial is possible here.
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Beneficial");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Avoid")) {
                    // Neutral/Avoid: this item is still listed after pruning.
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                }
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid")) {
                if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Beneficial")) {
                    // A subtitle pair holding an Avoid gives subtitle Avoid, and this is one of
                    // five such outer branches. With both descriptions Beneficial the result is
                    // Avoid/Beneficial, so the food stays in the list.
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Beneficial");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Avoid")) {
                    // Avoid/Avoid: this result is removed by the pruning loop after the merge.
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                }
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial")) {
                if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Beneficial")) {
                    // Neutral then Beneficial subtitles give the same Neutral case as Beneficial
                    // then Neutral, since the merge does not depend on order.
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Beneficial");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                }
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral")) {
                if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Beneficial")) {
                    // Both subtitles Neutral still give Neutral, and the description table is
                    // unchanged.
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Beneficial");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Neutral");
                    dietItem.setDescription("Avoid");
                }
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid")) {
                if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Beneficial")) {
                    // Neutral and Avoid subtitles give Avoid, so only the descriptions decide
                    // whether the food survives pruning.
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Beneficial");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                }
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial")) {
                if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Beneficial")) {
                    // An Avoid coming from primaryList's subtitle has the same outcome as one
                    // coming from secondList's, since the merge is symmetric.
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Beneficial");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                }
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral")) {
                if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Beneficial")) {
                    // Avoid with Neutral gives Avoid; the description decides between
                    // Avoid/Beneficial, Avoid/Neutral and a removed Avoid/Avoid.
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Beneficial");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                }
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid")) {
                if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Beneficial")) {
                    // Both subtitles Avoid: the food is kept only if neither description is Avoid,
                    // e.g. Beneficial and Neutral give Avoid/Neutral.
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Beneficial");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Beneficial") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Neutral");
                } else if (primaryList.get(i).getDescription().equals("Neutral") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Beneficial")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Neutral")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                } else if (primaryList.get(i).getDescription().equals("Avoid") && secondList.get(i).getDescription().equals("Avoid")) {
                    dietItem.setSubtitle("Avoid");
                    dietItem.setDescription("Avoid");
                }
            }
            // Added even when no branch matched, so finalizedList holds exactly primaryList.size()
            // items before pruning.
            finalizedList.add(dietItem);
        }
        // Uses the same restart-from-zero removal as showSingleList. Here an item is dropped only
        // if both merged fields came out Avoid, e.g. subtitles Beneficial and Avoid with
        // descriptions Avoid and Neutral.
        for (int l = 0; l < finalizedList.size(); l++) {
            if (finalizedList.get(l).getSubtitle().equals("Avoid") && finalizedList.get(l).getDescription().equals("Avoid")) {
                finalizedList.remove(l);
                l = -1;
            }
        }
        // Shows the merged, pruned list; the loaded lists remain as getFoodItems returned them.
        adapter = new FoodItemAdapter(FamilyDietFoodDetailActivity.this, finalizedList);
        listView.setAdapter(adapter);
    }

    /**
     * Merges three slots. For each index it picks one of the three apply helpers from the three
     * subtitles, and that helper sets both fields, so the merged subtitle is again the most
     * restrictive subtitle. Example: subtitles Beneficial, Neutral, Beneficial with descriptions
     * Beneficial, Beneficial, Avoid go to applyThreeListsNeutral and come out Neutral/Avoid, which
     * stays listed. Results go into fourthList.
     */
    private void showThreeLists() {
        for (int i = 0; i < primaryList.size(); i++) {
            DietItem dietItem = new DietItem();
            dietItem.setTitle(primaryList.get(i).getTitle());
            // The 27 branches list every subtitle triple in order. Only the all-Beneficial triple
            // uses applyThreeListsBeneficial.
            if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial")) {
                applyThreeListsBeneficial(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral")) {
                // No Avoid but at least one Neutral goes to applyThreeListsNeutral, as this branch
                // and six others do.
                applyThreeListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid")) {
                // Any Avoid among the subtitles sends the index to applyThreeListsAvoid; 19 of the
                // 27 branches do so.
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial")) {
                applyThreeListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral")) {
                applyThreeListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial")) {
                // First subtitle Neutral: this branch and the next one stay Neutral, and the one
                // after them turns to Avoid because the third subtitle is Avoid.
                applyThreeListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral")) {
                applyThreeListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial")) {
                applyThreeListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral")) {
                applyThreeListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial")) {
                // From here on primaryList's subtitle is Avoid, and all nine remaining branches
                // use applyThreeListsAvoid.
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral")) {
                applyThreeListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid")) {
                applyThreeListsAvoid(dietItem, i);
            }
            // Appended even if no branch matched, which keeps one output item per index.
            fourthList.add(dietItem);
        }
        // Prunes Avoid/Avoid items from fourthList with the same restart-at-zero scan used in the
        // other show methods.
        for (int o = 0; o < fourthList.size(); o++) {
            if (fourthList.get(o).getSubtitle().equals("Avoid") && fourthList.get(o).getDescription().equals("Avoid")) {
                fourthList.remove(o);
                o = -1;
            }
        }
        // fourthList now holds the merged three-slot result and backs the adapter.
        adapter = new FoodItemAdapter(FamilyDietFoodDetailActivity.this, fourthList);
        listView.setAdapter(adapter);
    }

    /**
     * Merges all four slots into combinedList, following the same scheme as showThreeLists: the
     * four subtitles pick a helper that writes the merged subtitle and the most restrictive
     * description. Example: subtitles Beneficial, Neutral, Beneficial, Beneficial with
     * descriptions Beneficial, Beneficial, Avoid, Beneficial go to applyFourListsNeutral and yield
     * Neutral/Avoid, which is kept. All four lists must reach every index of primaryList.
     */
    private void showFourLists() {
        for (int i = 0; i < primaryList.size(); i++) {
            DietItem dietItem = new DietItem();
            dietItem.setTitle(primaryList.get(i).getTitle());
            // The 81 branches list every subtitle quadruple in order; only the all-Beneficial one
            // uses applyFourListsBeneficial.
            if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsBeneficial(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                // No Avoid but at least one Neutral: 15 of the 81 branches, including this one,
                // call applyFourListsNeutral.
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                // Any Avoid subtitle, even in the fourth slot, gives the Avoid case; 65 branches
                // call applyFourListsAvoid.
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                // Third subtitle Avoid: these three branches use the Avoid helper whatever the
                // fourth subtitle.
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                // Second subtitle Avoid: all nine branches in this block use applyFourListsAvoid.
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Beneficial") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                // First subtitle Neutral: the rest of this group uses the Neutral helper unless
                // some later subtitle is Avoid.
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                // All four subtitles Neutral.
                applyFourListsNeutral(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Neutral") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                // The last 27 branches have primaryList's subtitle Avoid and all go to
                // applyFourListsAvoid.
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Beneficial") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Neutral") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Beneficial") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Neutral") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Beneficial")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Neutral")) {
                applyFourListsAvoid(dietItem, i);
            } else if (primaryList.get(i).getSubtitle().equals("Avoid") && secondList.get(i).getSubtitle().equals("Avoid") && thirdList.get(i).getSubtitle().equals("Avoid") && fourthList.get(i).getSubtitle().equals("Avoid")) {
                applyFourListsAvoid(dietItem, i);
            }
            // Appended whether or not a branch matched, so combinedList ends with one item per
            // index before pruning.
            combinedList.add(dietItem);
        }
        // Removes Avoid/Avoid items with the same restart-at-zero scan.
        for (int q = 0; q < combinedList.size(); q++) {
            if (combinedList.get(q).getSubtitle().equals("Avoid") && combinedList.get(q).getDescription().equals("Avoid")) {
                combinedList.remove(q);
                q = -1;
            }
        }
        // combinedList now backs the adapter that the search box filters.
        adapter = new FoodItemAdapter(FamilyDietFoodDetailActivity.this, combinedList);
        listView.setAdapter(adapter);
    }

    /**
     * Finds the banner, sets its first visibility from the current network state and attaches the
     * listener. It does not request an ad itself; the first request comes from startAds in
     * onResume.
     */
    private void setupAds() {
        adView = (AdView) findViewById(R.id.adView);

        // Hidden first; the check below shows it only when a network is connected.
        adView.setVisibility(View.GONE);

        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }

        // The listener must be in place before the first loadAd, which onResume triggers, so that
        // load results can change visibility.
        setupAdListener();

    }

    /**
     * True only if there is an active network and it reports itself both connected and available;
     * with no active network (null) the result is false. Used both to choose banner visibility and
     * to decide whether loadAd requests an ad or schedules a retry.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    /**
     * Requests a new ad when a network is connected; otherwise it reschedules adRunnable after
     * adRetryDelay. Example: offline at resume, the runnable runs at 0 ms, then at 10000 ms, 20000
     * ms and so on, until a network appears or stopAds removes it.
     */
    private final void loadAd() {

        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            // Removing any queued copy before posting keeps at most one retry pending.
            handler.removeCallbacks(adRunnable);
            adDelay = adRetryDelay; //when network problems make sure to load new ad in 10 sec
            handler.postDelayed(adRunnable, adDelay);
        }
    }

    /**
     * The listener reacts only to load results: a loaded ad shows the banner, and a failure hides
     * it and logs the reason through getErrorMessage. Open, close and leave events are only
     * logged.
     */
    private void setupAdListener() {


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Ads", "onAdLoaded");
                // Shown here because setupAds or startAds may have hidden it while offline.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("Ads", "onAdFailedToLoad: " + getErrorMessage(errorCode));
                // Hidden on failure; the next successful load makes it visible again.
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
     * Called from onResume. It refreshes visibility, resumes the AdView and queues adRunnable with
     * no delay, so every resume asks for a fresh ad or starts the offline retry loop. The
     * removeCallbacks call first means a resume never leaves two runnables pending.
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
     * Called from onPause. It cancels any pending load or retry and pauses the AdView, so no ad
     * loads while the screen is not in the foreground.
     */
    public void stopAds() {
        Log.e("Ads", "Ends");
        handler.removeCallbacks(adRunnable);
        adView.pause();
    }

    /**
     * Called from onDestroy. It destroys the banner and drops the reference; afterwards adView is
     * null, so startAds and stopAds must not run again on this instance.
     */
    public void destroyAds() {
        Log.e("Ads", "Destroy");
        adView.destroy();
        adView = null;
    }

    /**
     * Defers to the default back handling, which closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shared handler for both rating labels and the search view's open click. A click within 1000
     * ms of the last accepted one, measured with SystemClock.elapsedRealtime, is ignored. The
     * stamp lives in MainActivity.lastClickTime, so any other code that writes that field also
     * affects this check. Example: last accepted at 50000 ms, a tap at 50600 ms is dropped and a
     * tap at 51100 ms is accepted and becomes the new stamp.
     */
    @Override
    public void onClick(View v) {

        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000L) {
            // Prevent Click
            return;
        } else {
            // The stamp updates only for accepted clicks, so a burst of fast taps is measured from
            // the first one.
            MainActivity.lastClickTime = SystemClock.elapsedRealtime();
        }

        // Each dialog is built with only a message and no buttons, so it closes by the default
        // cancel actions, such as back or a tap outside.
        switch (v.getId()) {
            case R.id.neutral_text:
                AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(FamilyDietFoodDetailActivity.this);
                alertDialogBuilder1.setMessage("Neutral, Acts Like Food");
                AlertDialog alertDialog1;
                alertDialog1 = alertDialogBuilder1.create();
                alertDialog1.show();
                break;
            case R.id.beneficial_text:
                AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(FamilyDietFoodDetailActivity.this);
                alertDialogBuilder2.setMessage("Beneficial, Acts Like Medicine");
                AlertDialog alertDialog2;
                alertDialog2 = alertDialogBuilder2.create();
                alertDialog2.show();
                break;
        }
    }

    public void onClickAdImage(View view) {

    }

    /**
     * Builds the screen in a fixed order: layout, analytics, billing check, ads, toolbar and list,
     * search box, preference-driven loading of lists, and last the rating labels. The loading
     * chain tests the four slots and runs at most one show method, the one matching which slots
     * are in use; the first matching branch wins.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below, including the one inside setupAds,
        // looks up views from this layout.
        setContentView(R.layout.activity_family_food_detail);

        //analytics
        Analytics.getInstance(this).trackScreen("Family_Diet_Detail_Screen");

        // The application object is cast to GlobalClass. Its initialized flag decides whether a
        // purchase query is started through BillingManager's shared instance.
        GlobalClass myApp = ((GlobalClass) getApplication());
        if (!myApp.initialized) {
            BillingManager bm = BillingManager.getInstance(this);
            bm.queryPurchase();
        }
        // Ads are set up before onResume, whose startAds relies on adView being found and on the
        // listener being attached.
        setupAds();

        toolbar = (Toolbar) findViewById(R.id.toolbar_searchable);
        // Must precede the getSupportActionBar calls below, so that this toolbar supplies the
        // action bar they configure.
        setSupportActionBar(toolbar);
        listView = (ListView) findViewById(R.id.food_items_names);
        // Lets the ListView filter its adapter from typed text when the adapter supports
        // filtering; the search box below filters the adapter directly.
        listView.setTextFilterEnabled(true);
        Intent intent = getIntent();
        // Names the category. getStringExtra gives null when the extra is missing, and that null
        // would then reach the title and every database query.
        foodItemName = intent.getStringExtra("food_item");
        // Shows the up arrow; its click arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(foodItemName);
        searchView = (SearchView) findViewById(R.id.search_view);
        // The query listener is attached only on API level 11 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submission to the SearchView's own handling;
                    // filtering already happens as the text changes.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // Queries longer than 16 characters are not filtered, so the adapter keeps the
                    // result of the last shorter query. Example: a 17-character query shows the
                    // toast, hides the keyboard and leaves the previous filter in place.
                    if (newText.length() > 16) {
                        Toast.makeText(FamilyDietFoodDetailActivity.this, "Please enter keywords under the " + "range of 16 characters", Toast.LENGTH_LONG).show();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard using the window token of whichever view currently
                        // has focus.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        TextView emptyView = (TextView) findViewById(R.id.empty_view);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // The adapter's Filter applies newText, and setEmptyView registers
                        // empty_view as the view the list uses when nothing matches.
                        adapter.getFilter().filter(newText);
                        listView.setEmptyView(findViewById(R.id.empty_view));
                        TextView emptyView = (TextView) findViewById(R.id.empty_view);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    // Returning true marks each text change as handled here.
                    return true;
                }
            });
        }
        // Each of the four slots holds either "Unset" or a blood type that is passed on to
        // getFoodItems. A slot never saved reads as "Unset".
        SharedPreferences preferences = getSharedPreferences("BloodGroupDiet", Context.MODE_PRIVATE);
        // Missing keys fall back to Unset, so a fresh install with no saved types matches no
        // branch of the chain below.
        bloodType1 = preferences.getString("blood_type_1", "Unset");
        bloodType2 = preferences.getString("blood_type_2", "Unset");
        bloodType3 = preferences.getString("blood_type_3", "Unset");
        bloodType4 = preferences.getString("blood_type_4", "Unset");
        // Each getFoodItems result below replaces a list field outright, so a loaded list is
        // whatever the database returns for that slot's type and foodItemName.
        DietDatabase dietDatabase = new DietDatabase(FamilyDietFoodDetailActivity.this);
        // Lists that the chosen branch does not reload stay empty; no merge method reads a list
        // its branch did not load.
        primaryList.clear();
        secondList.clear();
        thirdList.clear();

        // One branch per pattern of slots in use. If all four read Unset, none matches, no adapter
        // is attached and the list stays empty. One slot in use: only that slot's list is loaded,
        // into primaryList, and shown after pruning.
        if (bloodType1 != "Unset" && bloodType2.equals("Unset") && bloodType3.equals("Unset") && bloodType4.equals("Unset")) {
            primaryList = dietDatabase.getFoodItems(bloodType1, foodItemName);
            showSingleList();
        } else if (bloodType1.equals("Unset") && bloodType2 != "Unset" && bloodType3.equals("Unset") && bloodType4.equals("Unset")) {
            // Only slot 2 in use; its list still goes into primaryList, since every merge method
            // starts there.
            primaryList = dietDatabase.getFoodItems(bloodType2, foodItemName);
            showSingleList();
        } else if (bloodType1.equals("Unset") && bloodType2.equals("Unset") && bloodType3 != "Unset" && bloodType4.equals("Unset")) {
            primaryList = dietDatabase.getFoodItems(bloodType3, foodItemName);
            showSingleList();
        } else if (bloodType1.equals("Unset") && bloodType2.equals("Unset") && bloodType3.equals("Unset") && bloodType4 != "Unset") {
            primaryList = dietDatabase.getFoodItems(bloodType4, foodItemName);
            showSingleList();
        } else if (bloodType1 != "Unset" && bloodType2 != "Unset" && bloodType3.equals("Unset") && bloodType4.equals("Unset")) {
            // Two slots in use: the lower-numbered slot feeds primaryList and the other feeds
            // secondList; six branches cover every pair.
            primaryList = dietDatabase.getFoodItems(bloodType1, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType2, foodItemName);
            showTwoLists();
        } else if (bloodType1 != "Unset" && bloodType2.equals("Unset") && bloodType3 != "Unset" && bloodType4.equals("Unset")) {
            primaryList = dietDatabase.getFoodItems(bloodType1, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType3, foodItemName);
            showTwoLists();
        } else if (bloodType1 != "Unset" && bloodType2.equals("Unset") && bloodType3.equals("Unset") && bloodType4 != "Unset") {
            primaryList = dietDatabase.getFoodItems(bloodType1, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType4, foodItemName);
            showTwoLists();
        } else if (bloodType1.equals("Unset") && bloodType2 != "Unset" && bloodType3 != "Unset" && bloodType4.equals("Unset")) {
            primaryList = dietDatabase.getFoodItems(bloodType2, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType3, foodItemName);
            showTwoLists();
        } else if (bloodType1.equals("Unset") && bloodType2 != "Unset" && bloodType3.equals("Unset") && bloodType4 != "Unset") {
            primaryList = dietDatabase.getFoodItems(bloodType2, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType4, foodItemName);
            showTwoLists();
        } else if (bloodType1.equals("Unset") && bloodType2.equals("Unset") && bloodType3 != "Unset" && bloodType4 != "Unset") {
            primaryList = dietDatabase.getFoodItems(bloodType3, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType4, foodItemName);
            showTwoLists();
        } else if (bloodType1 != "Unset" && bloodType2 != "Unset" && bloodType3.equals("Unset") && bloodType4 != "Unset") {
            // Three slots in use, here 1, 2 and 4. Lists load in slot order into primary, second
            // and third; four branches cover every triple.
            primaryList = dietDatabase.getFoodItems(bloodType1, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType2, foodItemName);
            thirdList = dietDatabase.getFoodItems(bloodType4, foodItemName);
            showThreeLists();
        } else if (bloodType1.equals("Unset") && bloodType2 != "Unset" && bloodType3 != "Unset" && bloodType4 != "Unset") {
            primaryList = dietDatabase.getFoodItems(bloodType2, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType3, foodItemName);
            thirdList = dietDatabase.getFoodItems(bloodType4, foodItemName);
            showThreeLists();
        } else if (bloodType1 != "Unset" && bloodType2 != "Unset" && bloodType3 != "Unset" && bloodType4.equals("Unset")) {
            primaryList = dietDatabase.getFoodItems(bloodType1, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType2, foodItemName);
            thirdList = dietDatabase.getFoodItems(bloodType3, foodItemName);
            showThreeLists();
        } else if (bloodType1 != "Unset" && bloodType2.contains("Unset") && bloodType3 != "Unset" && bloodType4 != "Unset") {
            primaryList = dietDatabase.getFoodItems(bloodType1, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType3, foodItemName);
            thirdList = dietDatabase.getFoodItems(bloodType4, foodItemName);
            showThreeLists();
        } else if (bloodType1 != "Unset" && bloodType2 != "Unset" && bloodType3 != "Unset" && bloodType4 != "Unset") {
            // All four slots in use; this is the only branch that loads fourthList from the
            // database.
            primaryList = dietDatabase.getFoodItems(bloodType1, foodItemName);
            secondList = dietDatabase.getFoodItems(bloodType2, foodItemName);
            thirdList = dietDatabase.getFoodItems(bloodType3, foodItemName);
            fourthList = dietDatabase.getFoodItems(bloodType4, foodItemName);
            showFourLists();
        }

        // The rating labels are wired after the list is built. Tapping either one opens the
        // explanation dialog from onClick.
        neutralText = (TextView) findViewById(R.id.neutral_text);
        beneficialText = (TextView) findViewById(R.id.beneficial_text);
        // Loads the typeface from the app's assets. The file must exist at that path, or
        // createFromAsset throws at startup.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        neutralText.setTypeface(tf);
        beneficialText.setTypeface(tf);
        // Both labels route to onClick, which picks the dialog by view id.
        neutralText.setOnClickListener(this);
        beneficialText.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The search view's open click also lands in onClick. It matches no case, but it still
            // stamps MainActivity.lastClickTime, so a tap on a rating label within 1000 ms of
            // opening search is ignored.
            searchView.setOnSearchClickListener(this);
        }

    }

    /**
     * Ads are torn down after the framework's own teardown; adView is null from here on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyAds();
    }

    /**
     * The up arrow closes this screen with finish(); other menu items are not handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return false;
    }

    /**
     * Stops the ad loop and pauses the banner while the screen is hidden; paired with startAds in
     * onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopAds();
    }

    /**
     * Every return to the foreground, including the first one after onCreate, restarts the ad loop
     * and asks for a fresh ad.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startAds();
    }
}
