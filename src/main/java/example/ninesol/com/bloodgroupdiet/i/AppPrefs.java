/*
 * Static wrapper around the private "BloodGroupDiet" shared preferences, holding a database
 * version, a notification setting string, a counter and a first-run flag. The constructor stores
 * the context in a static field, so an instance must be created before any static method runs.
 * Until then appContext is null and every accessor throws. Each call fetches the preferences
 * again, and writes use commit, which saves synchronously.
 */
package example.ninesol.com.bloodgroupdiet.i;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    /**
     * Mirrors the last value read by getCounter; setCounter does not change it.
     */
    public static int counter=0;

    public  AppPrefs(Context context) {
        // Context is kept in a static field shared by all instances, so the latest constructor
        // call wins.
        appContext = context;
        firstRunCheck=true;    }

    public static boolean firstRunCheck;
    private static Context appContext;



    public static int getDbVersion(){

            SharedPreferences prefs = appContext.getSharedPreferences("BloodGroupDiet", appContext.MODE_PRIVATE);
           // Returns 0 when no version has been stored yet.
           return prefs.getInt("DBVersion",0);


    }
    public static void setDbVersion(int value){
        SharedPreferences prefs = appContext.getSharedPreferences("BloodGroupDiet", appContext.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("DBVersion", value);
        editor.commit();


    }
    public static void setNotificationSetting(String val) {
        SharedPreferences prefs = appContext.getSharedPreferences("BloodGroupDiet", appContext.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("notification_setting", val);
        editor.commit();
    }


    public static void setFirstRunCheck(boolean val) {
        SharedPreferences prefs = appContext.getSharedPreferences("BloodGroupDiet", appContext.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putBoolean("first_run_check", val);
        editor.commit();
    }


    public static   String getNotificationSetting() {
        SharedPreferences prefs = appContext.getSharedPreferences("BloodGroupDiet", appContext.MODE_PRIVATE);
        // Returns null when no setting has been saved.
        return  prefs.getString("notification_setting", null);

    }


    public static void setCounter(int value) {
        SharedPreferences prefs = appContext.getSharedPreferences("BloodGroupDiet", appContext.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("counter", value);
        editor.commit();
    }


    public static int getCounter() {
        SharedPreferences prefs = appContext.getSharedPreferences("BloodGroupDiet", appContext.MODE_PRIVATE);
        counter= prefs.getInt("counter", 0);
        return counter;

    }

    public static boolean isFirstRunCheck() {
        SharedPreferences prefs = appContext.getSharedPreferences("BloodGroupDiet", appContext.MODE_PRIVATE);
        // Defaults to true, so a fresh install reports a first run until setFirstRunCheck(false)
        // has been saved.
        firstRunCheck = prefs.getBoolean("first_run_check", true);
        return firstRunCheck;

    }

}
