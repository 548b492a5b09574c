/*
 * Checks the Water Intake tab of DietPlanActivity through its five value dialogs, the exercise
 * dialog and the submit button. fill opens a value's dialog, types text or picks an entry, and
 * reports either acceptance or the refusal toast. submit taps the button and returns the result
 * message or the toast, while values reads back what the five tabs show. The tests trace how base
 * glasses for gender and weight, the temperature band and each ticked exercise add up. They also
 * check that entered values are kept for the next visit while exercise is not, and where input is
 * refused.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.DietPlanActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * openNormalPlan, openBmi, submitBmi, openPlan and showTab are inherited; the Normal plan arrives
 * with 70 kg and 1.75 m filled in, as the first assertions show.
 */
public class WaterIntakeTest extends BmiSteps {

    /**
     * The thirteen exercise rows; their view ids are built from these names, and skating's check
     * box is the one id that differs from its seek bars' prefix.
     */
    private static final String[] ACTIVITIES = {"walking", "bicycling", "running", "swimming", "hiking",
            "baseball", "soccer", "cricket", "squash", "tennis", "golf", "rugby", "skate"};

    @Test
    public void waterIntakeKeepsItsValuesAndTellsTheGlassesToDrink() {
        DietPlanActivity plan = openNormalPlan();
        showTab(plan, "Water Intake");
        // The BMI's weight and height are already there.
        assertEquals(Arrays.asList("70kg", "1.75m", "", "", ""), values(plan));

        // Null means each dialog accepted its value and closed.
        assertNull(fill(plan, "weight", "72", "kg"));
        assertNull(fill(plan, "height", "5.9", "ft/in"));
        assertNull(fill(plan, "temperature", "82", "F"));
        assertNull(fill(plan, "age", "30", null));
        assertNull(fill(plan, "gender", null, "Male"));
        assertEquals(Arrays.asList("72kg", "5.9ft/in", "82F", "30 Years", "Male"), values(plan));
        // Exercise is entered in its own dialog and counts only once it is confirmed with OK.
        Dialog exercise = openExercise(plan);
        tap(exercise.findViewById(R.id.walking_check_box));
        ((SeekBar) exercise.findViewById(R.id.walking_intensity_seekbar)).setProgress(60);
        ((SeekBar) exercise.findViewById(R.id.walking_duration_seekbar)).setProgress(40);
        // Progress 60 falls in the Medium band (41 to 79) and progress 40 in the 30-minute band
        // (34 to 54), going by the label test below.
        tap(exercise.findViewById(R.id.exercise_ok_btn));
        // 72 kg for a man is 11 glasses, 82 F (27 C) adds 2, walking at Medium for 30 minutes 2.5.
        assertEquals("You should drink 15.5 glasses of water on daily basis", submit(plan));

        // The next visit shows and uses the stored values; exercise is not kept.
        DietPlanActivity again = start(DietPlanActivity.class, plan.getIntent());
        later();
        showTab(again, "Water Intake");
        assertEquals(Arrays.asList("72kg", "5.9ft/in", "82F", "30 Years", "Male"), values(again));
        // Without exercise the same values give 11 + 2 = 13.0, since the 2.5 from walking is gone.
        assertEquals("You should drink 13.0 glasses of water on daily basis", submit(again));
    }

    @Test
    public void bmiInPoundsAndFeetGivesWaterIntakeItsWeightAndHeight() {
        MainActivity main = openBmi();
        // Entering 180 lb and 5.10 ft/in in the BMI carries both units into the water tab
        // unchanged.
        DietPlanActivity plan = openPlan(main, submitBmi(main, "180", "lb", "5.10", "ft/in"));
        showTab(plan, "Water Intake");
        fill(plan, "temperature", "10", "C");
        fill(plan, "age", "30", null);
        fill(plan, "gender", null, "Male");
        assertEquals(Arrays.asList("180lb", "5.10ft/in", "10C", "30 Years", "Male"), values(plan));
        // 10 C adds half a glass, so 180 lb for a man gives a base of 12.
        assertEquals("You should drink 12.5 glasses of water on daily basis", submit(plan));
    }

