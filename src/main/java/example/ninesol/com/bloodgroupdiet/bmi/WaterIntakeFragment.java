/*
 * Runs a daily water-intake screen. Six cards each open a modal dialog that checks one input:
 * weight, height, temperature, age, gender or an exercise plan. Every accepted input except
 * exercise goes into fields and into the "BloodGroupDiet" shared preferences, so it comes back the
 * next time the view is created. The submit button adds three parts into a glass count: a base
 * from a gender-and-weight table, an extra for the Celsius temperature band, and the exercise
 * extra held in activityWater. Every tab, OK and submit tap checks the shared
 * MainActivity.lastClickTime and is dropped if it comes under a second after the last one. The
 * exercise dialog has to be confirmed before submitting, because each submit that gets past the
 * timing check clears activityWater.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;

/**
 * Acts as the click listener only for the submit button, which onCreateView registers last; every
 * other control gets an anonymous listener. All screen state sits in instance fields: the accepted
 * inputs, the pending exercise extra, and the views of whichever dialog was built last. The
 * anonymous handlers read those fields, not local copies, so they always see the latest values and
 * views.
 */
public class WaterIntakeFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds whichever input dialog was built most recently, because each tab tap replaces it with
     * a new Dialog. The OK and cancel handlers and setMenuVisibility all act on this one
     * reference. Being static, it is shared by every instance of this fragment, not owned by one.
     */
    public static Dialog currentDialog;
    private CardView weightTab;
    private CardView heightTab;
    private CardView temperatureTab;
    private CardView ageTab;
    private CardView genderTab;
    private CardView exerciseTab;
    private TextView weightTabText;
    private TextView heightTabText;
    private TextView temperatureTabText;
    private TextView ageTabText;
    /**
     * Looked up with the same id as weightTabText in onCreateView, so both fields point at one
     * TextView and setting the typeface on either affects the same view.
     */
    private TextView weightTabLabel;
    private TextView exerciseTabText;
    /**
     * These labels hold the text the seek bars last produced. The exercise OK handler never reads
     * a bar's progress. It compares these labels with exact strings such as "Medium" or "30
     * Minutes", so any change to the wording set in the seek bar listeners must be copied into
     * that handler, or the activity adds no water.
     */
    private TextView walkingIntensityValue;
    private TextView bicyclingIntensityValue;
    private TextView runningIntensityValue;
    private TextView swimmingIntensityValue;
    private TextView hikingIntensityValue;
    private TextView baseballIntensityValue;
    private TextView soccerIntensityValue;
    private TextView cricketIntensityValue;
    private TextView squashIntensityValue;
    private TextView tennisIntensityValue;
    private TextView golfIntensityValue;
    private TextView rugbyIntensityValue;
    private TextView skateIntensityValue;
    private TextView walkingDurationValue;
    private TextView bicyclingDurationValue;
    private TextView runningDurationValue;
    private TextView swimmingDurationValue;
    private TextView hikingDurationValue;
    private TextView baseballDurationValue;
    private TextView soccerDurationValue;
    private TextView cricketDurationValue;
    private TextView squashDurationValue;
    private TextView tennisDurationValue;
    private TextView golfDurationValue;
    private TextView rugbyDurationValue;
    private TextView skateDurationValue;
    /**
     * These bars are rebound every time the exercise dialog is built. A bar gets its change
     * listener only when its activity box is checked, and checking the box again installs a fresh
     * listener in place of the old one.
     */
    private SeekBar walkingIntensitySeekBar;
    private SeekBar bicyclingIntensitySeekBar;
    private SeekBar runningIntensitySeekBar;
    private SeekBar swimmingIntensitySeekBar;
    private SeekBar hikingIntensitySeekBar;
    private SeekBar baseballIntensitySeekBar;
    private SeekBar soccerIntensitySeekBar;
    private SeekBar cricketIntensitySeekBar;
    private SeekBar squashIntensitySeekBar;
    private SeekBar tennisIntensitySeekBar;
    private SeekBar golfIntensitySeekBar;
    private SeekBar rugbyIntensitySeekBar;
    private SeekBar skateIntensitySeekBar;
    private SeekBar walkingDurationSeekBar;
    private SeekBar bicyclingDurationSeekBar;
    private SeekBar runningDurationSeekBar;
    private SeekBar swimmingDurationSeekBar;
    private SeekBar hikingDurationSeekBar;
    private SeekBar baseballDurationSeekBar;
    private SeekBar soccerDurationSeekBar;
    private SeekBar cricketDurationSeekBar;
    private SeekBar squashDurationSeekBar;
    private SeekBar tennisDurationSeekBar;
    private SeekBar golfDurationSeekBar;
    private SeekBar rugbyDurationSeekBar;
    private SeekBar skateDurationSeekBar;
    /**
     * Value labels shown on the tabs. For the weight, height, temperature and age tabs, an empty
     * label makes the dialog open with a blank field. A non-empty label makes it refill the field
     * from the raw entry saved in preferences.
     */
    private TextView weightValueText;
    private TextView heightValueText;
    private TextView temperatureValueText;
    private TextView ageValueText;
    private TextView genderValueText;
    /**
     * Each field belongs to the dialog opened most recently. A tab tap rebinds it to the new
     * dialog's view before that dialog's OK handler can read it.
     */
    private EditText weightField;
    private EditText heightField;
    private EditText temperatureField;
    private EditText ageField;
    /**
     * Built anew on every submit that passes the input check, and dismissed by setMenuVisibility
     * when the fragment's menu is hidden.
     */
    public AlertDialog resultDialog;
    private Button waterIntakeButton;
    private Spinner weightSpinner;
    private Spinner heightSpinner;
    private Spinner temperatureSpinner;
    private Spinner genderSpinner;
    /**
     * Opened in onCreateView on the "BloodGroupDiet" file. Every restore in onCreateView and every
     * refill of a dialog field reads from here.
     */
    private SharedPreferences preferences;
    /**
     * A single editor is reused by every OK handler. Each handler stages several keys and then
     * calls commit, which writes them at once before the dialog closes.
     */
    private SharedPreferences.Editor preferencesEditor;
    /**
     * The "selected" unit is the spinner text read at OK time. The plain unit field changes only
     * after the value passes validation, so a rejected entry leaves the earlier unit in force. The
     * same split applies to the height and temperature unit fields below.
     */
    private String selectedWeightUnit;
    private String weightUnit;
    private String selectedHeightUnit;
    private String heightUnit;
    /**
     * Raw text read from a dialog field on the last OK press. It is kept even when validation
     * rejects it, and is saved as the *_string key only on success.
     */
    private String enteredWeight;
    private String enteredHeight;
    private String enteredTemperature;
    private String enteredAge;
    private String selectedTemperatureUnit;
    private String temperatureUnit;
    /**
     * An empty string on a fresh start. Otherwise it holds the gender_value preference or the
     * spinner text accepted by the gender dialog. Submit gives base glasses only for "Male" and
     * "Female".
     */
    private String gender;
    private String selectedGender;
    /**
     * Only the checked state at the moment OK is pressed counts. The exercise OK handler skips any
     * box that is unchecked at that time, whatever its bars show.
     */
    private CheckBox walkingCheckBox;
    private CheckBox bicyclingCheckBox;
    private CheckBox runningCheckBox;
    private CheckBox swimmingCheckBox;
    private CheckBox hikingCheckBox;
    private CheckBox baseballCheckBox;
    private CheckBox soccerCheckBox;
    private CheckBox cricketCheckBox;
    private CheckBox squashCheckBox;
    private CheckBox tennisCheckBox;
    private CheckBox golfCheckBox;
    private CheckBox rugbyCheckBox;
    private CheckBox skatingCheckBox;
    /**
     * The per-activity panels with the two seek bars. They are hidden each time the exercise
     * dialog is built, and shown or hidden again as the matching box is checked or cleared.
     */
    private RelativeLayout walkingSetting;
    private RelativeLayout bicyclingSetting;
    private RelativeLayout runningSetting;
    private RelativeLayout swimmingSetting;
    private RelativeLayout hikingSetting;
    private RelativeLayout baseballSetting;
    private RelativeLayout soccerSetting;
    private RelativeLayout cricketSetting;
    private RelativeLayout squashSetting;
    private RelativeLayout tennisSetting;
    private RelativeLayout golfSetting;
    private RelativeLayout rugbySetting;
    private RelativeLayout skateSetting;
    /**
     * Recomputed from zero on every submit that gets past the timing check, and used only to build
     * the result message.
     */
    private double totalWater;
    /**
     * Glasses added by the exercise dialog's OK button, waiting for the next submit. onCreateView
     * sets it to 0, and each submit that gets past the timing check sets it back to 0 at the end.
     */
    private double activityWater;
    /**
     * A whole number in the units of weightUnit (kg or lb); the code never converts between them.
     * The value 0 means no weight has been entered, and submit's gate checks for that.
     */
    private float weight;
    /**
     * Weight entry rounded to the nearest whole number. It is checked against the unit's range and
     * then copied into weight.
     */
    private int roundedWeight;
    /**
     * Height as typed, in the units of heightUnit, with no conversion. Submit uses it only in its
     * gate, so the glass count never depends on it.
     */
    private float savedHeight;
    /**
     * Parsed height from the last OK press, kept even when rejected by the range checks.
     */
    private float parsedHeight;
    private ScrollView waterIntakeScroll;
    /**
     * This is in Celsius after either dialog branch. Integer.MIN_VALUE, which no dialog accepts,
     * marks "not entered".
     */
    private int savedTemperature;
    /**
     * Integer from the temperature field. In the Fahrenheit branch it is overwritten with its
     * Celsius value before being copied to savedTemperature.
     */
    private int parsedTemperature;
    /**
     * The value 0 means no age has been entered, and submit's gate relies on that. An accepted age
     * is never 0, since 0 to 15 is rejected.
     */
    private int age;
    /**
     * Integer from the age field on the last OK press, kept even when the range check rejects it.
     */
    private int parsedAge;

    /**
     * Hides the keyboard so the toast is not covered, then shows a short toast and cancels it
     * after 500 ms. This keeps quick repeat messages from queuing up.
     */
    private void showMessage(String message) {
        // Hides the soft keyboard first, since it could otherwise cover the toast placed near the
        // bottom of the window.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        final Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        // Puts the toast 220 pixels up from the bottom edge rather than at the default spot.
        toast.setGravity(Gravity.BOTTOM, 0, 220);
        toast.show();
        // The Handler binds to the looper of the calling thread. Every caller here is a click
        // handler, so the cancel runs on the main thread 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 500);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water_intake, container, false);
        // Loaded once per view and captured as final by every dialog listener below, which applies
        // it to each dialog's heading.
        final Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        waterIntakeScroll = (ScrollView) view.findViewById(R.id.water_intake_scroll);
        weightTab = (CardView) view.findViewById(R.id.weight_tab);
        heightTab = (CardView) view.findViewById(R.id.height_tab);
        temperatureTab = (CardView) view.findViewById(R.id.temperature_tab);
        ageTab = (CardView) view.findViewById(R.id.age_tab);
        genderTab = (CardView) view.findViewById(R.id.gender_tab);
        exerciseTab = (CardView) view.findViewById(R.id.exercise_tab);
        // Turns off CardView's extra inner padding that keeps content clear of rounded corners, so
        // each card's content reaches its edges.
        weightTab.setPreventCornerOverlap(false);
        heightTab.setPreventCornerOverlap(false);
        temperatureTab.setPreventCornerOverlap(false);
        ageTab.setPreventCornerOverlap(false);
        genderTab.setPreventCornerOverlap(false);
        exerciseTab.setPreventCornerOverlap(false);

        weightValueText = (TextView) view.findViewById(R.id.weight_value);
        heightValueText = (TextView) view.findViewById(R.id.height_value);
        temperatureValueText = (TextView) view.findViewById(R.id.temperature_value);
        ageValueText = (TextView) view.findViewById(R.id.age_value);
        genderValueText = (TextView) view.findViewById(R.id.gender_value);
        weightTabText = (TextView) view.findViewById(R.id.weight_tab_text);
        heightTabText = (TextView) view.findViewById(R.id.height_tab_text);
        temperatureTabText = (TextView) view.findViewById(R.id.temperature_tab_text);
        ageTabText = (TextView) view.findViewById(R.id.age_tab_text);
        weightTabLabel = (TextView) view.findViewById(R.id.weight_tab_text);
        exerciseTabText = (TextView) view.findViewById(R.id.exercise_tab_text);
        // Applies the Roboto font to the tab headings. The value labels bound above keep the font
        // from the layout.
        weightTabText.setTypeface(typeface);
        heightTabText.setTypeface(typeface);
        temperatureTabText.setTypeface(typeface);
        ageTabText.setTypeface(typeface);
        weightTabLabel.setTypeface(typeface);
        exerciseTabText.setTypeface(typeface);

        // Starts each new view with no pending exercise extra, so glasses confirmed in an earlier
        // view don't reach this view's first submit.
        activityWater = 0;
        waterIntakeButton = (Button) view.findViewById(R.id.water_intake_button);

        // MODE_PRIVATE limits the file to this app. The keys read here are the same ones the
        // dialog OK handlers write further down.
        preferences = getContext().getSharedPreferences("BloodGroupDiet", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // Treated as a fresh start only when the temperature, age and gender labels are all
        // missing. If any one of them is stored, every value is restored in the else branch.
        if (preferences.getString("temperature_value", null) == null && preferences.getString("age_value", null) == null && preferences.getString("gender_value", null) == null) {
            temperatureValueText.setText(""); // defaults when no data is stored in preferences
            ageValueText.setText("");
            genderValueText.setText("");


            // These are the "not entered yet" markers that onClick checks against: Integer.MIN_VALUE
            // for temperature, 0 for age and "" for gender. If one of them changes, the matching
            // test in onClick's gate must change with it.
            savedTemperature = Integer.MIN_VALUE;
            age = 0;
            gender = "";
        } else {
            // The restored label strings differ by key. temperature_value and age_value already
            // hold their suffix ("C"/"F", " Years"), while weight_value and height_value hold bare
            // numbers that get their unit appended below.
            weightValueText.setText(preferences.getString("weight_value", null));
            heightValueText.setText(preferences.getString("height_value", null));
            temperatureValueText.setText(preferences.getString("temperature_value", null));
            ageValueText.setText(preferences.getString("age_value", null));
            genderValueText.setText(preferences.getString("gender_value", null));

            // Restores weight and height as floats, with 0 when missing, so a missing key still
            // fails submit's gate.
            weight = preferences.getFloat("weight", 0);
            weightUnit = preferences.getString("weight_unit", null);
            // Restores the Celsius value saved by the temperature dialog. A missing key gives
            // Integer.MIN_VALUE, the same "not entered" marker the fresh branch uses.
            savedTemperature = preferences.getInt("temperature", Integer.MIN_VALUE);
            temperatureUnit = preferences.getString("temperature_unit", null);
            savedHeight = preferences.getFloat("height", 0);
            heightUnit = preferences.getString("height_unit", null);
            age = preferences.getInt("age", 0);
            // The gender used by submit comes from gender_value, which holds the spinner text
            // exactly as shown, such as "Male".
            gender = preferences.getString("gender_value", null);
        }
        // This block runs after both branches. So a weight saved under a known unit is picked up
        // even on a fresh start, and the label gets the unit appended. If weight_unit is neither
        // "kg" nor "lb", the label and the weight field keep what the branch above set.
        weightUnit = preferences.getString("weight_unit", null);
        if ("kg".equals(weightUnit)) {
            weightValueText.setText(preferences.getString("weight_value", null) + "kg");
            weight = preferences.getFloat("weight", 0);
        } else if ("lb".equals(weightUnit)) {
            weightValueText.setText(preferences.getString("weight_value", null) + "lb");
            weight = preferences.getFloat("weight", 0);
        }
        heightUnit = preferences.getString("height_unit", null);
        // Same pattern for height. A stored "ft/in" or "m" unit reloads savedHeight and adds the
        // unit to the label; any other value leaves both unchanged.
        if ("ft/in".equals(heightUnit)) {
            heightValueText.setText(preferences.getString("height_value", null) + "ft/in");
            savedHeight = preferences.getFloat("height", 0);
        } else if ("m".equals(heightUnit)) {
            heightValueText.setText(preferences.getString("height_value", null) + "m");
            savedHeight = preferences.getFloat("height", 0);
        }
        // Builds a new weight dialog on every tap instead of reusing one. The fields and spinner
        // are therefore rebound each time, and the OK handler reads the views of the dialog just
        // shown.
        weightTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Timing check shared with every other tab, OK and submit tap through
                // MainActivity.lastClickTime. A tap under 1000 ms after the last accepted one
                // returns at once. One result: pressing OK less than a second after opening a
                // dialog is ignored.
                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                    return;
                MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                currentDialog = new Dialog(getContext());
                currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Non-cancelable, so the back key and outside touches leave it open; only the OK
                // (on success) or cancel button closes it.
                currentDialog.setCancelable(false);
                currentDialog.setContentView(R.layout.dialog_weight_tab);
                final TextView enterWeightText = (TextView) currentDialog.findViewById(R.id.enter_weight_text);
                weightField = (EditText) currentDialog.findViewById(R.id.weight_field);
                weightSpinner = (Spinner) currentDialog.findViewById(R.id.weight_spinner);
                Button weightOKButton = (Button) currentDialog.findViewById(R.id.weight_ok_btn);
                Button weightCancelBtn = (Button) currentDialog.findViewById(R.id.weight_cancel_btn);
                enterWeightText.setTypeface(typeface);
                // Caps the entry at four characters, enough for "72.5" or "150". The range checks
                // below do the real bounding.
                weightField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                // Restores the spinner from the index the OK handler saves, 0 for "kg" and 1 for
                // "lb". Those numbers must match the positions of the entries in the spinner, or
                // the wrong unit is preselected.
                weightSpinner.setSelection(preferences.getInt("weight_unit_selected", 0));
                // Whether the field is refilled depends on the tab label, not on the stored key.
                // When the label shows a value, the field gets the raw last entry from
                // weight_string.
                if (weightValueText.getText().toString().isEmpty()) {
                    weightField.setText("");
                } else {
                    weightField.setText(preferences.getString("weight_string", null));
                    // Puts the cursor after the refilled text, so the user can edit from the end.
                    int position = weightField.getText().length();
                    weightField.setSelection(position);
                }
                weightOKButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                            return;
                        MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                        // Reads both the field and the spinner on each press. The unit is
                        // therefore whatever the spinner shows now, not the one saved last time.
                        enteredWeight = weightField.getText().toString();
                        selectedWeightUnit = weightSpinner.getSelectedItem().toString();

                        // Takes the text after the first dot. With no dot, indexOf gives -1 and
                        // substring(0) returns the whole entry, so afterDot is empty only when the
                        // entry is empty or ends in a dot. For example, "70." gives "" and "70.5"
                        // gives "5".
                        final String afterDot = enteredWeight.substring(enteredWeight.indexOf(".") + 1);
                        // The checks run in order: empty, a lone dot, a pound entry with any dot,
                        // a kilogram entry ending in a dot, and only then parsing. Each bad form
                        // is caught before parseFloat sees it.
                        if (enteredWeight.isEmpty()) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a weight.");
                        } else if (enteredWeight.matches("\\.")) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a valid weight.");
                        } else if (selectedWeightUnit.equals("lb") && enteredWeight.contains(".")) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a valid weight.");
                        } else if (selectedWeightUnit.equals("kg") && afterDot.isEmpty()) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a valid weight.");
                        } else {
                            // Math.round rounds halves up. So 34.5 kg becomes 35 and is accepted,
                            // 34.4 becomes 34 and is rejected, and 150.5 becomes 151 and is
                            // rejected.
                            float parsedWeight = Float.parseFloat(enteredWeight);
                            roundedWeight = Math.round(parsedWeight);

                            // Accepts rounded kilograms from 35 to 150 inclusive.
                            if (selectedWeightUnit.equals("kg") && (roundedWeight <= 34 || roundedWeight > 150)) {
                                InputMethodManager inputManager = (InputMethodManager)
                                        getActivity().getSystemService(
                                                Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                        .getWindowToken(), 0);
                                showMessage("Please add a weight value between 35-150 kg.");
                            } else if (selectedWeightUnit.equals("lb") && (roundedWeight <= 76 || roundedWeight > 300)) {
                                InputMethodManager inputManager = (InputMethodManager)
                                        getActivity().getSystemService(
                                                Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                        .getWindowToken(), 0);
                                showMessage("Please add a weight value between 77-300 lb.");
                            } else {
                                // The stored weight is the rounded whole number, while the label
                                // shows the raw entry. For example, "70.6" kg shows as "70.6kg"
                                // but submit works with 71.
                                weight = roundedWeight;
                                weightUnit = selectedWeightUnit;
                                weightValueText.setText(enteredWeight + weightUnit);
                                // weight_value holds the entry without its unit, as the BMI
                                // screen stores it; the restore above adds the unit back.
                                // weight_string holds the raw entry that is used to refill the
                                // field next time.
                                preferencesEditor.putString("weight_value", enteredWeight);
                                preferencesEditor.putFloat("weight", weight);
                                preferencesEditor.putString("weight_unit", weightUnit);
                                preferencesEditor.putString("weight_string", enteredWeight);
                                // Saves the spinner position for the next opening: "kg" as 0, "lb"
                                // as 1. This must agree with setSelection above.
                                if (weightSpinner.getSelectedItem().equals("kg")) {
                                    preferencesEditor.putInt("weight_unit_selected", 0);
                                } else if (weightSpinner.getSelectedItem().equals("lb")) {
                                    preferencesEditor.putInt("weight_unit_selected", 1);
                                }
                                // commit writes synchronously, so the preferences already hold the
                                // new weight when the dialog closes.
                                preferencesEditor.commit();
                                currentDialog.dismiss();
                            }
                        }
                    }
                });

                // Cancel has no timing check and changes nothing: fields, labels and preferences
                // keep their earlier values.
                weightCancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentDialog.dismiss();
                    }
                });
                // Shown only after every listener is attached, so no tap can reach a dialog whose
                // handlers are still unset.
                currentDialog.show();
            }
        });
        // Same flow as the weight dialog. Build it fresh, restore unit and last entry, then
        // validate on OK; only an accepted value goes to savedHeight, the label and preferences.
        heightTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                    return;
                MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                currentDialog = new Dialog(getContext());
                currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                currentDialog.setCancelable(false);
                currentDialog.setContentView(R.layout.dialog_height_tab);
                final TextView enterHeightText = (TextView) currentDialog.findViewById(R.id.enter_height_text);
                heightField = (EditText) currentDialog.findViewById(R.id.height_field);
                heightSpinner = (Spinner) currentDialog.findViewById(R.id.height_spinner);
                Button heightOKButton = (Button) currentDialog.findViewById(R.id.height_ok_btn);
                Button heightCancelBtn = (Button) currentDialog.findViewById(R.id.height_cancel_btn);
                enterHeightText.setTypeface(typeface);
                // Four characters covers entries such as "1.75" or "5.11".
                heightField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                // The saved index is 0 for "ft/in" and 1 for "m", so a first opening with nothing
                // saved preselects position 0.
                heightSpinner.setSelection(preferences.getInt("height_unit_selected", 0));
                if (heightValueText.getText().toString().isEmpty()) {
                    heightField.setText("");
                } else {
                    heightField.setText(preferences.getString("height_string", null));
                    int position = heightField.getText().length();
                    heightField.setSelection(position);
                }
                heightOKButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                            return;
                        MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                        enteredHeight = heightField.getText().toString();
                        selectedHeightUnit = heightSpinner.getSelectedItem().toString();
                        // Height has only two format checks, empty and a lone dot. A trailing dot
                        // such as "1." goes on to parseFloat and the range check.
                        if (enteredHeight.isEmpty()) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a height.");

                        } else if (enteredHeight.matches("\\.")) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a valid height.");

                        } else {
                            // Kept as a float with no rounding, unlike weight.
                            parsedHeight = Float.parseFloat(enteredHeight);

                            // Metres must fall between 1.07 and 2.02 inclusive.
                            if (selectedHeightUnit.equals("m") && (parsedHeight < 1.07 || parsedHeight > 2.02)) {
                                InputMethodManager inputManager = (InputMethodManager)
                                        getActivity().getSystemService(
                                                Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                        .getWindowToken(), 0);
                                showMessage("Please add a height value between 1.07-2.02 m.");

                            } else if (selectedHeightUnit.equals("ft/in") && (parsedHeight < 3.5 || parsedHeight > 6.6)) {
                                InputMethodManager inputManager = (InputMethodManager)
                                        getActivity().getSystemService(
                                                Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                        .getWindowToken(), 0);
                                showMessage("Please add a height value between 3.5-6.6 ft/in.");

                            } else {
                                // Stored in the chosen unit without conversion. Submit's gate only
                                // checks that it is non-zero.
                                savedHeight = parsedHeight;
                                heightUnit = selectedHeightUnit;
                                heightValueText.setText(enteredHeight + heightUnit);
                                preferencesEditor.putString("height_value", enteredHeight);
                                preferencesEditor.putFloat("height", savedHeight);
                                preferencesEditor.putString("height_string", enteredHeight);
                                preferencesEditor.putString("height_unit", heightUnit);
                                // Saves the spinner position for the next opening: "ft/in" as 0,
                                // "m" as 1.
                                if (heightSpinner.getSelectedItem().equals("ft/in")) {
                                    preferencesEditor.putInt("height_unit_selected", 0);
                                } else if (heightSpinner.getSelectedItem().equals("m")) {
                                    preferencesEditor.putInt("height_unit_selected", 1);
                                }
                                preferencesEditor.commit();
                                currentDialog.dismiss();
                            }
                        }
                    }
                });

                heightCancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentDialog.dismiss();
                    }
                });
                currentDialog.show();
            }
        });
        // Same flow as the other dialogs. It also updates the field hint to match the chosen unit
        // and converts Fahrenheit to Celsius before storing, so savedTemperature is always Celsius
        // whichever unit was typed.
        temperatureTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                    return;
                MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                currentDialog = new Dialog(getContext());
                currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                currentDialog.setCancelable(false);
                currentDialog.setContentView(R.layout.dialog_temperature_tab);
                final TextView enterTemperatureText = (TextView) currentDialog.findViewById(R.id.enter_temperature_text);
                temperatureField = (EditText) currentDialog.findViewById(R.id.temperature_field);
                temperatureSpinner = (Spinner) currentDialog.findViewById(R.id.temperature_spinner);
                Button temperatureOKButton = (Button) currentDialog.findViewById(R.id.temperature_ok_btn);
                Button temperatureCancelBtn = (Button) currentDialog.findViewById(R.id.temperature_cancel_btn);
                // Installed before setSelection, so the hint also follows the restored unit:
                // position 0 gives the Celsius hint, position 1 the Fahrenheit one.
                temperatureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            temperatureField.setHint("In Celsius");
                        } else if (position == 1) {
                            temperatureField.setHint("In Fahrenheit");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                enterTemperatureText.setTypeface(typeface);
                // Three characters cover every accepted value, from "-10" to "104".
                temperatureField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                // The index saved on OK is 0 for "C" and 1 for "F", and must match the spinner
                // order.
                temperatureSpinner.setSelection(preferences.getInt("temperature_unit_selected", 0));
                if (temperatureValueText.getText().toString().isEmpty()) {
                    temperatureField.setText("");
                } else {
                    // Refills with the raw entry from temperature_string, without the unit suffix
                    // that the label carries.
                    temperatureField.setText(preferences.getString("temperature_string", null));
                    int position = temperatureField.getText().length();
                    temperatureField.setSelection(position);
                }
                temperatureOKButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                            return;
                        MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                        enteredTemperature = temperatureField.getText().toString();
                        selectedTemperatureUnit = temperatureSpinner.getSelectedItem().toString();
                        if (enteredTemperature.isEmpty()) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a temperature.");

                        } else if (enteredTemperature.matches("-")) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a valid temperature.");

                        } else if (enteredTemperature.matches("-0")) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a valid temperature.");

                        } else {
                            // Parsed as an integer, so temperatures are whole degrees.
                            parsedTemperature = Integer.parseInt(enteredTemperature);
                            // Celsius is accepted from -10 to 40 inclusive.
                            if (selectedTemperatureUnit.equals("C")) {
                                if (parsedTemperature > 40) {
                                    InputMethodManager inputManager = (InputMethodManager)
                                            getActivity().getSystemService(
                                                    Context.INPUT_METHOD_SERVICE);
                                    inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                            .getWindowToken(), 0);
                                    showMessage("Please add a temperature value less than 40 C.");
                                } else if (parsedTemperature < -10) {
                                    InputMethodManager inputManager = (InputMethodManager)
                                            getActivity().getSystemService(
                                                    Context.INPUT_METHOD_SERVICE);
                                    inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                            .getWindowToken(), 0);
                                    showMessage("Please add a temperature value greater than -10 C.");
                                } else {
                                    // temperature_value stores the label text with its suffix,
                                    // such as "25C". onCreateView restores it to the label
                                    // unchanged.
                                    temperatureUnit = selectedTemperatureUnit;
                                    savedTemperature = parsedTemperature;
                                    temperatureValueText.setText(enteredTemperature + "C");
                                    preferencesEditor.putString("temperature_value", temperatureValueText.getText().toString());
                                    preferencesEditor.putInt("temperature", savedTemperature);
                                    preferencesEditor.putString("temperature_string", enteredTemperature);
                                    preferencesEditor.putString("temperature_unit", temperatureUnit);
                                    // Always position 0 here, since this branch only runs when the
                                    // spinner shows "C".
                                    preferencesEditor.putInt("temperature_unit_selected", 0);
                                    preferencesEditor.commit();
                                    currentDialog.dismiss();
                                }
                            } else if (selectedTemperatureUnit.equals("F")) {
                                // Fahrenheit is accepted from 14 to 104 inclusive, which maps onto
                                // the same -10 to 40 Celsius span.
                                if (parsedTemperature > 104) {
                                    InputMethodManager inputManager = (InputMethodManager)
                                            getActivity().getSystemService(
                                                    Context.INPUT_METHOD_SERVICE);
                                    inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                            .getWindowToken(), 0);
                                    showMessage("Please add a temperature value less than 104 F.");
                                } else if (parsedTemperature < 14) {
                                    InputMethodManager inputManager = (InputMethodManager)
                                            getActivity().getSystemService(
                                                    Context.INPUT_METHOD_SERVICE);
                                    inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                            .getWindowToken(), 0);
                                    showMessage("Please add a temperature value greater than 14 F.");
                                } else {
                                    temperatureUnit = selectedTemperatureUnit;
                                    // Converts with integer arithmetic, which truncates toward
                                    // zero. For example, 100 F gives 68 × 5 = 340, then 340 / 9 =
                                    // 37. The bounds map exactly: 104 F gives 40, and 14 F gives
                                    // -10. Multiplying before dividing keeps the 5/9 factor from
                                    // truncating to 0.
                                    parsedTemperature = (parsedTemperature - 32) * 5 / 9;
                                    savedTemperature = parsedTemperature;
                                    // The label and temperature_string keep the Fahrenheit figure
                                    // as typed. Only savedTemperature and the "temperature" key
                                    // hold the Celsius value that submit uses.
                                    temperatureValueText.setText(enteredTemperature + "F");
                                    preferencesEditor.putString("temperature_value", temperatureValueText.getText().toString());
                                    preferencesEditor.putInt("temperature", savedTemperature);
                                    preferencesEditor.putString("temperature_string", enteredTemperature);
                                    preferencesEditor.putString("temperature_unit", temperatureUnit);
                                    if (temperatureSpinner.getSelectedItem().equals("C")) {
                                        preferencesEditor.putInt("temperature_unit_selected", 0);
                                    } else if (temperatureSpinner.getSelectedItem().equals("F")) {
                                        preferencesEditor.putInt("temperature_unit_selected", 1);
                                    }
                                    preferencesEditor.commit();

                                    currentDialog.dismiss();
                                }
                            }
                        }
                    }
                });

                temperatureCancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentDialog.dismiss();
                    }
                });
                currentDialog.show();
            }
        });
        // Age follows the same build, refill and validate-on-OK flow. It has no unit spinner, and
        // an accepted age is saved both as a number and as a label with " Years" added.
        ageTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                    return;
                MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                currentDialog = new Dialog(getContext());
                currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                currentDialog.setCancelable(false);
                currentDialog.setContentView(R.layout.dialog_age_tab);
                final TextView enterAgeText = (TextView) currentDialog.findViewById(R.id.enter_age_text);
                ageField = (EditText) currentDialog.findViewById(R.id.age_field);
                Button saveAgeButton = (Button) currentDialog.findViewById(R.id.age_ok_btn);
                Button cancelAgeButton = (Button) currentDialog.findViewById(R.id.age_cancel_btn);
                enterAgeText.setTypeface(typeface);
                // Three characters allow ages up to "100", the highest accepted value.
                ageField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                if (ageValueText.getText().toString().isEmpty()) {
                    ageField.setText("");
                } else {
                    // Refills from age_string, the bare number, rather than age_value, which
                    // carries the " Years" suffix.
                    ageField.setText(preferences.getString("age_string", null));
                    int position = ageField.getText().length();
                    ageField.setSelection(position);
                }
                saveAgeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                            return;
                        MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                        enteredAge = ageField.getText().toString();
                        if (enteredAge.isEmpty()) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter an age.");

                        } else if (enteredAge.contains(".")) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please enter a valid age.");

                        } else {
                            // Parsed as an integer for the range check and the stored age.
                            parsedAge = Integer.parseInt(enteredAge);
                            // Rejects 0 through 15 and anything above 100. For example, 15 is
                            // refused, while 16 and 100 are accepted.
                            if ((parsedAge >= 0 && parsedAge <= 15) || parsedAge > 100) {
                                InputMethodManager inputManager = (InputMethodManager)
                                        getActivity().getSystemService(
                                                Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                        .getWindowToken(), 0);
                                showMessage("Please enter a valid age.");

                            } else {
                                age = parsedAge;
                                // The label and age_value get " Years" added, and onCreateView
                                // restores that text as is. The number alone is kept in "age" and
                                // "age_string".
                                ageValueText.setText(enteredAge + " Years");
                                preferencesEditor.putString("age_value", ageValueText.getText().toString());
                                preferencesEditor.putInt("age", age);
                                preferencesEditor.putString("age_string", enteredAge);
                                preferencesEditor.commit();
                                currentDialog.dismiss();
                            }
                        }
                    }
                });

                cancelAgeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentDialog.dismiss();
                    }
                });
                currentDialog.show();
            }
        });
        // Gender is picked from a spinner, so there is no text to refill. The saved spinner index
        // alone brings back the earlier choice.
        genderTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                    return;
                MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                currentDialog = new Dialog(getContext());
                currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                currentDialog.setCancelable(false);
                currentDialog.setContentView(R.layout.dialog_gender_tab);
                final TextView selectGenderText = (TextView) currentDialog.findViewById(R.id.select_gender_text);
                genderSpinner = (Spinner) currentDialog.findViewById(R.id.gender_spinner);
                Button saveGenderButton = (Button) currentDialog.findViewById(R.id.gender_ok_btn);
                Button cancelGenderButton = (Button) currentDialog.findViewById(R.id.gender_cancel_btn);
                selectGenderText.setTypeface(typeface);
                // Restores the position saved by the OK handler; with nothing saved, position 0 is
                // used.
                genderSpinner.setSelection(preferences.getInt("gender_spinner", 0));
                saveGenderButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                            return;
                        MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                        selectedGender = genderSpinner.getSelectedItem().toString();
                        // Any entry whose text contains "Unset" is refused, so the user must pick
                        // a concrete entry before OK succeeds.
                        if (selectedGender.contains("Unset")) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getActivity().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                    .getWindowToken(), 0);
                            showMessage("Please select a gender.");
                        } else {
                            // The spinner text is stored as gender and in gender_value. Submit
                            // later compares it with "Male" and "Female" exactly.
                            gender = selectedGender;
                            genderValueText.setText(gender);
                            preferencesEditor.putString("gender_value", genderValueText.getText().toString());
                            // Saves 1 for "Male", 2 for "Female" and 0 for anything else. These
                            // must match the spinner positions of those entries for setSelection
                            // above to bring back the right one.
                            if (genderSpinner.getSelectedItem().toString().equals("Male")) {
                                preferencesEditor.putInt("gender_spinner", 1);
                            } else if (genderSpinner.getSelectedItem().toString().equals("Female")) {
                                preferencesEditor.putInt("gender_spinner", 2);
                            } else {
                                preferencesEditor.putInt("gender_spinner", 0);
                            }
                            preferencesEditor.commit();
                            currentDialog.dismiss();
                        }
                    }
                });
                cancelGenderButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentDialog.dismiss();
                    }
                });
                currentDialog.show();
            }
        });
        // Builds the exercise dialog, which has thirteen activities, each with a checkbox and a
        // hidden panel of two seek bars. OK turns the labels of the checked activities into extra
        // glasses in activityWater. Nothing here is written to preferences, so the plan has to be
        // entered again for every submit.
        exerciseTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                    return;
                MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                currentDialog = new Dialog(getContext());
                // setCancelable is not called, so this dialog keeps the default and the back key
                // can close it. Closing it that way, like cancel, adds no water.
                currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                currentDialog.setContentView(R.layout.dialog_exercise_tab);
                final TextView setExercisePlanText = (TextView) currentDialog.findViewById(R.id.set_exercise_intensity_text);
                setExercisePlanText.setTypeface(typeface);
                walkingSetting = (RelativeLayout) currentDialog.findViewById(R.id.walking_setting);
                // Every panel starts hidden each time the dialog is built, and every checkbox is
                // bound fresh from the new dialog.
                walkingSetting.setVisibility(View.GONE);
                bicyclingSetting = (RelativeLayout) currentDialog.findViewById(R.id.bicycling_setting);
                bicyclingSetting.setVisibility(View.GONE);
                runningSetting = (RelativeLayout) currentDialog.findViewById(R.id.running_setting);
                runningSetting.setVisibility(View.GONE);
                swimmingSetting = (RelativeLayout) currentDialog.findViewById(R.id.swimming_setting);
                swimmingSetting.setVisibility(View.GONE);
                hikingSetting = (RelativeLayout) currentDialog.findViewById(R.id.hiking_setting);
                hikingSetting.setVisibility(View.GONE);
                baseballSetting = (RelativeLayout) currentDialog.findViewById(R.id.baseball_setting);
                baseballSetting.setVisibility(View.GONE);
                soccerSetting = (RelativeLayout) currentDialog.findViewById(R.id.soccer_setting);
                soccerSetting.setVisibility(View.GONE);
                cricketSetting = (RelativeLayout) currentDialog.findViewById(R.id.cricket_setting);
                cricketSetting.setVisibility(View.GONE);
                squashSetting = (RelativeLayout) currentDialog.findViewById(R.id.squash_setting);
                squashSetting.setVisibility(View.GONE);
                tennisSetting = (RelativeLayout) currentDialog.findViewById(R.id.tennis_setting);
                tennisSetting.setVisibility(View.GONE);
                golfSetting = (RelativeLayout) currentDialog.findViewById(R.id.golf_setting);
                golfSetting.setVisibility(View.GONE);
                rugbySetting = (RelativeLayout) currentDialog.findViewById(R.id.rugby_setting);
                rugbySetting.setVisibility(View.GONE);
                skateSetting = (RelativeLayout) currentDialog.findViewById(R.id.skate_setting);
                skateSetting.setVisibility(View.GONE);
                walkingCheckBox = (CheckBox) currentDialog.findViewById(R.id.walking_check_box);
                bicyclingCheckBox = (CheckBox) currentDialog.findViewById(R.id.bicycling_check_box);
                runningCheckBox = (CheckBox) currentDialog.findViewById(R.id.running_check_box);
                swimmingCheckBox = (CheckBox) currentDialog.findViewById(R.id.swimming_check_box);
                hikingCheckBox = (CheckBox) currentDialog.findViewById(R.id.hiking_check_box);
                baseballCheckBox = (CheckBox) currentDialog.findViewById(R.id.baseball_check_box);
                soccerCheckBox = (CheckBox) currentDialog.findViewById(R.id.soccer_check_box);
                cricketCheckBox = (CheckBox) currentDialog.findViewById(R.id.cricket_check_box);
                squashCheckBox = (CheckBox) currentDialog.findViewById(R.id.squash_check_box);
                tennisCheckBox = (CheckBox) currentDialog.findViewById(R.id.tennis_check_box);
                golfCheckBox = (CheckBox) currentDialog.findViewById(R.id.golf_check_box);
                rugbyCheckBox = (CheckBox) currentDialog.findViewById(R.id.rugby_check_box);
                skatingCheckBox = (CheckBox) currentDialog.findViewById(R.id.skating_check_box);
                walkingIntensityValue = (TextView) currentDialog.findViewById(R.id.walking_intensity_value);
                walkingIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.walking_intensity_seekbar);
                bicyclingIntensityValue = (TextView) currentDialog.findViewById(R.id.bicycling_intensity_value);
                bicyclingIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.bicycling_intensity_seekbar);
                runningIntensityValue = (TextView) currentDialog.findViewById(R.id.running_intensity_value);
                runningIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.running_intensity_seekbar);
                swimmingIntensityValue = (TextView) currentDialog.findViewById(R.id.swimming_intensity_value);
                swimmingIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.swimming_intensity_seekbar);
                hikingIntensityValue = (TextView) currentDialog.findViewById(R.id.hiking_intensity_value);
                hikingIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.hiking_intensity_seekbar);
                baseballIntensityValue = (TextView) currentDialog.findViewById(R.id.baseball_intensity_value);
                baseballIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.baseball_intensity_seekbar);
                soccerIntensityValue = (TextView) currentDialog.findViewById(R.id.soccer_intensity_value);
                soccerIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.soccer_intensity_seekbar);
                cricketIntensityValue = (TextView) currentDialog.findViewById(R.id.cricket_intensity_value);
                cricketIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.cricket_intensity_seekbar);
                squashIntensityValue = (TextView) currentDialog.findViewById(R.id.squash_intensity_value);
                squashIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.squash_intensity_seekbar);
                tennisIntensityValue = (TextView) currentDialog.findViewById(R.id.tennis_intensity_value);
                tennisIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.tennis_intensity_seekbar);
                golfIntensityValue = (TextView) currentDialog.findViewById(R.id.golf_intensity_value);
                golfIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.golf_intensity_seekbar);
                rugbyIntensityValue = (TextView) currentDialog.findViewById(R.id.rugby_intensity_value);
                rugbyIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.rugby_intensity_seekbar);
                skateIntensityValue = (TextView) currentDialog.findViewById(R.id.skate_intensity_value);
                skateIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.skate_intensity_seekbar);
                walkingDurationValue = (TextView) currentDialog.findViewById(R.id.walking_duration_value);
                walkingDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.walking_duration_seekbar);
                bicyclingDurationValue = (TextView) currentDialog.findViewById(R.id.bicycling_duration_value);
                bicyclingDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.bicycling_duration_seekbar);
                runningDurationValue = (TextView) currentDialog.findViewById(R.id.running_duration_value);
                runningDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.running_duration_seekbar);
                swimmingDurationValue = (TextView) currentDialog.findViewById(R.id.swimming_duration_value);
                swimmingDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.swimming_duration_seekbar);
                hikingDurationValue = (TextView) currentDialog.findViewById(R.id.hiking_duration_value);
                hikingDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.hiking_duration_seekbar);
                baseballDurationValue = (TextView) currentDialog.findViewById(R.id.baseball_duration_value);
                baseballDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.baseball_duration_seekbar);
                soccerDurationValue = (TextView) currentDialog.findViewById(R.id.soccer_duration_value);
                soccerDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.soccer_duration_seekbar);
                cricketDurationValue = (TextView) currentDialog.findViewById(R.id.cricket_duration_value);
                cricketDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.cricket_duration_seekbar);
                squashDurationValue = (TextView) currentDialog.findViewById(R.id.squash_duration_value);
                squashDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.squash_duration_seekbar);
                tennisDurationValue = (TextView) currentDialog.findViewById(R.id.tennis_duration_value);
                tennisDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.tennis_duration_seekbar);
                golfDurationValue = (TextView) currentDialog.findViewById(R.id.golf_duration_value);
                golfDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.golf_duration_seekbar);
                rugbyDurationValue = (TextView) currentDialog.findViewById(R.id.rugby_duration_value);
                rugbyDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.rugby_duration_seekbar);
                skateDurationValue = (TextView) currentDialog.findViewById(R.id.skate_duration_value);
                skateDurationSeekBar = (SeekBar) currentDialog.findViewById(R.id.skate_duration_seekbar);
                Button exerciseOKButton = (Button) currentDialog.findViewById(R.id.exercise_ok_btn);
                Button exerciseCancelBtn = (Button) currentDialog.findViewById(R.id.exercise_cancel_btn);
                // Checking the box shows the walking panel and attaches change listeners to both
                // of its bars. Clearing the box only hides the panel. The listeners stay on the
                // bars, but the OK handler ignores unchecked boxes.
                walkingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            walkingSetting.setVisibility(View.VISIBLE);
                            walkingIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    // Maps bar progress to an intensity word, for example 30 to
                                    // "Low", 60 to "Medium" and 95 to "High". The OK handler turns
                                    // these words into 0.5, 1.0 and 1.5 glasses.
                                    if (progress < 40) {
                                        walkingIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        walkingIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        walkingIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            walkingDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    // Maps progress to a duration in 10-minute steps. For example,
                                    // 10 gives "10 Minutes", 25 gives "20", 45 gives "30", 60
                                    // gives "40", 80 gives "50" and 95 gives "60". The OK handler
                                    // adds 0.5 glasses for each 10 minutes.
                                    if (progress < 16) {
                                        walkingDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        walkingDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        walkingDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        walkingDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        walkingDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        walkingDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            // Hiding the panel resets neither the bars nor the labels. If the box
                            // is checked again, the panel shows its earlier settings.
                            walkingSetting.setVisibility(View.GONE);
                        }
                    }
                });
                // Same show, hide and label wiring as walking, bound to the bicycling views. The
                // same thresholds apply, so, for example, intensity progress 85 shows "High".
                bicyclingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            bicyclingSetting.setVisibility(View.VISIBLE);
                            bicyclingIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        bicyclingIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        bicyclingIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        bicyclingIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            bicyclingDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        bicyclingDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        bicyclingDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        bicyclingDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        bicyclingDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        bicyclingDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        bicyclingDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            bicyclingSetting.setVisibility(View.GONE);
                        }
                    }
                });
                runningCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            runningSetting.setVisibility(View.VISIBLE);
                            runningIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        runningIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        runningIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        runningIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            runningDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        runningDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        runningDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        runningDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        runningDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        runningDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        runningDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            runningSetting.setVisibility(View.GONE);
                        }
                    }
                });
                swimmingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            swimmingSetting.setVisibility(View.VISIBLE);
                            swimmingIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        swimmingIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        swimmingIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        swimmingIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            swimmingDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        swimmingDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        swimmingDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        swimmingDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        swimmingDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        swimmingDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        swimmingDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            swimmingSetting.setVisibility(View.GONE);
                        }
                    }
                });
                hikingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            hikingSetting.setVisibility(View.VISIBLE);
                            hikingIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        hikingIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        hikingIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        hikingIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            hikingDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        hikingDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        hikingDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        hikingDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        hikingDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        hikingDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        hikingDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            hikingSetting.setVisibility(View.GONE);
                        }
                    }
                });
                baseballCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            baseballSetting.setVisibility(View.VISIBLE);
                            // Looks the baseball intensity views up again by the same ids in the
                            // same dialog. The fields end up pointing at the views already bound
                            // when the dialog was built.
                            baseballIntensityValue = (TextView) currentDialog.findViewById(R.id.baseball_intensity_value);
                            baseballIntensitySeekBar = (SeekBar) currentDialog.findViewById(R.id.baseball_intensity_seekbar);
                            baseballIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        baseballIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        baseballIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        baseballIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            baseballDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        baseballDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        baseballDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        baseballDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        baseballDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        baseballDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        baseballDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            baseballSetting.setVisibility(View.GONE);
                        }
                    }
                });
                soccerCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            soccerSetting.setVisibility(View.VISIBLE);
                            soccerIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        soccerIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        soccerIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        soccerIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            soccerDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        soccerDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        soccerDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        soccerDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        soccerDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        soccerDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        soccerDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            soccerSetting.setVisibility(View.GONE);
                        }
                    }
                });
                cricketCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            cricketSetting.setVisibility(View.VISIBLE);
                            cricketIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        cricketIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        cricketIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        cricketIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            cricketDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        cricketDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        cricketDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        cricketDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        cricketDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        cricketDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        cricketDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            cricketSetting.setVisibility(View.GONE);
                        }
                    }
                });
                squashCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            squashSetting.setVisibility(View.VISIBLE);
                            squashIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        squashIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        squashIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        squashIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            squashDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        squashDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        squashDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        squashDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        squashDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        squashDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        squashDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            squashSetting.setVisibility(View.GONE);
                        }
                    }
                });
                tennisCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tennisSetting.setVisibility(View.VISIBLE);
                            tennisIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        tennisIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        tennisIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        tennisIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            tennisDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        tennisDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        tennisDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        tennisDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        tennisDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        tennisDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        tennisDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            tennisSetting.setVisibility(View.GONE);
                        }
                    }
                });
                golfCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            golfSetting.setVisibility(View.VISIBLE);
                            golfIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        golfIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        golfIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        golfIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            golfDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        golfDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        golfDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        golfDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        golfDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        golfDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        golfDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            golfSetting.setVisibility(View.GONE);
                        }
                    }
                });
                rugbyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            rugbySetting.setVisibility(View.VISIBLE);
                            rugbyIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        rugbyIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        rugbyIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        rugbyIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            rugbyDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        rugbyDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        rugbyDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        rugbyDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        rugbyDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        rugbyDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        rugbyDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            rugbySetting.setVisibility(View.GONE);
                        }
                    }
                });
                skatingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            skateSetting.setVisibility(View.VISIBLE);
                            skateIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 40) {
                                        skateIntensityValue.setText("Low");
                                    } else if (progress > 40 && progress < 80) {
                                        skateIntensityValue.setText("Medium");
                                    } else if (progress > 80) {
                                        skateIntensityValue.setText("High");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                            skateDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    if (progress < 16) {
                                        skateDurationValue.setText("10 Minutes");
                                    } else if (progress > 16 && progress < 33) {
                                        skateDurationValue.setText("20 Minutes");
                                    } else if (progress > 33 && progress < 55) {
                                        skateDurationValue.setText("30 Minutes");
                                    } else if (progress > 55 && progress < 70) {
                                        skateDurationValue.setText("40 Minutes");
                                    } else if (progress > 70 && progress < 90) {
                                        skateDurationValue.setText("50 Minutes");
                                    } else if (progress > 90) {
                                        skateDurationValue.setText("60 Minutes");
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        } else {
                            skateSetting.setVisibility(View.GONE);
                        }
                    }
                });
                // Goes through all thirteen activities in a fixed order and adds each checked
                // one's intensity and duration glasses to activityWater. A label whose text
                // matches none of the expected words adds nothing for that part.
                exerciseOKButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                            return;
                        MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                        // For each checked activity, intensity and duration add up. For example,
                        // walking at "Medium" for "30 Minutes" adds 1.0 + 1.5 = 2.5 glasses.
                        if (walkingCheckBox.isChecked()) {
                            if (walkingIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (walkingIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (walkingIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            // The duration part grows by 0.5 glasses for each 10 minutes, from 0.5
                            // for "10 Minutes" to 3.0 for "60 Minutes".
                            if (walkingDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (walkingDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (walkingDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (walkingDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (walkingDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (walkingDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        // Bicycling uses the same table. For example, "High" for "60 Minutes" adds
                        // 1.5 + 3.0 = 4.5 glasses, the most any one activity can add.
                        if (bicyclingCheckBox.isChecked()) {
                            if (bicyclingIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (bicyclingIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (bicyclingIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (bicyclingDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (bicyclingDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (bicyclingDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (bicyclingDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (bicyclingDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (bicyclingDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (runningCheckBox.isChecked()) {
                            if (runningIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (runningIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (runningIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (runningDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (runningDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (runningDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (runningDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (runningDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (runningDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (swimmingCheckBox.isChecked()) {
                            if (swimmingIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (swimmingIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (swimmingIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (swimmingDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (swimmingDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (swimmingDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (swimmingDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (swimmingDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (swimmingDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (hikingCheckBox.isChecked()) {
                            if (hikingIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (hikingIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (hikingIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (hikingDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (hikingDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (hikingDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (hikingDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (hikingDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (hikingDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        // Baseball reads the labels bound when the dialog was built; the lookups
                        // repeated in its checkbox listener return the same views.
                        if (baseballCheckBox.isChecked()) {
                            if (baseballIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (baseballIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (baseballIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (baseballDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (baseballDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (baseballDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (baseballDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (baseballDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (baseballDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (soccerCheckBox.isChecked()) {
                            if (soccerIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (soccerIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (soccerIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (soccerDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (soccerDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (soccerDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (soccerDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (soccerDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (soccerDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (cricketCheckBox.isChecked()) {
                            if (cricketIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (cricketIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (cricketIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (cricketDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (cricketDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (cricketDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (cricketDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (cricketDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (cricketDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (squashCheckBox.isChecked()) {
                            if (squashIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (squashIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (squashIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (squashDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (squashDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (squashDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (squashDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (squashDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (squashDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (tennisCheckBox.isChecked()) {
                            if (tennisIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (tennisIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (tennisIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (tennisDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (tennisDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (tennisDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (tennisDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (tennisDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (tennisDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (golfCheckBox.isChecked()) {
                            if (golfIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (golfIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (golfIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (golfDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (golfDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (golfDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (golfDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (golfDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (golfDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (rugbyCheckBox.isChecked()) {
                            if (rugbyIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (rugbyIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (rugbyIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (rugbyDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (rugbyDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (rugbyDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (rugbyDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (rugbyDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (rugbyDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        if (skatingCheckBox.isChecked()) {
                            if (skateIntensityValue.getText().toString().equals("Low")) {
                                activityWater = activityWater + 0.5;
                            } else if (skateIntensityValue.getText().toString().equals("Medium")) {
                                activityWater = activityWater + 1.0;
                            } else if (skateIntensityValue.getText().toString().equals("High")) {
                                activityWater = activityWater + 1.5;
                            }
                            if (skateDurationValue.getText().toString().equals("10 Minutes")) {
                                activityWater = activityWater + 0.5;
                            } else if (skateDurationValue.getText().toString().equals("20 Minutes")) {
                                activityWater = activityWater + 1.0;
                            } else if (skateDurationValue.getText().toString().equals("30 Minutes")) {
                                activityWater = activityWater + 1.5;
                            } else if (skateDurationValue.getText().toString().equals("40 Minutes")) {
                                activityWater = activityWater + 2.0;
                            } else if (skateDurationValue.getText().toString().equals("50 Minutes")) {
                                activityWater = activityWater + 2.5;
                            } else if (skateDurationValue.getText().toString().equals("60 Minutes")) {
                                activityWater = activityWater + 3.0;
                            }
                        }
                        // Closes the dialog and leaves the sum in activityWater, where the next
                        // submit adds it to the total.
                        currentDialog.dismiss();
                    }
                });
                // Cancel has no timing check and adds nothing. Boxes and bars set in this dialog
                // are lost, since the next tab tap builds a fresh one.
                exerciseCancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentDialog.dismiss();
                    }
                });
                currentDialog.show();
            }
        });
        // The fragment's own onClick handles submit, so its timing check and the activityWater
        // reset apply only to this button.
        waterIntakeButton.setOnClickListener(this);
        return view;
    }

    /**
     * Records a screen view when the fragment is created, before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics is fetched through getInstance on each call rather than kept in a field.
        Analytics.getInstance(getContext()).trackScreen("Water_Intake_Screen");

    }

    /**
     * Runs whenever the fragment's menu visibility changes. When it is hidden, the screen scrolls
     * back to the top and any open input or result dialog is closed.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The scroll view is null until onCreateView has run, hence the check. fullScroll treats
        // any direction other than FOCUS_DOWN as a move to the top, so 0 returns to the top.
        if (!menuVisible && waterIntakeScroll != null) {
            waterIntakeScroll.fullScroll(0);
        }
        // Both dialogs are checked for null and isShowing, since either may never have been built
        // or may already be closed.
        if (!menuVisible) {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();

            }
            if (resultDialog != null && resultDialog.isShowing()) {
                resultDialog.dismiss();
            }
        }
    }

    // Base glasses from gender and weight, plus extras for temperature and exercise.
    @Override
    public void onClick(View v) {
        // The event is logged before the timing check, so taps that are then dropped are counted
        // too.
        Analytics.getInstance(getContext()).trackEvent("Water_Intake_Submit_Button", "Tapped");
        // A dropped tap returns here, before totalWater or activityWater are touched, so the
        // pending exercise extra survives for the next accepted tap.
        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
            return;
        MainActivity.lastClickTime = SystemClock.elapsedRealtime();
        // Each accepted submit starts from zero, so the total never carries over from an earlier
        // result.
        totalWater = 0;
        // The result is shown only when every input holds a real value. Each default set on a
        // fresh start fails here: weight 0, height 0, temperature Integer.MIN_VALUE, age 0, gender
        // "". Anything that blocks this gate falls through to the "enter all values" toast.
        // activityWater is still cleared afterwards.
        if (weight != 0 && savedHeight != 0 && savedTemperature != Integer.MIN_VALUE && age != 0 && gender != null && !gender.equals("Unset") && !gender.isEmpty()) {
            // Base glasses depend on gender and on the weight unit the weight was entered in. A
            // gender other than "Male" or "Female" that passed the gate adds no base.
            if (gender.equals("Male")) {
                if (weightUnit.equals("kg")) {
                    // Kilogram bands are 10 kg wide, rising from 8 glasses at 35–49 to 14 at
                    // 100–119, then falling to 13 at 120–139 and 12 at 140–150. For example, 72 kg
                    // falls in 70–79 and gives 11. A weight from this screen's dialog is whole and
                    // within 35–150, so it always lands in one band.
                    if (weight >= 35 && weight <= 49) {
                        totalWater = totalWater + 8;
                    } else if (weight >= 50 && weight <= 59) {
                        totalWater = totalWater + 9;
                    } else if (weight >= 60 && weight <= 69) {
                        totalWater = totalWater + 10;
                    } else if (weight >= 70 && weight <= 79) {
                        totalWater = totalWater + 11;
                    } else if (weight >= 80 && weight <= 89) {
                        totalWater = totalWater + 12;
                    } else if (weight >= 90 && weight <= 99) {
                        totalWater = totalWater + 13;
                    } else if ((weight >= 100 && weight <= 109) || (weight >= 110 && weight <= 119)) {
                        totalWater = totalWater + 14;
                    } else if ((weight >= 120 && weight <= 129) || (weight >= 130 && weight <= 139)) {
                        totalWater = totalWater + 13;
                    } else if (weight >= 140 && weight <= 150) {
                        totalWater = totalWater + 12;
                    }
                } else if (weightUnit.equals("lb")) {
                    // Pound bands are 25 lb wide and follow the same shape: 8 at 77–99 up to 14 at
                    // 225–249, then 13 and 12. For example, 160 lb gives 11.
                    if (weight >= 77 && weight <= 99) {
                        totalWater = totalWater + 8;
                    } else if (weight >= 100 && weight <= 124) {
                        totalWater = totalWater + 9;
                    } else if (weight >= 125 && weight <= 149) {
                        totalWater = totalWater + 10;
                    } else if (weight >= 150 && weight <= 174) {
                        totalWater = totalWater + 11;
                    } else if (weight >= 175 && weight <= 199) {
                        totalWater = totalWater + 12;
                    } else if (weight >= 200 && weight <= 224) {
                        totalWater = totalWater + 13;
                    } else if (weight >= 225 && weight <= 249) {
                        totalWater = totalWater + 14;
                    } else if (weight >= 250 && weight <= 274) {
                        totalWater = totalWater + 13;
                    } else if (weight >= 275 && weight <= 300) {
                        totalWater = totalWater + 12;
                    }
                }
            } else if (gender.equals("Female")) {
                if (weightUnit.equals("kg")) {
                    if (weight >= 35 && weight <= 49) {
                        totalWater = totalWater + 6;
                    } else if (weight >= 50 && weight <= 59) {
                        totalWater = totalWater + 7;
                    } else if (weight >= 60 && weight <= 69) {
                        totalWater = totalWater + 8;
                    } else if (weight >= 70 && weight <= 79) {
                        totalWater = totalWater + 9;
                    } else if (weight >= 80 && weight <= 89) {
                        totalWater = totalWater + 10;
                    } else if (weight >= 90 && weight <= 99) {
                        totalWater = totalWater + 11;
                    } else if ((weight >= 100 && weight <= 109) || (weight >= 110 && weight <= 119)) {
                        totalWater = totalWater + 12;
                    } else if ((weight >= 120 && weight <= 129) || (weight >= 130 && weight <= 139)) {
                        totalWater = totalWater + 13;
                    } else if (weight >= 140 && weight <= 150) {
                        totalWater = totalWater + 12;
                    }
                } else if (weightUnit.equals("lb")) {
                    if (weight >= 77 && weight <= 99) {
                        totalWater = totalWater + 6;
                    } else if (weight >= 100 && weight <= 124) {
                        totalWater = totalWater + 7;
                    } else if (weight >= 125 && weight <= 149) {
                        totalWater = totalWater + 8;
                    } else if (weight >= 150 && weight <= 174) {
                        totalWater = totalWater + 9;
                    } else if (weight >= 175 && weight <= 199) {
                        totalWater = totalWater + 10;
                    } else if (weight >= 200 && weight <= 224) {
                        totalWater = totalWater + 11;
                    } else if (weight >= 225 && weight <= 249) {
                        totalWater = totalWater + 12;
                    } else if (weight >= 250 && weight <= 274) {
                        totalWater = totalWater + 13;
                    } else if (weight >= 275 && weight <= 300) {
                        totalWater = totalWater + 12;
                    }
                }
            }
            // Celsius bands are 5 degrees wide, from 0.5 glasses at 15 or below up to 3 for 36–40.
            // Stored temperatures lie in -10..40, so every value gets an extra. For example, 28
            // gives 2, and 99 F, stored as 37, gives 3.
            if (savedTemperature <= 15) {
                totalWater = totalWater + 0.5;
            } else if (savedTemperature > 15 && savedTemperature <= 20) {
                totalWater = totalWater + 1;
            } else if (savedTemperature > 20 && savedTemperature <= 25) {
                totalWater = totalWater + 1.5;
            } else if (savedTemperature > 25 && savedTemperature <= 30) {
                totalWater = totalWater + 2;
            } else if (savedTemperature > 30 && savedTemperature <= 35) {
                totalWater = totalWater + 2.5;
            } else if (savedTemperature > 35 && savedTemperature <= 40) {
                totalWater = totalWater + 3;
            }
            // Adds the exercise extra last. For example, a man weighing 72 kg at 28 °C who walked
            // at "Medium" for "30 Minutes" gets 11 + 2 + 2.5 = 15.5.
            totalWater = totalWater + activityWater;
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // totalWater is a double, so the message always shows a decimal, such as "15.5" or
            // "13.0".
            builder.setMessage("You should drink " + totalWater + " glasses of water on daily basis");
            resultDialog = builder.create();
            // The dialog is shown before its message view is looked up, because an AlertDialog's
            // content views exist only once it has been shown.
            resultDialog.show();
            TextView msgTxt = (TextView) resultDialog.findViewById(android.R.id.message);
            // getDimension returns the size already in pixels, so it is applied with
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            msgTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sixteen));
        } else {
            // Reached when any input is missing or still holds its "not entered" marker; the same
            // message covers every case.
            showMessage("Please enter all values in all the fields.");
        }
        // Runs after both branches. Exercise extras therefore count toward one accepted submit
        // only, even one that ends in the missing-values message, and must be confirmed again in
        // the exercise dialog before the next.
        activityWater = 0;
    }
}
