/*
 * Shows the diet days for one BMI category as a grid. The "bmi_category" argument is stored in the
 * static bmiCategory and passed to DietDatabase.getDietDays. The returned StringHolder list feeds
 * a DietDayAdapter on diet_plan_grid.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cyberdesignz.bloodgroupdiet.R;

import java.util.ArrayList;

import example.ninesol.com.bloodgroupdiet.adapters.DietDayAdapter;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;
import example.ninesol.com.bloodgroupdiet.h.StringHolder;

public class DietPlanFragment extends Fragment {

	private GridView gridView;
    /**
     * Static, so it holds the category of the most recently created instance and can be read
     * without a reference to this fragment.
     */
    public static String bmiCategory;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_diet_plan, container, false);

		gridView = (GridView) rootView.findViewById(R.id.diet_plan_grid);

        // Requires an arguments Bundle; without one this line throws NullPointerException.
        bmiCategory = getArguments().getString("bmi_category");

        DietDatabase dietDatabase = new DietDatabase( getContext() );
        ArrayList<StringHolder> days = dietDatabase.getDietDays(bmiCategory);

		DietDayAdapter adapter = new DietDayAdapter( getContext(), days);
		gridView.setAdapter(adapter);
		// Padding and spacing are raw pixels, not dp, so they appear smaller on denser screens.
		gridView.setPadding(5, 5, 5, 5);
		gridView.setHorizontalSpacing(1);
		gridView.setVerticalSpacing(1);

		return rootView;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance(getContext()).trackScreen("Diet_Plan_Screen");
    }
}