    @Test
    public void baseGlassesFollowTheGenderAndUnitWeightBands() {
        DietPlanActivity plan = openNormalPlan();
        showTab(plan, "Water Intake");
        fill(plan, "temperature", "10", "C");
        fill(plan, "age", "30", null);
        // Each row holds a gender, a unit, weights at the band edges and the base glasses
        // expected; e.g. a man gets 14 at 119 kg but 13 at 120 kg, and from 140 kg stays at 12.
        Object[][] tables = {
                {"Male", "kg", new String[] {"35", "49.5", "60", "100", "119", "120", "140", "150"},
                        new int[] {8, 9, 10, 14, 14, 13, 12, 12}},
                {"Male", "lb", new String[] {"77", "100", "225", "250", "275", "300"},
                        new int[] {8, 9, 14, 13, 12, 12}},
                {"Female", "kg", new String[] {"35", "99", "100", "120", "140", "150"},
                        new int[] {6, 11, 12, 13, 12, 12}},
                {"Female", "lb", new String[] {"77", "249", "250", "275", "300"},
                        new int[] {6, 12, 13, 12, 12}},
        };
        // Gender is set once per table, and each weight refill is combined with the age,
        // temperature and gender already stored.
        for (Object[] table : tables) {
            fill(plan, "gender", null, (String) table[0]);
            String[] weights = (String[]) table[2];
            int[] glasses = (int[]) table[3];
            for (int i = 0; i < weights.length; i++) {
                fill(plan, "weight", weights[i], (String) table[1]);
                // 10 C adds half a glass.
                assertEquals(table[0] + " " + weights[i] + table[1], glasses(glasses[i] + 0.5), submit(plan));
            }
        }
    }

    @Test
    public void temperatureAddsByItsCelsiusBand() {
        DietPlanActivity plan = openNormalPlan();
        showTab(plan, "Water Intake");
        fill(plan, "age", "30", null);
        fill(plan, "gender", null, "Male");
        // 70 kg for a man is 11 glasses.
        String[][] cases = {{"-9", "C", "11.5"}, {"15", "C", "11.5"}, {"16", "C", "12.0"}, {"21", "C", "12.5"},
                {"26", "C", "13.0"}, {"31", "C", "13.5"}, {"36", "C", "14.0"}, {"40", "C", "14.0"},
                {"60", "F", "11.5"}, {"61", "F", "12.0"}, {"104", "F", "14.0"}};
        // Only the temperature changes each round; -9 and 15 C add 0.5, 16 C adds 1, and each
        // further 5 degrees adds 0.5 up to 3 from 36 C on.
        for (String[] c : cases) {
            // Fahrenheit falls into the same Celsius bands after conversion: 60 F is about 15.6 C
            // and adds 0.5, 61 F about 16.1 C and adds 1, and 104 F is 40 C and adds 3.
            fill(plan, "temperature", c[0], c[1]);
            assertEquals(c[0] + c[1], "You should drink " + c[2] + " glasses of water on daily basis", submit(plan));
        }
    }

    @Test
    public void exerciseLabelsFollowTheSeekBarsAndAddTheirGlassesOnce() {
        DietPlanActivity plan = openNormalPlan();
        showTab(plan, "Water Intake");
        fill(plan, "temperature", "10", "C");
        fill(plan, "age", "30", null);
        fill(plan, "gender", null, "Male");

        Dialog exercise = openExercise(plan);
        tap(exercise.findViewById(R.id.walking_check_box));
        // Each label is checked just either side of a band edge.
        SeekBar intensity = (SeekBar) exercise.findViewById(R.id.walking_intensity_seekbar);
        TextView intensityLabel = (TextView) exercise.findViewById(R.id.walking_intensity_value);
        // The intensity label changes between 39 and 41 and again between 79 and 81.
        int[] intensities = {39, 41, 79, 81};
        String[] intensityLabels = {"Low", "Medium", "Medium", "High"};
        for (int i = 0; i < intensities.length; i++) {
            intensity.setProgress(intensities[i]);
            assertEquals("intensity " + intensities[i], intensityLabels[i], intensityLabel.getText().toString());
        }
        SeekBar duration = (SeekBar) exercise.findViewById(R.id.walking_duration_seekbar);
        TextView durationLabel = (TextView) exercise.findViewById(R.id.walking_duration_value);
        // The duration label steps up ten minutes between each listed pair: 15/17, 32/34, 54/56,
        // 69/71 and 89/91.
        int[] durations = {15, 17, 32, 34, 54, 56, 69, 71, 89, 91};
        String[] durationLabels = {"10", "20", "20", "30", "30", "40", "40", "50", "50", "60"};
        for (int i = 0; i < durations.length; i++) {
            duration.setProgress(durations[i]);
            assertEquals("duration " + durations[i], durationLabels[i] + " Minutes", durationLabel.getText().toString());
        }
        // Ticked but untouched, running counts as Low for 10 minutes; an unticked row adds nothing.
        tap(exercise.findViewById(R.id.running_check_box));
        // Swimming is tapped twice so it ends unticked.
        tap(exercise.findViewById(R.id.swimming_check_box));
        tap(exercise.findViewById(R.id.swimming_check_box));
        // Walking keeps its last settings, progress 81 and 91, which read High and 60 Minutes.
        tap(exercise.findViewById(R.id.exercise_ok_btn));
        // 11 + 0.5 for 10 C, High for 60 minutes 4.5, Low for 10 minutes 1.
        assertEquals(glasses(17.0), submit(plan));
        // A second submit without reopening the dialog drops the exercise, so it was counted only
        // once.
        assertEquals(glasses(11.5), submit(plan));

        // Each row is tapped once and all thirteen then count, so the reopened dialog starts with
        // walking unticked again.
        exercise = openExercise(plan);
        for (String activity : ACTIVITIES) {
            tap(exercise.findViewById(id((activity.equals("skate") ? "skating" : activity) + "_check_box")));
            ((SeekBar) exercise.findViewById(id(activity + "_intensity_seekbar"))).setProgress(100);
            ((SeekBar) exercise.findViewById(id(activity + "_duration_seekbar"))).setProgress(100);
        }
        tap(exercise.findViewById(R.id.exercise_ok_btn));
        // Every row at full progress adds 4.5, so thirteen add 58.5 to 11.5, giving 70.0.
        assertEquals(glasses(11.5 + 13 * 4.5), submit(plan));
    }

