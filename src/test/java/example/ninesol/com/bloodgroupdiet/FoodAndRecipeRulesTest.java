/*
 * Tests of the rules under the food lists and recipe grids: FoodItemAdapter's rating colours and
 * dropped foods, the food-detail search, and the picture chosen for each recipe and diet day.
 * Items are built directly with food() or read from DietDatabase after prepareDatabase. Text and
 * colour checks reuse the static helpers of BloodTypeScreensTest.
 */
package example.ninesol.com.bloodgroupdiet;

import static example.ninesol.com.bloodgroupdiet.BloodTypeScreensTest.background;
import static example.ninesol.com.bloodgroupdiet.BloodTypeScreensTest.color;
import static example.ninesol.com.bloodgroupdiet.BloodTypeScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.FoodDetailActivity;
import example.ninesol.com.bloodgroupdiet.adapters.DietDayAdapter;
import example.ninesol.com.bloodgroupdiet.adapters.FoodItemAdapter;
import example.ninesol.com.bloodgroupdiet.adapters.RecipeAdapter;
import example.ninesol.com.bloodgroupdiet.h.DietItem;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules under the food lists and recipe grids: rating bars, the search, recipe pictures. */
public class FoodAndRecipeRulesTest extends AppTest {

    /**
     * Package-visible so other tests can build items: the subtitle carries the secretor rating and
     * the description the non-secretor rating, as merged in FamilyTest reads them.
     */
    static DietItem food(String name, String secretor, String nonSecretor) {
        DietItem item = new DietItem();
        item.setTitle(name);
        item.setSubtitle(secretor);
        item.setDescription(nonSecretor);
        return item;
    }

    @Test
    public void foodItemAdapterShowsAvoidAsADashOnBlackAndDropsFoodsToAvoidForBoth() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<DietItem> foods = new ArrayList<DietItem>(Arrays.asList(
                food("Lentils", "Avoid", "Neutral"), food("Shrimp", "Avoid", "Avoid"), food("Cod", "Beneficial", "Avoid")));
        FoodItemAdapter adapter = new FoodItemAdapter(context, foods);
        FrameLayout parent = new FrameLayout(context);
        // Shrimp, Avoid for both, is dropped, while the caller's list still holds all three foods.
        assertEquals(2, adapter.getCount());
        assertEquals(3, foods.size());

        View lentils = adapter.getView(0, null, parent);
        assertEquals(Arrays.asList("Lentils", "-", "Neutral"), texts(lentils));
        // An Avoid bar is black and a Neutral bar uses the neutral colour.
        assertEquals(color(R.color.black), background(lentils.findViewById(R.id.view1)));
        assertEquals(color(R.color.neutral), background(lentils.findViewById(R.id.view2)));

        View cod = adapter.getView(1, null, parent);
        assertEquals(Arrays.asList("Cod", "Beneficial", "-"), texts(cod));
        assertEquals(color(R.color.beneficial), background(cod.findViewById(R.id.view1)));
        assertEquals(color(R.color.black), background(cod.findViewById(R.id.view2)));
        assertEquals(2, adapter.getCount());

        // A search cleared with no text keeps every food.
        adapter.getFilter().filter(null);
        later();
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void searchMatchesLowercaseTextInTheWholeListUpToSixteenCharacters() throws Exception {
        // Prepared first so the detail screen reads a filled database.
        new DietDatabase(RuntimeEnvironment.getApplication()).prepareDatabase();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDetailActivity.class)
                .putExtra("blood_type", "A").putExtra("food_item", "Fish");
        FoodDetailActivity detail = start(FoodDetailActivity.class, intent);
        ListView list = (ListView) detail.findViewById(R.id.food_items_names);
        SearchView search = (SearchView) detail.findViewById(R.id.search_view);

        search.setQuery("un", false);
        later();
        // "un" matches inside a name, not only at its start.
        assertEquals("Tuna", texts(list.getAdapter().getView(0, null, list)).get(0));
        search.setQuery("s", false);
        later();
        assertEquals(Arrays.asList("Salmon", "Shrimp"), Arrays.asList(
                texts(list.getAdapter().getView(0, null, list)).get(0), texts(list.getAdapter().getView(1, null, list)).get(0)));
        // Lowercase "s" finds Salmon and Shrimp but "S" finds nothing, so names are compared in
        // lower case against the query as typed.
        search.setQuery("S", false);
        later();
        assertEquals(0, list.getAdapter().getCount());
        // An empty query and a null filter both bring back all four fish.
        search.setQuery("", false);
        later();
        assertEquals(4, list.getAdapter().getCount());
        ((Filterable) list.getAdapter()).getFilter().filter(null);
        later();
        assertEquals(4, list.getAdapter().getCount());
        // Exactly sixteen characters: no toast, an ordinary search with no match, and the empty
        // view is shown.
        search.setQuery("sixteen letters.", false);
        later();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(detail.findViewById(R.id.empty_view).isShown());
    }

    @Test
    public void recipePicturesFollowTheNameRuleAndEveryRecipeAndDayInTheDataHasOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // The picture name rule: lower case, spaces dropped, "/" becomes 0, "&" becomes 1 and an
        // apostrophe becomes 3.
        String[] names = {"Lamb/Spinach Skillet", "Tofu & Broccoli Stir Fry", "Farmer's Turkey Patties", "Herb Roasted Salmon"};
        int[] pictures = {R.drawable.lamb0spinachskillet, R.drawable.tofu1broccolistirfry,
                R.drawable.farmer3sturkeypatties, R.drawable.herbroastedsalmon};
        ArrayList<DietItem> named = new ArrayList<DietItem>();
        for (String name : names) {
            named.add(new DietItem());
            named.get(named.size() - 1).setImage(name);
        }
        RecipeAdapter rule = new RecipeAdapter(context, named);
        for (int i = 0; i < names.length; i++) {
            ImageView image = (ImageView) rule.getView(i, null, parent).findViewById(R.id.recipe_image);
            assertEquals(names[i], pictures[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        DietDatabase database = new DietDatabase(context);
        database.prepareDatabase();
        for (String type : new String[] {"A", "B", "AB", "O"}) {
            for (ArrayList<DietItem> recipes : Arrays.asList(database.getSecretorRecipes(type), database.getNonSecretorRecipes(type))) {
                // At least two recipes for each type, for secretors and non-secretors alike.
                assertTrue(recipes.size() >= 2);
                RecipeAdapter adapter = new RecipeAdapter(context, recipes);
                for (int i = 0; i < recipes.size(); i++) {
                    ImageView image = (ImageView) adapter.getView(i, null, parent).findViewById(R.id.recipe_image);
                    // The message is the item's image name, so a failure names the recipe without
                    // a picture.
                    assertNotNull(recipes.get(i).getImage(), image.getDrawable());
                }
            }
        }
        // Every diet day of the four weight categories must also have a picture.
        for (String category : new String[] {"Underweight", "Normal", "Overweight", "Obesity"}) {
            DietDayAdapter adapter = new DietDayAdapter(context, database.getDietDays(category));
            for (int i = 0; i < adapter.getCount(); i++) {
                ImageView image = (ImageView) adapter.getView(i, null, parent).findViewById(R.id.diet_day_image);
                assertNotNull(category + " " + i, image.getDrawable());
            }
        }
        database.close();
    }
}
