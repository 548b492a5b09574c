/*
 * Shows a grid of non-secretor recipes for the blood type in the "blood_type" argument, with one
 * native ad card above it when ads apply. getRecipes and getScreenName are non-final
 * package-private methods. A subclass in this package can therefore change the recipe query and
 * the analytics name while reusing the layout, ad and grid setup.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import example.ninesol.com.bloodgroupdiet.adapters.RecipeAdapter;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;
import example.ninesol.com.bloodgroupdiet.h.DietItem;

import java.util.ArrayList;

public class NonSecretorRecipesFragment extends Fragment {

    private GridView recipeGrid;
    CardView adCard;

    private void loadAd() {
        // The ad is requested only when online and not purchased. Otherwise the card is set to
        // GONE so it takes no space in the layout.
        if (MainActivity.isNetworkConnected(getActivity()) && !MainActivity.adManager.isPurchased()) {
            com.google.android.gms.ads.NativeExpressAdView adView = new com.google.android.gms.ads.NativeExpressAdView(getActivity());
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // 320x132 dp, shorter than the 320x150 used on the tab and card screens.
            adView.setAdSize(new AdSize(320, 132));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            adView.loadAd(adRequest);
            adCard.addView(adView);

        } else {
            adCard.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_non_secretor_recipies, container, false);

        recipeGrid = (GridView) rootView.findViewById(R.id.recipe_names_grid2);

        // adCard must be found before loadAd(), which writes to it on both branches.
        adCard=(CardView)rootView.findViewById(R.id.first);
        loadAd();
        // Read after the ad is requested. Without an arguments Bundle this line throws
        // NullPointerException.
        String bloodType = getArguments().getString("blood_type");

        DietDatabase dietDatabase = new DietDatabase( getContext() );
        ArrayList<DietItem> recipes = getRecipes(dietDatabase, bloodType);

        RecipeAdapter recipeAdapter = new RecipeAdapter( getContext(), recipes);

        recipeGrid.setAdapter(recipeAdapter);
        recipeGrid.setPadding(5, 5, 5, 5);
        recipeGrid.setHorizontalSpacing(1);
        recipeGrid.setVerticalSpacing(1);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called from onCreate, before any view exists, so an override of getScreenName() must not
        // depend on views.
        Analytics.getInstance(getContext()).trackScreen(getScreenName());
    }

    /**
     * Returns the non-secretor recipes by default. RecipeAdapter displays whatever list this
     * returns.
     */
    ArrayList<DietItem> getRecipes(DietDatabase dietDatabase, String bloodType) {
        return dietDatabase.getNonSecretorRecipes(bloodType);
    }

    String getScreenName() {
        return "Non_Secretor_Recipe_Screen";
    }
}
