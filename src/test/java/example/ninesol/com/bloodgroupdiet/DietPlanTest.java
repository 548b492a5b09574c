/*
 * Tests that follow a BMI result into DietPlanActivity and then into a day's
 * DietPlanDetailActivity. They check the title, the tabs, the day grid, a day's meals, the
 * Exercises tab, and that back and up close both the plan and the result dialog left open in
 * MainActivity. headings and meal slice the flat list from shownTexts, in which a meal heading is
 * a text that starts with a newline.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.DietPlanActivity;
import example.ninesol.com.bloodgroupdiet.Activities.DietPlanDetailActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DietPlanTest extends BmiSteps {

    @Test
    public void dietPlanOpensOnTheCategoryDaysAndADayShowsItsMeals() {
        MainActivity main = openBmi();
        // 120 lb at 5 ft 10 in gives BMI 17.2, so the plan opens on Underweight.
        DietPlanActivity plan = openPlan(main, submitBmi(main, "120", "lb", "5.10", "ft/in"));

        assertEquals("Diet Plan for Underweight", plan.getActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Exercises", "Diet Plan", "Water Intake"),
                shownTexts(plan.findViewById(R.id.diet_plan_tabs)));
        // The day grid is what shows before any tab is tapped.
        GridView days = (GridView) plan.findViewById(R.id.diet_plan_grid);
        assertTrue(days.isShown());
        assertEquals(Arrays.asList("Day 1", "Day 2", "Day 3"), shownTexts(days));

        // The second grid child is Day 2; the tap goes to its card.
        tap(days.getChildAt(1).findViewById(R.id.diet_day_card));
        Intent next = shadowOf(plan).getNextStartedActivity();
        DietPlanDetailActivity day = start(DietPlanDetailActivity.class, next);
        assertEquals("Day 2", day.getActionBar().getTitle().toString());
        assertEquals("Total Calories: 2750", shownTexts(day.findViewById(R.id.calories_text)).get(0));
        List<String> texts = shownTexts(day.findViewById(R.id.diet_plan_detail_container));
        // Each food row is a separate "• " text followed by the food's text.
        assertEquals(Arrays.asList("\nBreakfast:", "\nMorning Snack:", "\nLunch:", "\nAfternoon Snack:",
                "\nEvening Snack:", "\nDinner:"), headings(texts));
        assertEquals(Arrays.asList("\u2022 ", "1 cup oatmeal cooked with milk", "\u2022 ",
                "1 tbsp honey and 1/4 cup raisins", "\u2022 ", "2 boiled eggs"), meal(texts, "Breakfast"));
        // Some meals begin with a description line before their bullets.
        assertEquals(Arrays.asList("Chicken and veggie stir-fry. Saute together tofu, chicken and veggies:",
                "\u2022 ", "4 oz chicken breast, diced"), meal(texts, "Lunch").subList(0, 3));
        assertEquals(Arrays.asList("Grain salad with protein. Toss together:", "\u2022 ", "1 cup cooked quinoa"),
                meal(texts, "Dinner").subList(0, 3));
    }

    @Test
    public void backAndUpCloseThePlanAndTheResultDialog() {
        MainActivity main = openBmi();
        Dialog result = submitBmi(main, "70", "kg", "1.75", "m");
        DietPlanActivity plan = openPlan(main, result);
        // The result dialog stays open behind the plan until the plan closes.
        assertTrue(result.isShowing());
        later();
        plan.onBackPressed();
        assertTrue(plan.isFinishing());
        // Closing the plan also dismisses the dialog in MainActivity.
        assertFalse(result.isShowing());

        DietPlanActivity closed = plan;
        result = submitBmi(main, "70", "kg", "1.75", "m");
        plan = openPlan(main, result);
        // Android destroys the closed plan only once this one shows; this one keeps its own ad.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(closed);
        NavigationTest.leaveAndReturn(plan);
        assertTrue(plan.findViewById(R.id.adView).isShown());
        // The up arrow has the same effect as back.
        tap(upButton(plan));
        assertTrue(plan.isFinishing());
        assertFalse(result.isShowing());
    }

    @Test
    public void exercisesTabListsTheCategoryExercisesAsBullets() {
        DietPlanActivity plan = openNormalPlan();
        showTab(plan, "Exercises");
        View exercises = plan.findViewById(R.id.diet_plan_text_container);
        // The Exercises tab hides the grid and fills the text container; the bold tags from the
        // database are not part of the shown text.
        assertFalse(plan.findViewById(R.id.diet_plan_grid).isShown());
        assertEquals(Arrays.asList("\u2022 ", "Brisk walking or cycling: 30 minutes, five days a week.",
                "\u2022 ", "Strength training: two sessions a week that work all the major muscle groups.",
                "\u2022 ", "Stretching: 10 minutes after each workout."), shownTexts(exercises));
    }

    private static List<String> headings(List<String> texts) {
        List<String> headings = new ArrayList<String>();
        for (String text : texts) {
            if (text.startsWith("\n")) {
                headings.add(text);
            }
        }
        return headings;
    }

    /** The rows under a meal's heading, up to the next heading. */
    private static List<String> meal(List<String> texts, String meal) {
        // A missing heading gives indexOf -1, so the slice starts at the top of the list.
        int from = texts.indexOf("\n" + meal + ":") + 1;
        int to = from;
        // The slice stops at the next heading or at the end of the list.
        while (to < texts.size() && !texts.get(to).startsWith("\n")) {
            to++;
        }
        return texts.subList(from, to);
    }

    /** The toolbar's up arrow. */
    private static View upButton(DietPlanActivity plan) {
        ViewGroup toolbar = (ViewGroup) plan.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The first ImageButton that is not the BMI button is taken as the up arrow.
            if (child instanceof ImageButton && child.getId() != R.id.bmi_button) {
                return child;
            }
        }
        throw new AssertionError("no up button");
    }
}
