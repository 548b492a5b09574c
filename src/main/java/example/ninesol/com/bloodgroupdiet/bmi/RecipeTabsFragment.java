/*
 * Holds the Recipes tab: a native ad card above a non-swipeable pager with Secretor and
 * Non-Secretor tabs. onCreateView first loads the ad, then stores the "blood_type" argument in the
 * static bloodType. It sets up the pager before attaching the TabLayout. RecipeTabsAdapter builds
 * the two recipe fragments on demand in getItem(), each with its own Bundle carrying the static
 * bloodType.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.NonSwipeableViewPager.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecipeTabsFragment extends Fragment {

    private NonSwipeableViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Static so the static nested RecipeTabsAdapter can read it. It is shared by all instances and
     * kept apart from BloodDetailFragment.bloodType.
     */
    public static String bloodType;
    /**
     * Assigned at the end of onCreateView, after setupViewPager has already passed these fields to
     * the adapter. getItem() makes its own fragments and never reads them.
     */
    public SecretorRecipesFragment secretorFragment;
    public NonSecretorRecipesFragment nonSecretorFragment;
    CardView adCard;

    private void loadAd()
    {
        // Online and not purchased shows a 320x150 dp ad; otherwise the card is hidden.
        if (MainActivity.isNetworkConnected(getActivity()) && !MainActivity.adManager.isPurchased()) {
            com.google.android.gms.ads.NativeExpressAdView adView = new com.google.android.gms.ads.NativeExpressAdView(getActivity());
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adView.setAdSize(new AdSize(320,150));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            adView.loadAd(adRequest);
            adCard.addView(adView);

        }
        else
        {adCard.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_recipies, container, false);
        adCard=(CardView)rootView.findViewById(R.id.bminativead);
        loadAd();
        // Set before setupViewPager, since each page copies this value into its own arguments when
        // getItem() builds it.
        bloodType = getArguments().getString("blood_type");
        //Viewpager and its adapter and set to tabs as its content
        viewPager = (NonSwipeableViewPager) rootView.findViewById(R.id.blood_type_viewpager);
        setupViewPager(viewPager);

        //Tab Layout and set its viewpager
        tabLayout = (TabLayout) rootView.findViewById(R.id.blood_type_tabs);
        // Tab titles come from the adapter's getPageTitle(), so setAdapter must already have run in
        // setupViewPager.
        tabLayout.setupWithViewPager(viewPager);

        // The first colour is for unselected tab text and the second for the selected tab.
        tabLayout.setTabTextColors(
                getResources().getColor( R.color.tab_unselected_color),
                getResources().getColor( android.R.color.white));

        // Reads the same argument again, leaving bloodType unchanged.
        bloodType = getArguments().getString("blood_type");


        secretorFragment = new SecretorRecipesFragment();
        nonSecretorFragment = new NonSecretorRecipesFragment();

        return rootView;
    }

    private void setupViewPager(ViewPager viewPager) {

        RecipeTabsAdapter adapter = new RecipeTabsAdapter(l());
        adapter.addFragment(secretorFragment, "Secretor");
        adapter.addFragment(nonSecretorFragment, "Non-Secretor");

        //Set the adapter
        viewPager.setAdapter(adapter);
    }

    /**
     * This class is responsible for providing a custom adapter for recipe tabs
     */
    static class RecipeTabsAdapter extends FragmentPagerAdapter {

        /**
         * Parallel lists filled by addFragment, so titles index i names page i. The fragment
         * entries are only counted.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public RecipeTabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Stays null for any position other than 0 or 1.
            Fragment fragment = null;

            switch (position) {
                case 0:
                    // Each page gets a fresh Bundle with the current bloodType, so the child reads
                    // the blood type from its own arguments rather than from this class.
                    fragment = new SecretorRecipesFragment();
                    Bundle args1 = new Bundle();
                    args1.putString("blood_type", bloodType);
                    fragment.setArguments(args1);
                    break;

                case 1:
                    fragment = new NonSecretorRecipesFragment();
                    Bundle args2 = new Bundle();
                    args2.putString("blood_type", bloodType);
                    fragment.setArguments(args2);
                    break;

                default:
                    break;
            }


            return fragment;
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            // The page count is the number of addFragment calls, here 2, so getItem() is asked only for
            // positions 0 and 1.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 maps to "Secretor" and 1 to "Non-Secretor", matching the order of the
            // getItem() cases.
            return titles.get(position);
        }
    }

}
