/*
 * Shared steps for the BMI, diet plan and water intake tests, built on AppTest's launch, tap,
 * start and later. Before every test, clearBmiState resets the static dialog and category fields.
 * submitBmi is the core step: bmiResult and openPlan start from its dialog, and openNormalPlan
 * chains openBmi, submitBmi and openPlan. shownTexts flattens the visible text of a view tree for
 * comparison.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.DietPlanActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.bmi.BmiCalculatorFragment;
import example.ninesol.com.bloodgroupdiet.bmi.DietPlanFragment;
import example.ninesol.com.bloodgroupdiet.bmi.WaterIntakeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the BMI, diet plan and water intake tests: the ways a person gets there. */
public abstract class BmiSteps extends AppTest {

    @Before
    public void clearBmiState() {
        // These are static fields, so without this reset a dialog or category left by one test
        // would carry into the next.
        BmiCalculatorFragment.resultDialog = null;
        WaterIntakeFragment.currentDialog = null;
        DietPlanFragment.bmiCategory = null;
    }

    /** Launches the app and opens the BMI calculator with the toolbar's BMI button. */
    static MainActivity openBmi() {
        MainActivity main = launch();
        tap(main.findViewById(R.id.bmi_button));
        return main;
    }

    /**
     * Types the values, picks the units by their text and taps Submit. Returns the shown result
     * dialog, or null when none was shown.
     */
    static Dialog submitBmi(MainActivity main, String weight, String weightUnit, String height, String heightUnit) {
        ((EditText) main.findViewById(R.id.weight_field)).setText(weight);
        // Units are matched by their text, so the tests do not depend on the spinner's item order.
        pick((Spinner) main.findViewById(R.id.weight_unit_spinner), weightUnit);
        ((EditText) main.findViewById(R.id.height_field)).setText(height);
        pick((Spinner) main.findViewById(R.id.height_unit_spinner), heightUnit);
        // The dialog shown before the submit is kept, so an old dialog is not mistaken for a new
        // result.
        Dialog before = ShadowDialog.getLatestDialog();
        // After this reset, the latest toast can only come from this submit.
        ShadowToast.reset();
        tap(main.findViewById(R.id.submit_button));
        Dialog after = ShadowDialog.getLatestDialog();
        // Only a new dialog instance that is showing counts; in every other case the result is
        // null.
        return after != before && after.isShowing() ? after : null;
    }

    /** The category the result dialog's button sends to the diet plan, else the toast shown. */
    static String bmiResult(MainActivity main, String weight, String weightUnit, String height, String heightUnit) {
        Dialog result = submitBmi(main, weight, weightUnit, height, heightUnit);
        if (result == null) {
            // With no dialog, the validation toast is returned in place of a category, so callers
            // compare a single string either way.
            return ShadowToast.getTextOfLatestToast();
        }
        tap(result.findViewById(R.id.result_continue_button));
        // Dismissing leaves no result dialog showing over the calculator before the next submit in
        // the same test.
        result.dismiss();
        return shadowOf(main).getNextStartedActivity().getStringExtra("bmi_category");
    }

    /** Taps the result dialog's button and opens the diet plan screen it asks for. */
    static DietPlanActivity openPlan(MainActivity main, Dialog result) {
        tap(result.findViewById(R.id.result_continue_button));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DietPlanActivity.class.getName(), next.getComponent().getClassName());
        // The plan screen is started from the recorded Intent, so it receives the same category
        // extra.
        DietPlanActivity plan = start(DietPlanActivity.class, next);
        later();
        return plan;
    }

    /** Launches the app, gets a Normal result for 70 kg and 1.75 m, and opens its diet plan. */
    static DietPlanActivity openNormalPlan() {
        MainActivity main = openBmi();
        return openPlan(main, submitBmi(main, "70", "kg", "1.75", "m"));
    }

    /** Taps the tab with this title. */
    static void showTab(DietPlanActivity plan, String title) {
        // The tab views are the children of the first child of the tabs view and are read as
        // TextViews.
        ViewGroup strip = (ViewGroup) ((ViewGroup) plan.findViewById(R.id.diet_plan_tabs)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (((TextView) strip.getChildAt(i)).getText().toString().equals(title)) {
                tap(strip.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Selects the spinner entry with this text. */
    static void pick(Spinner spinner, String entry) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared through toString, which allows any adapter item type.
            if (spinner.getItemAtPosition(i).toString().equals(entry)) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** The texts of the shown text views under a view, in order. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when any ancestor is hidden, so a hidden subtree adds nothing.
        if (!view.isShown()) {
            return;
        }
        // TextView is tested first, so subclasses such as buttons add their text and are not
        // searched further. Texts are added depth first, in child order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
