/*
 * Recipe grid for secretors. It inherits all behaviour from NonSecretorRecipesFragment and
 * replaces only the database query and the screen name.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import example.ninesol.com.bloodgroupdiet.h.DietItem;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

import java.util.ArrayList;

/**
 * Recipe grid for secretors of the blood type passed in under "blood_type", with one ad slot.
 */
public class SecretorRecipesFragment extends NonSecretorRecipesFragment {

    @Override
    ArrayList<DietItem> getRecipes(DietDatabase dietDatabase, String bloodType) {
        // Asks the database for the secretor recipes of the given blood type instead of the
        // parent's list.
        return dietDatabase.getSecretorRecipes(bloodType);
    }

    @Override
    String getScreenName() {
        // The name under which this screen is reported.
        return "Secretor_Recipe_Screen";
    }
}
