/*
 * Shows one recipe from the diet database under the name passed in the intent. onCreate sets up
 * the toolbar with an up arrow, titles it with that name and fills the details text from a
 * DietDatabase that it opens and closes within the call. The up arrow ends the screen in
 * onOptionsItemSelected.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

/**
 * Shows one recipe, named by the "recipe_name" extra: the name as the title and its details.
 */
public class RecipeDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_detail);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout's BMI button has no use on this screen, so it is removed from the layout flow
        // as well as hidden.
        findViewById(R.id.bmi_button).setVisibility(View.GONE);

        // With no "recipe_name" extra this is null, and the toolbar title and the database lookup
        // both receive null.
        String recipeName = getIntent().getStringExtra("recipe_name");
        getSupportActionBar().setTitle(recipeName);

        DietDatabase dietDatabase = new DietDatabase(this);
        TextView detailsText = (TextView) findViewById(R.id.recipe_details_text);
        // Each detail string becomes its own paragraph, with a blank line between. For example,
        // two details "Serves 2" and "Bake 20 min" show as "Serves 2\n\nBake 20 min".
        detailsText.setText(TextUtils.join("\n\n", dietDatabase.getRecipeDetails(recipeName)));
        // join has already built a String, so the shown text does not depend on the open database.
        dietDatabase.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled above. Finishing returns to whatever screen
        // started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
