/*
 * Drives the blood type screens from the home cards and checks titles, tabs, overview and exercise
 * text, food lists with ratings, search, the legend, the weight loss dialogs and the recipes.
 * Helpers find views by text or by id among the views actually shown, and read texts and colours.
 * follow turns the last started intent into a real activity through start. Pager pages reuse ids,
 * so shown replaces findViewById wherever a hidden page could match first.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.FoodDetailActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.Activities.RecipeDetailActivity;
import example.ninesol.com.bloodgroupdiet.bmi.FoodFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The four blood type screens, driven from the home screen as a person would. */
public class BloodTypeScreensTest extends AppTest {

    /**
     * FoodFragment.dialog is static and outlives a test, so it is cleared before each one.
     */
    @Before
    public void clearDialog() {
        FoodFragment.dialog = null;
    }

    /** Launches the app and taps a blood type card. */
    static MainActivity openBloodType(int card) {
        MainActivity activity = launch();
        tap(activity.findViewById(card));
        return activity;
    }

    /** Taps the tab (of either tab row) showing this title. */
    static void tapTab(Activity activity, int tabs, String title) {
        // withText returns null when no tab shows the title, and tap then throws a
        // NullPointerException.
        tap(withText(activity.findViewById(tabs), title));
    }

    /** The texts of the TextViews under a view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        // Pre-order: a TextView adds its own text; otherwise each child's texts are added in child
        // order, and other views add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Resolves a colour resource to the same int that ColorDrawable.getColor reports, so the two
     * compare directly.
     */
    static int color(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    static int background(View view) {
        // Works only when the background is a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Follows the intent the app started last into its screen. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Starting with the same intent carries its extras, such as blood_type and food_item, into
        // the new screen.
        return start(type, intent);
    }

    @Test
    public void cardOpensItsBloodGroupWithFourTabsOnFoods() {
        String[] types = {"A", "B", "AB", "O"};
        int[] cards = {R.id.blood_a_card, R.id.blood_b_card, R.id.blood_ab_card, R.id.blood_o_card};
        MainActivity activity = null;
        // Each pass launches a fresh MainActivity, so activity ends as the O screen, and the tab
        // checks below run on it.
        for (int i = 0; i < cards.length; i++) {
            activity = openBloodType(cards[i]);
            assertEquals("Blood Group " + types[i], activity.getTitle().toString());
            assertEquals(Arrays.asList("Overview", "Foods", "Exercises", "Recipes"),
                    texts(activity.findViewById(R.id.tabs)));
            // food_scroll is shown right after the card tap, so Foods is the tab selected on
            // entry.
            assertTrue(activity.findViewById(R.id.food_scroll).isShown());
        }
        tapTab(activity, R.id.tabs, "Overview");
        assertTrue(activity.findViewById(R.id.overview_layout).isShown());
        assertFalse(activity.findViewById(R.id.food_scroll).isShown());
        tapTab(activity, R.id.tabs, "Exercises");
        assertTrue(activity.findViewById(R.id.exercises_layout).isShown());
        assertFalse(activity.findViewById(R.id.overview_layout).isShown());
        tapTab(activity, R.id.tabs, "Recipes");
        // Recipes shows the Secretor and Non-Secretor tab row rather than a layout of its own.
        assertTrue(activity.findViewById(R.id.blood_type_tabs).isShown());
        tapTab(activity, R.id.tabs, "Foods");
        assertTrue(activity.findViewById(R.id.food_scroll).isShown());
    }

    @Test
    public void overviewAndExercisesShowThatTypesText() {
        MainActivity activity = openBloodType(R.id.blood_b_card);
        tapTab(activity, R.id.tabs, "Overview");
        List<String> overview = texts(activity.findViewById(R.id.overview_layout));
        assertEquals(3, overview.size());
        assertTrue(overview.get(0).startsWith("Blood type B has one of the most flexible plans."));
        assertTrue(overview.get(1).contains("cut back on are chicken"));

        tapTab(activity, R.id.tabs, "Exercises");
        LinearLayout exercises = (LinearLayout) activity.findViewById(R.id.exercises_layout);
        // Each exercise row holds a bullet TextView and the text beside it; the third row goes
        // unchecked.
        assertEquals(3, exercises.getChildCount());
        assertEquals(Arrays.asList("\u2022 ", "Tennis or cycling: 45 to 60 minutes, two or three times a week."),
                texts(exercises.getChildAt(0)));
        assertEquals(Arrays.asList("\u2022 ", "Hiking: 60 minutes, once a week."), texts(exercises.getChildAt(1)));
    }

    @Test
    public void foodCardOpensTheCategoryWithRatingsSearchAndLegend() {
        MainActivity activity = openBloodType(R.id.blood_b_card);
        String[] categories = {"Beans & Legumes", "Beverages", "Condiments", "Dairy", "Eggs & Roes", "Fish", "Fruits",
                "Grains", "Herbs & Spices", "Meat", "Nuts & Seeds", "Oil", "Sweeteners", "Vegetables"};
        int[] cards = {R.id.beans_legumes_card, R.id.beverages_card, R.id.condiments_card, R.id.dairy_card,
                R.id.eggs_roes_card, R.id.fish_card, R.id.fruits_card, R.id.grains_card, R.id.herbs_spices_card,
                R.id.meat_card, R.id.nuts_seeds_card, R.id.oil_card, R.id.sweetener_card, R.id.vegetables_card};
        for (int i = 0; i < cards.length; i++) {
            // Each tap is followed by reading the started intent, which pops it, so every card's
            // own extras are checked.
            tap(shown(activity, cards[i]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(categories[i], intent.getStringExtra("food_item"));
            assertEquals("B", intent.getStringExtra("blood_type"));
        }
        // Fish is tapped again so that follow finds a fresh intent, because the loop consumed all
        // the earlier ones.
        tap(shown(activity, R.id.fish_card));
        FoodDetailActivity detail = follow(activity, FoodDetailActivity.class);
        assertEquals("Fish", detail.getActionBar().getTitle().toString());

        ListView list = (ListView) detail.findViewById(R.id.food_items_names);
        assertEquals(4, list.getAdapter().getCount());
        // getView with a null convertView builds a fresh row for the position.
        View salmon = list.getAdapter().getView(0, null, list);
        // A row's texts are the item name and then two ratings. view1 and view2 are coloured by
        // those ratings in the same order, as Shrimp with Avoid shows.
        assertEquals(Arrays.asList("Salmon", "Neutral", "Beneficial"), texts(salmon));
        assertEquals(color(R.color.neutral), background(salmon.findViewById(R.id.view1)));
        assertEquals(color(R.color.beneficial), background(salmon.findViewById(R.id.view2)));
        View shrimp = list.getAdapter().getView(2, null, list);
        assertEquals(Arrays.asList("Shrimp", "Avoid", "Avoid"), texts(shrimp));
        assertEquals(color(R.color.avoid), background(shrimp.findViewById(R.id.view1)));

        SearchView search = (SearchView) detail.findViewById(R.id.search_view);
        // setQuery without submit filters as the text changes, and later() runs what the change
        // posted before the count is read. "un" matches only Tuna among the four items.
        search.setQuery("un", false);
        later();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Tuna", texts(list.getAdapter().getView(0, null, list)).get(0));
        // "salmon and shrimp" has 17 characters, one over the limit of 16, so the toast appears
        // and the list keeps the Tuna result.
        search.setQuery("salmon and shrimp", false);
        later();
        assertEquals("Please enter keywords under the range of 16 characters", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        search.setQuery("kale", false);
        later();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(detail.findViewById(R.id.empty_view).isShown());

        String[][] legend = {{"Neutral", "Neutral, Acts Like Food"}, {"Beneficial", "Beneficial, Acts Like Medicine"},
                {"Avoid", "Avoid, Acts Like Poison"}};
        int[] labels = {R.id.neutral_text, R.id.beneficial_text, R.id.avoid_text};
        // Each legend label opens an AlertDialog whose message spells out the rating. The dialog
        // is dismissed so that the next tap opens a fresh one.
        for (int i = 0; i < labels.length; i++) {
            tap(detail.findViewById(labels[i]));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(legend[i][1], ((ShadowAlertDialog) shadowOf(dialog)).getMessage().toString());
            dialog.dismiss();
        }
    }

    @Test
    public void weightLossButtonsListTheTypesFoodsAndGreyWhileOpen() {
        MainActivity activity = openBloodType(R.id.blood_o_card);
        String[][] buttons = {{"Food for Weight Loss", "\u2022 Lean red meat\n\u2022 Seafood\n\u2022 Spinach and broccoli\n\u2022 Kelp\n"},
                {"Avoid for Weight Loss", "\u2022 Wheat\n\u2022 Corn\n\u2022 Kidney beans\n\u2022 Lentils\n"}};
        // These ids pair by index with the titles and messages in buttons.
        int[] ids = {R.id.weight_loss_food, R.id.weight_gain_food};
        for (int i = 0; i < ids.length; i++) {
            View button = activity.findViewById(ids[i]);
            tap(button);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(buttons[i][0], ((ShadowAlertDialog) shadowOf(dialog)).getTitle().toString());
            assertEquals(buttons[i][1], ((ShadowAlertDialog) shadowOf(dialog)).getMessage().toString());
            // While its dialog is open the button is dark grey; after dismissal and later() it is
            // colorPrimary again.
            assertEquals(color(R.color.dark_grey), background(button));
            dialog.dismiss();
            later();
            assertEquals(color(R.color.colorPrimary), background(button));
        }
    }

    @Test
    public void recipesShowBothTabsAndOpenARecipe() {
        MainActivity activity = openBloodType(R.id.blood_ab_card);
        tapTab(activity, R.id.tabs, "Recipes");
        assertEquals(Arrays.asList("Secretor", "Non-Secretor"), texts(activity.findViewById(R.id.blood_type_tabs)));
        // findViewById is enough at first. After the switch to Non-Secretor, both pages carry
        // recipe_names_grid2, so shown picks the visible one.
        GridView grid = (GridView) activity.findViewById(R.id.recipe_names_grid2);
        assertEquals(Arrays.asList("Turkey/Rice Bowl", "Tuna & Greens Salad"), gridNames(grid));
        assertImage(grid, 0, R.drawable.turkey0ricebowl);

        tapTab(activity, R.id.blood_type_tabs, "Non-Secretor");
        grid = (GridView) shown(activity, R.id.recipe_names_grid2);
        assertEquals(Arrays.asList("Goat Cheese Omelette", "Cook's Lentil Stew"), gridNames(grid));
        assertImage(grid, 1, R.drawable.cook3slentilstew);

        // The recipe card in the second cell opens the recipe, and follow checks that it targets
        // RecipeDetailActivity.
        View card = grid.getAdapter().getView(1, null, grid);
        tap(card.findViewById(R.id.recipe_card));
        RecipeDetailActivity recipe = follow(activity, RecipeDetailActivity.class);
        assertEquals("Cook's Lentil Stew", recipe.getActionBar().getTitle().toString());
        String details = ((TextView) recipe.findViewById(R.id.recipe_details_text)).getText().toString();
        // The details text runs from an Ingredients list to the last numbered step.
        assertTrue(details.startsWith("Ingredients:\n1 cup green lentils, rinsed\n"));
        assertTrue(details.endsWith("3. Simmer for 35 minutes until thick."));
    }

    /** The view with this id that is on screen (pages hidden by a pager hold the same ids). */
    static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /**
     * Searches depth-first for the first view with this id whose isShown is true, meaning it and
     * every ancestor are visible; returns null if there is none.
     */
    static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Takes the first text of each cell, the recipe name, from views built by the adapter rather
     * than from laid-out children.
     */
    static List<String> gridNames(GridView grid) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(texts(grid.getAdapter().getView(i, null, grid)).get(0));
        }
        return names;
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was loaded from, and that
     * id is compared with the expected one.
     */
    static void assertImage(GridView grid, int position, int drawable) {
        ImageView image = (ImageView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.recipe_image);
        assertNotNull(image.getDrawable());
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
