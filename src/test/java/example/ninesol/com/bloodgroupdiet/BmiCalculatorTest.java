/*
 * Robolectric tests drive the BMI calculator inside a launched MainActivity through the BmiSteps
 * helpers. Each check types values, picks units, submits, and then reads one of three outcomes:
 * the result dialog, the latest toast, or the "bmi_category" extra of the Intent the dialog's
 * button starts. The checks cover input that survives into a new launch, each weight and height
 * unit pair, the category limits, the toast for each rejected input, and the static roundToPlaces
 * helper.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BmiCalculatorTest extends BmiSteps {

    @Test
    public void bmiSavesTheInputAndItsResultOpensTheCategoryDietPlan() {
        MainActivity main = launch();
        View bmiButton = main.findViewById(R.id.bmi_button);
        // A long click shows the button's label as a toast, and the plain tap that follows opens
        // the calculator.
        bmiButton.performLongClick();
        assertEquals("BMI Calculator", ShadowToast.getTextOfLatestToast());
        tap(bmiButton);
        // The activity title changes to the calculator's, which is how the test knows the screen
        // switched.
        assertEquals("BMI Calculator", main.getTitle().toString());

        Dialog result = submitBmi(main, "70", "kg", "1.75", "m");
        // The dialog title holds the BMI line and the category line, joined by a newline.
        assertEquals("Your BMI is around 20\nYou are normal",
                ((TextView) result.findViewById(R.id.dialog_title_text)).getText().toString());
        tap(result.findViewById(R.id.result_continue_button));
        // Robolectric records the Intent without starting the activity, so the category can be
        // read straight from its extra.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DietPlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Normal", next.getStringExtra("bmi_category"));

        // The next visit, from the drawer, shows the saved input.
        MainActivity again = launch();
        // This opens the calculator from the drawer row rather than the toolbar button, and the
        // fields must already hold the values submitted in the earlier launch.
        tap(drawerRow("BMI Calculator"));
        assertEquals("BMI Calculator", again.getTitle().toString());
        assertEquals("70", ((EditText) again.findViewById(R.id.weight_field)).getText().toString());
        assertEquals("kg", ((Spinner) again.findViewById(R.id.weight_unit_spinner)).getSelectedItem());
        assertEquals("1.75", ((EditText) again.findViewById(R.id.height_field)).getText().toString());
        assertEquals("m", ((Spinner) again.findViewById(R.id.height_unit_spinner)).getSelectedItem());
    }

    @Test
    public void eachUnitPairConvertsToItsBmi() {
        MainActivity main = openBmi();
        // 120 / 1.75² = 120 / 3.0625 ≈ 39.2, well above the obesity limit.
        assertEquals("Obesity", bmiResult(main, "120", "kg", "1.75", "m"));
        // 5.10 is 5 ft 10 in (70 in), not 5.1 ft; 70 kg is 154.3 lb: BMI 22.1.
        assertEquals("Normal", bmiResult(main, "70", "kg", "5.10", "ft/in"));
        // 180 lb is 82 kg: BMI 25.3.
        assertEquals("Overweight", bmiResult(main, "180", "lb", "1.80", "m"));
        // 120 lb at 70 in: BMI 17.2.
        assertEquals("Underweight", bmiResult(main, "120", "lb", "5.10", "ft/in"));
        // A whole number is feet with no inches: 72 in gives BMI 20.9 and 20.3.
        assertEquals("Normal", bmiResult(main, "70", "kg", "6", "ft/in"));
        assertEquals("Normal", bmiResult(main, "150", "lb", "6", "ft/in"));
    }

    @Test
    public void categoriesFollowTheBmiLimitsInEachUnitPair() {
        MainActivity main = openBmi();
        // At 2 m the BMI is a quarter of the weight.
        assertEquals("Underweight", bmiResult(main, "73.9", "kg", "2.00", "m"));
        // 74 / 4 is exactly 18.5, so a BMI of exactly 18.5 already counts as Normal.
        assertEquals("Normal", bmiResult(main, "74", "kg", "2.00", "m"));
        assertEquals("Normal", bmiResult(main, "99.5", "kg", "2.00", "m"));
        // 99.5 / 4 = 24.875 stays Normal while 99.7 / 4 = 24.925 is Overweight, so the limit lies
        // between those two values.
        assertEquals("Overweight", bmiResult(main, "99.7", "kg", "2.00", "m"));
        // 119 / 4 = 29.75 is still Overweight.
        assertEquals("Overweight", bmiResult(main, "119", "kg", "2.00", "m"));
        // 108 kg at 1.90 m: BMI 29.92.
        assertEquals("Obesity", bmiResult(main, "108", "kg", "1.90", "m"));
        // Just above 18.5: 165 lb is 75 kg (BMI 18.75), 59.1 kg at 70 in 18.69, 131 lb at 70 in 18.79.
        assertEquals("Normal", bmiResult(main, "165", "lb", "2.00", "m"));
        assertEquals("Normal", bmiResult(main, "59.1", "kg", "5.10", "ft/in"));
        assertEquals("Normal", bmiResult(main, "131", "lb", "5.10", "ft/in"));
    }

    @Test
    public void missingDotAndOutOfRangeInputsGiveTheirToasts() {
        MainActivity main = openBmi();
        // Submitting then runs with no focused view.
        shadowOf(main).setCurrentFocus(null); // no view holds focus
        String weight = "Please enter your weight.";
        String validWeight = "Please enter a valid weight.";
        String height = "Please enter your height.";
        String validHeight = "Please enter a valid height.";
        // Each row holds the weight, weight unit, height, height unit and expected toast. The rows
        // show that a lone or trailing dot is rejected, that lb takes no decimals, that kg must
        // lie within 35 to 150 and lb within 77 to 300 (the tested outer values pass), and that an
        // ft/in value needs a feet part and at most 11 inches.
        String[][] cases = {
                {"", "kg", "1.75", "m", weight},
                {".", "kg", "1.75", "m", validWeight},
                {"70.", "kg", "1.75", "m", validWeight},
                {"70", "kg", "", "m", height},
                {"70", "kg", ".", "m", validHeight},
                {"34", "kg", "1.75", "m", validWeight},
                {"151", "kg", "1.75", "m", validWeight},
                {"70", "kg", "1.06", "m", validHeight},
                {"70", "kg", "2.03", "m", validHeight},
                {"70", "kg", "5.13", "ft/in", validHeight},
                {"70", "kg", "3.5", "ft/in", validHeight},
                {"70", "kg", "6.7", "ft/in", validHeight},
                {"70", "kg", ".5", "ft/in", validHeight},
                {"", "lb", "1.75", "m", weight},
                {"150.5", "lb", "1.75", "m", validWeight},
                {"76", "lb", "1.75", "m", validWeight},
                {"301", "lb", "1.75", "m", validWeight},
                {"150", "lb", "1.06", "m", validHeight},
                {"150", "lb", ".", "ft/in", validHeight},
                {"76", "lb", "5.10", "ft/in", validWeight},
                {"150", "lb", "6.7", "ft/in", validHeight},
                {"150", "lb", ".5", "ft/in", validHeight},
                {"150", "lb", "5.", "ft/in", validHeight},
        };
        for (String[] c : cases) {
            // The message names the failing row, and a null result means no new dialog was shown.
            assertNull(c[0] + c[1] + " " + c[2] + c[3], submitBmi(main, c[0], c[1], c[2], c[3]));
            // submitBmi clears the toasts first, so the latest toast belongs to this row.
            assertEquals(c[0] + c[1] + " " + c[2] + c[3], c[4], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void roundToPlacesRoundsHalfUpAndRefusesNegativePlaces() {
        assertEquals(154.323, BmiCalculatorFragment.roundToPlaces(154.3234, 3), 0);
        // 2.345 rounds up to 2.35; the tolerance is there because 2.35 has no exact double value.
        assertEquals(2.35, BmiCalculatorFragment.roundToPlaces(2.345, 2), 1e-12);
        // A half rounds up to 3.0, not to the even 2.0.
        assertEquals(3.0, BmiCalculatorFragment.roundToPlaces(2.5, 0), 0);
        try {
            BmiCalculatorFragment.roundToPlaces(1.0, -1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** The drawer's row with this title. */
    private static View drawerRow(String title) {
        // The drawer rows are the children of the first child of the static navigationView.
        ViewGroup rows = (ViewGroup) MainActivity.navigationView.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(title)) {
                // This checks that the row is visible before the test taps it.
                assertTrue(rows.getChildAt(i).isShown());
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no drawer row " + title);
    }
}