    @Test
    public void submitNeedsEveryValueOnThisVisitAndTheNext() {
        // Each row is a value with its text and entry; one at a time is left out.
        String[][] values = {{"weight", "72", "kg"}, {"height", "1.75", "m"}, {"temperature", "28", "C"},
                {"age", "30", null}, {"gender", null, "Female"}};
        launch();
        // Only the category is passed, so the plan has to get its values from the dialogs below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DietPlanActivity.class)
                .putExtra("bmi_category", "Normal");
        for (String[] missing : values) {
            // Clearing the app's preferences each round keeps values stored in the previous round
            // from filling the gap.
            RuntimeEnvironment.getApplication().getSharedPreferences("BloodGroupDiet", Context.MODE_PRIVATE)
                    .edit().clear().commit();
            DietPlanActivity plan = start(DietPlanActivity.class, intent);
            later();
            showTab(plan, "Water Intake");
            shadowOf(plan).setCurrentFocus(null); // no view holds focus
            assertEquals("Please enter all values in all the fields.", submit(plan));
            for (String[] value : values) {
                // Reference comparison is enough because missing is one of these same row arrays.
                if (value != missing) {
                    fill(plan, value[0], value[1], value[2]);
                }
            }
            // Four of the five values are still refused.
            assertEquals("without " + missing[0], "Please enter all values in all the fields.", submit(plan));
            // A new visit shows the four stored values but still lacks the fifth.
            DietPlanActivity again = start(DietPlanActivity.class, intent);
            later();
            showTab(again, "Water Intake");
            assertEquals("next visit without " + missing[0], "Please enter all values in all the fields.", submit(again));
            // Filling the last value on that visit completes the set with the four stored before.
            fill(again, missing[0], missing[1], missing[2]);
            // 72 kg for a woman is 9 glasses; 28 C adds 2.
            assertEquals("You should drink 11.0 glasses of water on daily basis", submit(again));
        }
    }

