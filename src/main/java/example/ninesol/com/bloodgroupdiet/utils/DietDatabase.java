/*
 * Reads a prebuilt SQLite file bundled in the assets. prepareDatabase must run before any query:
 * it copies the asset into the app's database path and records version 5 in AppPrefs. The helper
 * has empty onCreate and onUpgrade, so it only opens whatever file is there. Queries read two
 * tables. DietPlan is keyed by bmi_category, diet_day and meal_type, and BloodGroupDiet by
 * blood_type, food_category, recipe_category and recipe_items. Each query returns an empty array
 * or list when no row matches, except getTotalCalories.
 */
package example.ninesol.com.bloodgroupdiet.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import example.ninesol.com.bloodgroupdiet.h.DietItem;
import example.ninesol.com.bloodgroupdiet.h.StringHolder;
import example.ninesol.com.bloodgroupdiet.i.AppPrefs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DietDatabase {
	private final Context context;
	private DatabaseOpenHelper dbHelper;

	public DietDatabase(Context context) {
		this.context = context;
		dbHelper = new DatabaseOpenHelper(this.context);
	}

	/**
	 * When the file's user_version is below 4, SQLiteOpenHelper calls the empty onUpgrade and then
	 * records version 4, so schema and data only ever come from the copied file.
	 */
	private static class DatabaseOpenHelper extends SQLiteOpenHelper {
		DatabaseOpenHelper(Context context) {
			super(context, "BloodGroupDiet.sqlite", null, 4);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}
	}

	private String dietPlanTable = "DietPlan";
	private String bloodGroupTable = "BloodGroupDiet";

	/**
	 * Opens the file read-only just to test for it. A missing or unopenable file throws
	 * SQLiteException and yields false, and a successful open is closed at once and yields true.
	 */
	private boolean databaseExists() {
		SQLiteDatabase checkDB = null;
		boolean checkDBbool = false;
		try {
			String myPath = this.context.getDatabasePath("BloodGroupDiet.sqlite").getPath();
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {
			checkDBbool = false;
		}

		if (checkDB != null) {
			checkDB.close();
			checkDBbool = true;
		} else {
			checkDBbool = false;
		}
		return checkDBbool;
	}

	public String[] getMealTypes(String bmiCategory, String dayNumber) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "SELECT DISTINCT meal_type FROM " + dietPlanTable
				+ " WHERE bmi_category = ?"
				+ " AND diet_day = ?";
		// String.valueOf turns a null argument into the text "null", so it is bound as that text
		// and not as SQL NULL.
		cursor = db.rawQuery(sql, new String[] { String.valueOf(bmiCategory),
				String.valueOf(dayNumber) });
		// The array is sized from the cursor count, so the loop fills every slot exactly once.
		String[] mealTypes = new String[cursor.getCount()];
		if (cursor.moveToFirst()) {
			int i = 0;
			do {
				String name = cursor.getString(0);
				mealTypes[i] = name;
				i++;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return mealTypes;
	}

	/**
	 * Without DISTINCT every matching plan row contributes its exercise, duplicates included.
	 * Passing a null category to query makes binding throw IllegalArgumentException, unlike the
	 * rawQuery methods here.
	 */
	public String [] getBmiExercises(String bmiCategory){
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sWhere = "bmi_category=?";
		cursor = db.query(dietPlanTable, new String[] { "exercise" },
				sWhere, new String[] { bmiCategory }, null, null, null);
		String[] exercises = new String[cursor.getCount()];
		if (cursor.moveToFirst()) {
			int i = 0;
			do {
				exercises[i] = cursor.getString(0);
				i++;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return exercises;
	}

	/**
	 * Works the same way on BloodGroupDiet: one entry per matching row, with duplicates kept.
	 */
	public String[] getExercises(String bloodType) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sWhere = "blood_type=?";
		cursor = db.query(bloodGroupTable, new String[] { "exercises" },
				sWhere, new String[] { bloodType }, null, null, null);
		String[] exercises = new String[cursor.getCount()];
		if (cursor.moveToFirst()) {
			int i = 0;
			do {
				String name = cursor.getString(0);
				exercises[i] = name;
				i++;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return exercises;
	}

	public ArrayList<StringHolder> getDietDays(String bmiCategory) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "SELECT DISTINCT diet_day FROM " + dietPlanTable
				+ " WHERE bmi_category = ?";
		cursor = db.rawQuery(sql, new String[] { String.valueOf(bmiCategory) });
		ArrayList<StringHolder> dietDays = new ArrayList<StringHolder>();
		if (cursor.moveToFirst()) {
			do {
				StringHolder dietDay = new StringHolder();
				// The column is looked up by name, and each day is wrapped in a StringHolder in
				// query order.
				dietDay.setValue(cursor.getString(cursor.getColumnIndex("diet_day")));
				dietDays.add(dietDay);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return dietDays;
	}

	public String getTotalCalories(String bmiCategory, String dayNumber) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "SELECT DISTINCT total_calories FROM "
				+ dietPlanTable + " WHERE bmi_category = ?"
				+ " AND diet_day = ?";
		cursor = db.rawQuery(sql, new String[] { String.valueOf(bmiCategory),
				String.valueOf(dayNumber) });
		// The result of moveToFirst is not checked. With no matching row, getString throws
		// CursorIndexOutOfBoundsException, and with several distinct totals only the first is
		// returned.
		cursor.moveToFirst();
		String totalCalories = cursor.getString(cursor
				.getColumnIndex("total_calories"));
		cursor.close();
		return totalCalories;
	}

	public String[] getFoodsForMeal(String bmiCategory, String dayNumber,
			String mealType) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "SELECT DISTINCT food_item FROM " + dietPlanTable
				+ " WHERE bmi_category = ?"
				+ " AND diet_day = ?"
				+ " AND meal_type = ?";
		cursor = db.rawQuery(sql, new String[] { String.valueOf(bmiCategory),
				String.valueOf(dayNumber), String.valueOf(mealType) });
		// The foods are the distinct items for one category, day and meal combination.
		String[] foods = new String[cursor.getCount()];
		if (cursor.moveToFirst()) {
			int i = 0;
			do {
				String name = cursor.getString(0);
				foods[i] = name;
				i++;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return foods;
	}

	public String[] getOverviews(String bloodType) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sWhere = "blood_type=?";
		cursor = db.query(bloodGroupTable, new String[] { "overview" },
				sWhere, new String[] { bloodType }, null, null, null);
		String[] overviews = new String[cursor.getCount()];
		if (cursor.moveToFirst()) {
			int i = 0;
			do {
				String overview = cursor.getString(0);
				overviews[i] = overview;
				i++;
			} while (cursor.moveToNext());
		}
		else {
			// The empty case is only logged and still returns a zero-length array.
			Log.d("Overview", "No Record Found");
		}
		cursor.close();
		return overviews;
	}

	public ArrayList<DietItem> getFoodItems(String bloodType,
			String foodCategory) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "SELECT food_items, secretor, non_secretor FROM "
				+ bloodGroupTable + " WHERE blood_type = ?"
				+ " AND food_category = ?";
		cursor = db.rawQuery(sql, new String[] { String.valueOf(bloodType),
				String.valueOf(foodCategory) });
		ArrayList<DietItem> foodItems = new ArrayList<DietItem>();
		if (cursor.moveToFirst()) {
			do {
				DietItem foodItem = new DietItem();
				// Columns map as food_items to title, secretor to subtitle and non_secretor to
				// description. Without DISTINCT, repeated rows give repeated items.
				foodItem.setTitle(cursor.getString(cursor
						.getColumnIndex("food_items")));
				foodItem.setSubtitle(cursor.getString(cursor
						.getColumnIndex("secretor")));
				foodItem.setDescription(cursor.getString(cursor
						.getColumnIndex("non_secretor")));
				foodItems.add(foodItem);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return foodItems;
	}

	public ArrayList<DietItem> getSecretorRecipes(String bloodType) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "SELECT DISTINCT recipe_items FROM "
				+ bloodGroupTable + " WHERE blood_type = ?"
				+ " AND recipe_category =   'Recipes for Secretors'";
		cursor = db.rawQuery(sql, new String[] { String.valueOf(bloodType) });
		ArrayList<DietItem> recipes = new ArrayList<DietItem>();
		if (cursor.moveToFirst()) {
			do {
				DietItem foodItem = new DietItem();
				// Recipe names go into the image field, which RecipeAdapter displays and uses to
				// derive drawable names.
				foodItem.setImage(cursor.getString(cursor
						.getColumnIndex("recipe_items")));
				recipes.add(foodItem);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return recipes;
	}

	public ArrayList<DietItem> getNonSecretorRecipes(String bloodType) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "SELECT DISTINCT recipe_items FROM "
				+ bloodGroupTable + " WHERE blood_type = ?"
				+ " AND recipe_category =   'Recipes for Non-Secretors'";
		cursor = db.rawQuery(sql, new String[] { String.valueOf(bloodType) });
		ArrayList<DietItem> recipes = new ArrayList<DietItem>();
		if (cursor.moveToFirst()) {
			do {
				DietItem foodItem = new DietItem();
				foodItem.setImage(cursor.getString(cursor
						.getColumnIndex("recipe_items")));
				recipes.add(foodItem);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return recipes;
	}

	public String [] getRecipeDetails(String recipeName){
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Matches by recipe name across all blood types, and DISTINCT merges identical detail
		// texts.
		String sql = "SELECT DISTINCT recipe_details FROM "
				+ bloodGroupTable + " WHERE recipe_items = ?";
		cursor = db.rawQuery(sql, new String[] { String.valueOf(recipeName) });
		String[] recipe_details = new String[cursor.getCount()];
		if (cursor.moveToFirst()) {
			int i = 0;
			do {
				recipe_details[i] = cursor.getString(cursor
						.getColumnIndex("recipe_details"));
				i++;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return recipe_details;

	}

	public String[] getWeightGainFoods(String bloodType) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sWhere = "blood_type=?";
		// One entry per matching row for this blood type.
		cursor = db.query(bloodGroupTable, new String[] { "weightgain_food" },
				sWhere, new String[] { bloodType }, null, null, null);
		String[] food = new String[cursor.getCount()];
		if (cursor.moveToFirst()) {
			int i = 0;
			do {
				String name = cursor.getString(0);
				food[i] = name;
				i++;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return food;
	}

	public String[] getWeightLossFoods(String bloodType) {
		Cursor cursor;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sWhere = "blood_type=?";
		// One entry per matching row for this blood type, from the weightloss_food column.
		cursor = db.query(bloodGroupTable, new String[] { "weightloss_food" },
				sWhere, new String[] { bloodType }, null, null, null);
		String[] food = new String[cursor.getCount()];
		if (cursor.moveToFirst()) {
			int i = 0;
			do {
				String name = cursor.getString(0);
				food[i] = name;
				i++;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return food;
	}

	public void close() {

		// Closes the database opened by the helper, which affects every query that follows.
		dbHelper.close();
	}

	public void copyDatabase() throws IOException {
		String outFileName = context.getDatabasePath("BloodGroupDiet.sqlite").getPath();

		InputStream myInput = context.getAssets().open("BloodGroupDiet.sqlite");
		// Overwrites the file at the database path. FileOutputStream needs the databases directory
		// to exist already.
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;

		// read returns -1 at the end of the asset, which ends the loop. Chunks are 1 KB.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	// Copies the bundled database from the assets when it is missing or its stored version is 4 or lower
	public void prepareDatabase() throws IOException {

			// Constructed with the context before the static AppPrefs calls below, which read and
			// write the stored version.
			new AppPrefs(context);
			boolean exists=databaseExists();
			int dbVersion = AppPrefs.getDbVersion();

		if (exists) {
			// For example a stored version of 3 recopies the asset and stores 5, so later launches
			// skip the copy. A stored 5 leaves the file as it is.
			if (dbVersion <= 4) {
				copyDatabase();
				AppPrefs.setDbVersion(5);
			} else if (4 > dbVersion) {
				AppPrefs.setDbVersion(5);
			}
		}
			else {
				// Opening the helper first creates the databases directory and an empty file, so
				// copyDatabase has a directory to write into.
				dbHelper.getReadableDatabase();
				// Closed before the copy, so no connection to the empty database outlives it.
				dbHelper.close();
				try {
					copyDatabase();
					AppPrefs.setDbVersion(5);
				} catch (IOException e) {
					Log.d("BloodGroupDiet",e.toString());
					// The IOException is turned into an Error, which even a catch of Exception
					// will not stop.
					throw new Error("Error copying database");
				}
			}

		}
	}
