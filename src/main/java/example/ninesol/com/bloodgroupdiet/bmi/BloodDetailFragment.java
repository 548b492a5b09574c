/*
 * Shows the detail screen for one blood type as four tabs under a sliding tab strip. onCreateView
 * reads the "blood_type" argument into the static bloodType. BloodDetailAdapter.getItem() copies
 * that value into a fresh argument Bundle for each tab fragment it builds on demand. The adapter's
 * own lists only supply the page count and the titles. The pager opens on the second tab rather
 * than the first.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.SlidingTabClass.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class BloodDetailFragment extends Fragment {

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Static so the static nested adapter can read it in getItem(). It is overwritten each time a
     * view is created, so all instances share the value from the most recent one.
     */
    public static String bloodType;
    /**
     * Assigned near the end of onCreateView, after setupViewPager has already handed these fields
     * to the adapter. getItem() builds its own instances and never reads them.
     */
    public OverviewFragment overviewFragment;
    public FoodFragment foodsFragment;
    public ExerciseFragment exercisesFragment;
    public RecipeTabsFragment recipesFragment;

    private void setupViewPager(ViewPager viewPager) {

        BloodDetailAdapter adapter = new BloodDetailAdapter(l());

        // These titles are indexed by position and must stay in the same order as the cases in
        // BloodDetailAdapter.getItem(): 0 Overview, 1 Foods, 2 Exercises, 3 Recipes.
        adapter.addFragment(overviewFragment, "Overview");
        adapter.addFragment(foodsFragment, "Foods");
        adapter.addFragment(exercisesFragment, "Exercises");
        adapter.addFragment(recipesFragment, "Recipes");

        // The page count the pager sees is the number of addFragment calls above, here 4.
        viewPager.setAdapter(adapter);

    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_blood_detail, container, false);

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabs);
        tabLayout.setDistributeEvenly(true);
        tabLayout.setViewPager(viewPager);
        // Position 1 is Foods in the adapter's order, so the screen opens on the Foods tab rather
        // than Overview.
        viewPager.setCurrentItem(1);
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                // The position is ignored, so every tab gets the same white indicator.
                return getResources().getColor(R.color.white);
            }

        });

        // Requires an arguments Bundle; a fragment created without arguments throws
        // NullPointerException here. The value lands in the static field that getItem() reads.
        bloodType = getArguments().getString("blood_type");

        // For example, a blood_type of "AB" gives the title "Blood Group AB".
        getActivity().setTitle("Blood Group " + bloodType );

        overviewFragment = new OverviewFragment();
        foodsFragment = new FoodFragment();
        exercisesFragment = new ExerciseFragment();
        recipesFragment = new RecipeTabsFragment();

        // View.setElevation exists only from API 21, so the call is skipped on older devices.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.setElevation(10);
        }

        //Dismiss the dialog if it is still showing
        if( MainActivity.rateDialog != null && MainActivity.rateDialog.isShowing()) {
            MainActivity.rateDialog.dismiss();
        }

        return rootView;
    }

    /**
     * This class will be responsible for providing a custom adapter for blood type detail tabs
     */
    static class BloodDetailAdapter extends FragmentPagerAdapter {

        /**
         * Both lists grow together in addFragment, so titles index i names page i. The fragment
         * entries are only counted.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public BloodDetailAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {

            // Stays null for any position other than 0 to 3; getCount() of 4 keeps the pager
            // inside that range.
            Fragment selectedFragment = null;

            switch (position) {

                // Every case gives its new fragment its own Bundle holding the current static
                // bloodType, so each tab reads the blood type from its own arguments.
                case 0:
                    selectedFragment = new OverviewFragment();
                    Bundle overviewArgs = new Bundle();
                    overviewArgs.putString("blood_type", bloodType);
                    selectedFragment.setArguments(overviewArgs);
                    break;

                case 1:
                    selectedFragment = new FoodFragment();
                    Bundle foodArgs = new Bundle();
                    foodArgs.putString("blood_type", bloodType);
                    selectedFragment.setArguments(foodArgs);
                    break;

                case 2:
                    selectedFragment = new ExerciseFragment();
                    Bundle exerciseArgs = new Bundle();
                    exerciseArgs.putString("blood_type", bloodType);
                    selectedFragment.setArguments(exerciseArgs);
                    break;

                case 3:
                    selectedFragment = new RecipeTabsFragment();
                    Bundle recipeArgs = new Bundle();
                    recipeArgs.putString("blood_type", bloodType);
                    selectedFragment.setArguments(recipeArgs);
                    break;

                default:
                    break;
            }

            return selectedFragment;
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
            // Throws IndexOutOfBoundsException for a position past the last added title.
            return titles.get(position);
        }
    }
}
