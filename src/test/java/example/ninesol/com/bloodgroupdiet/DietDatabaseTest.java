/*
 * Tests of DietDatabase against the app's database file. The first launch creates the file and
 * stores database version 5. A later prepareDatabase copies the file again when the stored version
 * is 4, and leaves it as it is when the version is 5. Queries return only their category, day and
 * meal. exercisesOfO opens its own DietDatabase, counts the non-null exercises for "O" and closes
 * it, so each count reads the file as it is at that moment.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import example.ninesol.com.bloodgroupdiet.i.AppPrefs;
import example.ninesol.com.bloodgroupdiet.utils.DietDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The bundled database: its copy from the assets and the filters of its queries. */
public class DietDatabaseTest extends AppTest {

    /**
     * Query arrays can hold null entries; the remaining values keep their order.
     */
    static List<String> nonNull(String[] values) {
        List<String> list = new ArrayList<String>();
        for (String value : values) {
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    static int exercisesOfO() {
        DietDatabase database = new DietDatabase(RuntimeEnvironment.getApplication());
        int count = nonNull(database.getExercises("O")).size();
        database.close();
        return count;
    }

    @Test
    public void firstLaunchCopiesTheDatabaseAndOnlyAStoredVersionOfFourOrLessCopiesAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("BloodGroupDiet.sqlite");
        // Precondition: the test starts with no database file, so this launch must create it.
        assertTrue(!file.exists());
        launch();
        assertEquals(5, AppPrefs.getDbVersion());
        assertEquals(3, exercisesOfO());

        // Change the installed copy, so a new copy shows.
        SQLiteDatabase installed = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Deleting the O rows changes the installed file, so a fresh copy shows up as the count
        // going back from 0 to 3.
        installed.execSQL("DELETE FROM BloodGroupDiet WHERE blood_type = ?", new Object[] {"O"});
        installed.close();

        new DietDatabase(context).prepareDatabase();
        // With version 5 stored, the changed file is kept and the count stays 0.
        assertEquals(0, exercisesOfO());

        AppPrefs.setDbVersion(4);
        new DietDatabase(context).prepareDatabase();
        // Version 4 triggers a fresh copy, which restores the three exercises and stores 5 again.
        assertEquals(3, exercisesOfO());
        assertEquals(5, AppPrefs.getDbVersion());
    }

    @Test
    public void dietPlanQueriesKeepToTheirCategoryDayAndMeal() throws Exception {
        DietDatabase database = new DietDatabase(RuntimeEnvironment.getApplication());
        // Nothing launches the app in this test, so the file has to be prepared before any query.
        database.prepareDatabase();

        List<String> days = new ArrayList<String>();
        for (example.ninesol.com.bloodgroupdiet.h.StringHolder day : database.getDietDays("Normal")) {
            days.add(day.getValue());
        }
        assertEquals(Arrays.asList("Day 1", "Day 2", "Day 3"), days);
        assertEquals("1950", database.getTotalCalories("Normal", "Day 2"));
        assertEquals(Arrays.asList("Breakfast", "Morning Snack", "Lunch", "Afternoon Snack", "Evening Snack", "Dinner"),
                Arrays.asList(database.getMealTypes("Normal", "Day 3")));
        assertEquals(Arrays.asList("4 oz baked cod with lemon", "1 cup roasted sweet potatoes", "1 cup steamed green beans"),
                Arrays.asList(database.getFoodsForMeal("Normal", "Day 3", "Dinner")));
        String[] exercises = database.getBmiExercises("Normal");
        // The array is 50 entries long but holds only three exercises, so the check goes through
        // nonNull.
        assertEquals(50, exercises.length);
        // The stored text keeps its bold tags; DietPlanTest sees the same lines without them.
        assertEquals(Arrays.asList("<b>Brisk walking or cycling:</b> 30 minutes, five days a week.",
                "<b>Strength training:</b> two sessions a week that work all the major muscle groups.",
                "<b>Stretching:</b> 10 minutes after each workout."), nonNull(exercises));
        database.close();
    }
}