    @Test
    public void dialogsRefuseMissingAndOutOfRangeValues() {
        DietPlanActivity plan = openNormalPlan();
        showTab(plan, "Water Intake");
        // Each case is a value, its text and entry, and the toast expected; e.g. 34.4 kg lies
        // below 35 and gets the range message, while 77.5 lb is refused as not valid although it
        // is inside 77-300.
        String[][] cases = {
                {"weight", "", "kg", "Please enter a weight."},
                {"weight", ".", "kg", "Please enter a valid weight."},
                {"weight", "70.", "kg", "Please enter a valid weight."},
                {"weight", "77.5", "lb", "Please enter a valid weight."},
                {"weight", "34.4", "kg", "Please add a weight value between 35-150 kg."},
                {"weight", "151", "kg", "Please add a weight value between 35-150 kg."},
                {"weight", "76", "lb", "Please add a weight value between 77-300 lb."},
                {"weight", "301", "lb", "Please add a weight value between 77-300 lb."},
                {"height", "", "m", "Please enter a height."},
                {"height", ".", "m", "Please enter a valid height."},
                {"height", "1.06", "m", "Please add a height value between 1.07-2.02 m."},
                {"height", "2.03", "m", "Please add a height value between 1.07-2.02 m."},
                {"height", "3.4", "ft/in", "Please add a height value between 3.5-6.6 ft/in."},
                {"height", "6.7", "ft/in", "Please add a height value between 3.5-6.6 ft/in."},
                {"temperature", "", "C", "Please enter a temperature."},
                {"temperature", "-", "C", "Please enter a valid temperature."},
                {"temperature", "-0", "C", "Please enter a valid temperature."},
                {"temperature", "41", "C", "Please add a temperature value less than 40 C."},
                {"temperature", "-11", "C", "Please add a temperature value greater than -10 C."},
                {"temperature", "105", "F", "Please add a temperature value less than 104 F."},
                {"temperature", "13", "F", "Please add a temperature value greater than 14 F."},
                {"age", "", null, "Please enter an age."},
                {"age", "3.5", null, "Please enter a valid age."},
                {"age", "15", null, "Please enter a valid age."},
                {"age", "101", null, "Please enter a valid age."},
                {"gender", null, "Unset", "Please select a gender."},
        };
        // fill cancels every refused dialog, so the next case opens a fresh one.
        for (String[] c : cases) {
            assertEquals(c[0] + " " + c[1] + c[2], c[3], fill(plan, c[0], c[1], c[2]));
        }
        // Nothing refused was stored: the tabs still show the prefilled weight and height and
        // three empty values.
        assertEquals(Arrays.asList("70kg", "1.75m", "", "", ""), values(plan));
    }

    /** The values the five tabs show. */
    private static java.util.List<String> values(DietPlanActivity plan) {
        return Arrays.asList(text(plan, R.id.weight_value), text(plan, R.id.height_value),
                text(plan, R.id.temperature_value), text(plan, R.id.age_value), text(plan, R.id.gender_value));
    }

    private static String text(DietPlanActivity plan, int id) {
        return ((TextView) plan.findViewById(id)).getText().toString();
    }

    /**
     * Taps the tab of this value, types the text, picks the entry and taps OK. Returns null when
     * the dialog closed, else the toast it showed (and cancels the dialog).
     */
    private static String fill(DietPlanActivity plan, String value, String text, String entry) {
        // The tab opens this value's dialog; its widgets are found by names built from the value,
        // e.g. weight_field, weight_spinner and weight_ok_btn.
        tap(plan.findViewById(id(value + "_tab")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null text or entry skips that widget, since gender has no field and age no spinner.
        if (text != null) {
            ((EditText) dialog.findViewById(id(value + "_field"))).setText(text);
        }
        if (entry != null) {
            pick((Spinner) dialog.findViewById(id(value + "_spinner")), entry);
        }
        // Reset first so a toast left from an earlier call is not taken for this one's.
        ShadowToast.reset();
        tap(dialog.findViewById(id(value + "_ok_btn")));
        // A closed dialog means the value was accepted.
        if (!dialog.isShowing()) {
            return null;
        }
        // Cancelling closes the dialog, so the next tab tap shows a new latest dialog.
        dialog.findViewById(id(value + "_cancel_btn")).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The exercise dialog is the newest dialog once its tab is tapped.
     */
    private static Dialog openExercise(DietPlanActivity plan) {
        tap(plan.findViewById(R.id.exercise_tab));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the submit button; returns the result's message, or the toast when none showed. */
    private static String submit(DietPlanActivity plan) {
        // The latest alert dialog from before the tap tells a new result apart from an old one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ShadowToast.reset();
        tap(plan.findViewById(R.id.water_intake_button));
        AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
        // No new alert dialog, or one that is not showing, means the button answered with a toast
        // instead.
        if (after == before || !after.isShowing()) {
            return ShadowToast.getTextOfLatestToast();
        }
        String message = shadowOf(after).getMessage().toString();
        // Dismissed so a result dialog does not stay open through later steps.
        after.dismiss();
        return message;
    }

    /**
     * String concatenation uses Double.toString, so whole numbers keep ".0", e.g. 13 becomes
     * "13.0", as the app's message does.
     */
    private static String glasses(double glasses) {
        return "You should drink " + glasses + " glasses of water on daily basis";
    }

    /**
     * Resolves an id by name at run time because the names are built from strings; getIdentifier
     * returns 0 for an unknown name.
     */
    private static int id(String name) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
