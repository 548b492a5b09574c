/*
 * Lists the exercises for one BMI category as bullet rows. The "bmi_category" argument selects the
 * strings from DietDatabase.getBmiExercises. Each non-null entry becomes a horizontal row, a
 * bullet label plus HTML-rendered text, appended to diet_plan_text_container.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

public class DietPlanExerciseFragment extends Fragment {

	private LinearLayout textContainer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_diet_plan_exercise,
				container, false);

		textContainer = (LinearLayout) rootView.findViewById(R.id.diet_plan_text_container);

        // Requires an arguments Bundle; without one this line throws NullPointerException.
        String bmiCategory = getArguments().getString("bmi_category");

		DietDatabase dietDatabase = new DietDatabase(getContext());
		String[] exercises = dietDatabase.getBmiExercises(bmiCategory);

		for ( int i = 0; i < exercises.length; i++ ) {

			// Null entries are skipped, so the array may contain gaps. An empty array leaves the
			// container empty.
			if ( exercises[i] != null ) {

				LinearLayout exerciseLayout = new LinearLayout(getContext());
				TextView exerciseText = new TextView(getContext());
				TextView bulletText = new TextView(getContext());

                Typeface textTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
                // The bullet is a separate TextView, so wrapped exercise text stays in its own
                // column beside the bullet instead of running under it.
                bulletText.setText("\u2022 ");
                // getDimension already returns pixels, so the size is applied with
                // COMPLEX_UNIT_PX. Passing it as sp would scale it a second time.
                bulletText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension( R.dimen.text_size_sixteen));
				// Html.fromHtml turns markup inside the stored strings, such as <b> tags, into
				// styled text.
				exerciseText.setText(Html.fromHtml(exercises[i]));
				exerciseText.setTextColor(getResources().getColor(R.color.black));
				exerciseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension( R.dimen.text_size_sixteen));
				exerciseText.setTypeface(textTypeface);

                exerciseLayout.setOrientation(LinearLayout.HORIZONTAL);
                exerciseLayout.addView(bulletText);
                exerciseLayout.addView(exerciseText);

				textContainer.addView(exerciseLayout);

			}
		}

		return rootView;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance(getContext()).trackScreen("Diet_Plan_Exercise_Screen");
    }
}
