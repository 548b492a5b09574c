/*
 * A fragment that takes a weight in kg or lb and a height in m or ft/in, checks them, saves them
 * to the "BloodGroupDiet" preferences, works out a BMI and shows a result dialog whose button
 * opens DietPlanActivity with a "bmi_category" extra. onCreateView builds the screen, loads or
 * hides the ad card, may ask BillingManager to query purchases, and fills the inputs from
 * preferences through restoreSavedInputs, which onResume calls again. All the work happens in
 * onClick, which picks one of four branches from the two spinner texts. It validates, commits the
 * inputs, converts units where needed and picks one of four categories. It shares static state
 * with MainActivity (lastClickTime, rateDialog, navigationView, adManager) and keeps its latest
 * dialog in the static resultDialog.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.CardView;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cyberdesignz.bloodgroupdiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import example.ninesol.com.bloodgroupdiet.Activities.DietPlanActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.g.BillingManager;

/**
 * The fragment is its own click listener. In the shown code only submitButton is given this
 * listener, so onClick never checks which view was tapped.
 */
public class BmiCalculatorFragment extends android.support.v4.app.Fragment implements View.OnClickListener {
    private TextView weightLabel, heightLabel;
    private EditText weightField, heightField;
    private Spinner weightUnitSpinner, heightUnitSpinner;
    private Button submitButton;
    /**
     * Holds the weight exactly as typed, in whichever unit the spinner shows. It is set from
     * preferences in restoreSavedInputs and from the field in onClick, and it is the value checked
     * against the range limits.
     */
    private float weight;
    /**
     * height is the typed height as a float: metres such as 1.75, or the ft/in text read as a
     * number, such as 5.10. bmi is the result of the two branches that work on the raw weight, kg
     * with m and lb with ft/in.
     */
    private Float height,bmi;
    /**
     * Its unit depends on the branch. With kg and ft/in it holds pounds rounded to three places.
     * With lb and m it holds kilograms rounded to a whole number.
     */
    private double convertedWeight;
    /**
     * A double result, used only by the two branches that divide convertedWeight rather than
     * weight.
     */
    private Double bmiValue;
    /**
     * The same preferences file and one editor serve the whole fragment. Every commit in onClick
     * goes through this editor, and restoreSavedInputs reads the same keys back.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Public and static, so it is reachable without a fragment instance. It is replaced with a new
     * Dialog each time onClick reaches a result.
     */
    public static Dialog resultDialog;
    /**
     * The card that either receives the ad view or is set to GONE in loadBannerAd.
     */
    CardView nativeAdCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View bmiCalcViewContainer = inflater.inflate(R.layout.fragment_bmi_calculator, container, false);
        nativeAdCard = (CardView) bmiCalcViewContainer.findViewById(R.id.bminativead);
        // This has to run after nativeAdCard is found, because loadBannerAd either adds a child to
        // that card or hides it.
        loadBannerAd();

        // When the application's GlobalClass initialized flag is false, BillingManager is asked to
        // query purchases before the rest of the screen is built.
        if (!((GlobalClass)getActivity().getApplication()).initialized) {
            BillingManager.getInstance(getContext()).queryPurchase();
        }

        // Private mode keeps the "BloodGroupDiet" file readable by this app only. Both the editor
        // and restoreSavedInputs use this one file.
        prefs = getContext().getSharedPreferences("BloodGroupDiet", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        weightLabel = (TextView) bmiCalcViewContainer.findViewById(R.id.weight_text);
        heightLabel = (TextView) bmiCalcViewContainer.findViewById(R.id.height_text);
        weightField = (EditText) bmiCalcViewContainer.findViewById(R.id.weight_field);
        heightField = (EditText) bmiCalcViewContainer.findViewById(R.id.height_field);
        // Each field takes at most four characters. That allows entries such as "72.5", "160" or
        // "5.10", and it caps the largest typed number at 9999.
        weightField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        heightField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        weightUnitSpinner = (Spinner) bmiCalcViewContainer.findViewById(R.id.weight_unit_spinner);
        heightUnitSpinner = (Spinner) bmiCalcViewContainer.findViewById(R.id.height_unit_spinner);
        // This must come after the fields, the spinners and prefs are all set up, because it
        // writes into all of them.
        restoreSavedInputs();
        submitButton = (Button) bmiCalcViewContainer.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);

        // The bold face is loaded from assets each time the view is built and is applied only to
        // the two labels.
        Typeface robotoBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        weightLabel.setTypeface(robotoBold);
        heightLabel.setTypeface(robotoBold);

        // Once this view is built, the rate dialog left open on MainActivity is dismissed.
        if (MainActivity.rateDialog != null && MainActivity.rateDialog.isShowing()) {
            MainActivity.rateDialog.dismiss();
        }

        return bmiCalcViewContainer;
    }

    /**
     * Restores the last saved text, numbers and spinner positions. It runs when the view is built
     * and again in onResume(), so values committed on submit reappear when the screen is shown again.
     */
    private void restoreSavedInputs() {
        if (prefs.getString("weight_string", null) != null || prefs.getString("weight_string", null) != "") {
            weightField.setText(prefs.getString("weight_string", null));
            // The cursor is moved to the end of the restored weight, so new typing adds to it
            // instead of going in front of it.
            weightField.setSelection(weightField.getText().toString().length());
        }
        // The stored float is copied only when it is non-zero, so a missing key (read as 0.0f)
        // leaves the current weight field untouched.
        if (prefs.getFloat("weight", 0.0f) != 0.0f) {
            weight = prefs.getFloat("weight", 0.0f);
        }
        // onClick stores 0 for "kg" and 1 for "lb", so this index assumes the spinner lists kg
        // first and lb second. Default 0 selects the first item.
        weightUnitSpinner.setSelection(prefs.getInt("weight_unit_selected", 0));
        if (prefs.getString("height_string", null) != null || prefs.getString("height_string", null) != "") {
            heightField.setText(prefs.getString("height_string", null));
        }
        if (prefs.getFloat("height", 0.0f) != 0.0f) {
            height = prefs.getFloat("height", 0.0f);
        }
        // onClick stores 0 for "ft/in" and 1 for "m", so the restored position assumes ft/in is
        // the first spinner item and m the second.
        heightUnitSpinner.setSelection(prefs.getInt("height_unit_selected", 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is tracked in onCreate, so it is counted once for each fragment instance, not
        // each time the fragment resumes.
        Analytics.getInstance(getContext()).trackScreen("BMI_Calculator_Screen");
    }

    /**
     * Rounds to a given number of decimal places by scaling, rounding to a long and scaling back.
     * For example, 154.3234 with places 3 becomes 154323.4, which rounds to 154323 and gives
     * 154.323. Math.round rounds halves up, so 0.0005 with 3 places gives 0.001. A negative place
     * count throws IllegalArgumentException.
     */
    public static double roundToPlaces(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // With places 3 the factor is 1000. Because the factor is a long, the division at the end
        // is done in double only after the cast on the rounded value.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    private void loadBannerAd() {
        // The ad is requested only when MainActivity reports a network connection and its
        // adManager reports no purchase. In every other case the card is hidden.
        if(MainActivity.isNetworkConnected(getActivity()) && !MainActivity.adManager.isPurchased()) {
            // The native express view is built in code at 320 by 250 and added to the card only
            // after its load is requested.
            com.google.android.gms.ads.NativeExpressAdView adView = new com.google.android.gms.ads.NativeExpressAdView(getActivity());
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adView.setAdSize(new AdSize(320, 250));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            nativeAdCard.addView(adView);
        } else {
            // GONE rather than INVISIBLE, so the empty card takes no space in the layout.
            nativeAdCard.setVisibility(View.GONE);
        }
    }

    private void showToast(String message) {
        // The toast sits at the bottom, raised by 220 pixels so it is not hidden at the screen
        // edge.
        final Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 220);
        toast.show();
        // The Handler posts the cancel on the calling thread's looper after 500 ms. That shortens
        // the toast well below the LENGTH_SHORT time, so quick repeated errors do not stack up.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 500);
    }

    @Override
    public void onClick(View view) {
        // The tap is logged before the debounce check, so taps that are then ignored are still
        // counted.
        Analytics.getInstance(getContext()).trackEvent("BMI_Calculator_Submit_Button", "Tapped");
        // Taps less than 1000 ms after the timestamp stored in MainActivity.lastClickTime are
        // dropped. The timestamp is updated only when a tap gets past this check.
        if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000) {
            return;
        }
        MainActivity.lastClickTime = SystemClock.elapsedRealtime();

        // The branch is picked from the spinner texts: kg with m, kg with ft/in, lb with m, and a
        // final else for every other pair, which among the units compared here is lb with ft/in.
        // Each branch runs its own checks, conversion and category dialogs.
        if (weightUnitSpinner.getSelectedItem().toString().equals("kg") && heightUnitSpinner.getSelectedItem().toString().equals("m")) {
            if (weightField.getText().toString().isEmpty()) {
                // Before each error toast the soft keyboard is hidden through the decor view's
                // window token, so the toast near the bottom is not covered by the keyboard.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter your weight.");
            } else if (weightField.getText().toString().equals(".")) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid weight.");
            } else if (heightField.getText().toString().isEmpty()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter your height.");
            } else if (heightField.getText().toString().equals(".")) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid height.");
            } else {
                String weightString = weightField.getText().toString();
                String heightStr = heightField.getText().toString();
                // Both texts parse here because the checks above have already ruled out an empty
                // field and a lone dot.
                weight = Float.parseFloat(weightString);
                height = Float.parseFloat(heightStr);

                // This takes the text after the first dot. Without a dot, indexOf gives -1 and
                // substring(0) returns the whole string, which is not empty. So the check below
                // fails only when the text ends in a dot: "72." gives "", while "72.5" gives "5".
                String subStr = weightString.substring(weightString.indexOf(".") + 1);
                String subStr1 = heightStr.substring(heightStr.indexOf(".") + 1);
                if (subStr.isEmpty()) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    showToast("Please enter a valid weight.");
                } else if (subStr1.isEmpty()) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    showToast("Please enter a valid height.");
                } else {
                    // Among non-negative weights, only values above 34 and up to 150 kg get
                    // through. For example, 34 is rejected and 34.5 is accepted.
                    if ((weight >= 0f && weight <= 34f) || weight > 150f) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        showToast("Please enter a valid weight.");
                    } else if ((height >= 0f && height <= 1.07) || height > 2.02) {
                        // Heights are limited to above 1.07 and up to 2.02 m. The float height is
                        // compared with double literals here.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        showToast("Please enter a valid height.");
                    } else {
                        // Both "weight_value" and "weight_string" get the same text. The unit name
                        // and the spinner index are stored separately, and restoreSavedInputs uses
                        // the index.
                        prefsEditor.putString("weight_value", weightField.getText().toString());
                        prefsEditor.putFloat("weight", weight);
                        prefsEditor.putString("weight_unit", weightUnitSpinner.getSelectedItem().toString());
                        prefsEditor.putString("weight_string", weightString);
                        // The selected item is compared as an Object with equals, so this assumes
                        // the spinner items are Strings. An item matching neither name leaves the
                        // old index in place.
                        if (weightUnitSpinner.getSelectedItem().equals("kg")) {
                            prefsEditor.putInt("weight_unit_selected", 0);
                        } else if (weightUnitSpinner.getSelectedItem().equals("lb")) {
                            prefsEditor.putInt("weight_unit_selected", 1);
                        }
                        prefsEditor.putString("height_value", heightField.getText().toString());
                        prefsEditor.putFloat("height", height);
                        prefsEditor.putString("height_string", heightStr);
                        prefsEditor.putString("height_unit", heightUnitSpinner.getSelectedItem().toString());
                        if (heightUnitSpinner.getSelectedItem().equals("ft/in")) {
                            prefsEditor.putInt("height_unit_selected", 0);
                        } else if (heightUnitSpinner.getSelectedItem().equals("m")) {
                            prefsEditor.putInt("height_unit_selected", 1);
                        }
                        // commit writes to disk at once, so the saved values exist before the
                        // fields are cleared and before any later onResume reads them.
                        prefsEditor.commit();

                        // Fields are cleared only after the values are committed, so onResume() can still
                        // refill them from preferences.
                        weightField.setText("");
                        heightField.setText("");
                        //BMI Formula => weight (kg) / h^2 (m^2)
                        bmi = weight / (height * height);

                        //BMI < 18.5 - Underweight
                        //BMI >= 18.5 and < 24.9 - Normal
                        //BMI >= 24.9 and < 29.9 - Overweight
                        //BMI >= 29.9 - Obese

                        if (bmi < 18.5) {
                            // For example, 70 kg and 1.75 m give 70 / 3.0625 ≈ 22.86, which falls
                            // in the 18.5 to 24.9 band and opens the "Normal" dialog. Each dialog
                            // shows fixed text for its band, not the number that was worked out.
                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            // requestWindowFeature is called before setContentView, as Android
                            // requires, so the dialog is shown without a title bar.
                            dialog_text.setText("Your BMI is < 20\nYou are underweight");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The continue button starts DietPlanActivity and passes one
                                    // of four category strings as "bmi_category": Underweight,
                                    // Normal, Overweight or Obesity.
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Underweight");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();

                        } else if (bmi >= 18.5 && bmi < 24.9) {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is around 20\nYou are normal");
                            // Only this "normal" dialog sets Roboto-Regular on its title and on
                            // the diet_pan_text view. The other three keep the layout's typeface.
                            TextView dialog_text1 = (TextView) resultDialog.findViewById(R.id.diet_pan_text);
                            Typeface robotoRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
                            dialog_text.setTypeface(robotoRegular);
                            dialog_text1.setTypeface(robotoRegular);

                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Normal");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();

                        } else if (bmi >= 24.9 && bmi < 29.9) {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is > 24\nYou are overweight");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Overweight");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();

                        } else {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is > 30\nYou are obese");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Obesity");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();
                        }

                    }
                }
            }
        } else if (weightUnitSpinner.getSelectedItem().toString().equals("kg") && heightUnitSpinner.getSelectedItem().toString().equals("ft/in")) {
            if (weightField.getText().toString().isEmpty()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter your weight.");
            } else if (weightField.getText().toString().equals(".")) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid weight.");
            } else if (heightField.getText().toString().isEmpty()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter your height.");
            } else if (heightField.getText().toString().equals(".")) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid height.");
            } else {
                // With kg and ft/in the weight is converted to pounds, so the imperial formula can
                // be used with the height counted in inches.
                String weightString = weightField.getText().toString();
                String heightStr = heightField.getText().toString();
                weight = Float.parseFloat(weightString);
                double kg = Float.parseFloat(weightString);
                // For example, 70 kg × 2.20462 = 154.3234 lb, which roundToPlaces trims to
                // 154.323.
                convertedWeight = kg * 2.20462; //Convert kg to lbs(Imperial Units)
                convertedWeight = roundToPlaces(convertedWeight, 3);
                // This float is only stored in preferences. The calculation uses the feet and
                // inches parsed from the text below.
                height = Float.parseFloat(heightStr); //Height in ft/inches

                // As in the metric branch, this is empty only for a weight ending in a dot, such
                // as "70.".
                String subStr = weightString.substring(weightString.indexOf(".") + 1);
                if (subStr.isEmpty()) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    showToast("Please enter a valid weight.");
                } else {
                    // The dot is escaped because split takes a regular expression. For example,
                    // "5.10" splits into "5" and "10".
                    String[] parts = heightStr.split("\\.");
                    // A text that starts with a dot, such as ".9", has an empty first part, which
                    // counts as 0 feet.
                    int feet = parts[0].isEmpty() ? 0 : Integer.parseInt(parts[0]);
                    int feetInInches = feet * 12;
                    // The digits after the dot are read as whole inches, not as a decimal
                    // fraction. So "5.1" is 5 ft 1 in and "5.10" is 5 ft 10 in. A height with no
                    // dot, such as "6", gets "0" and means 6 ft 0 in.
                    String subStr1 = heightStr.contains(".") ? heightStr.substring(heightStr.indexOf(".") + 1) : "0";
                    // Empty only when the height ends in a dot, such as "5.".
                    if (subStr1.isEmpty()) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        showToast("Please enter a valid height.");
                    } else {
                        int inchheight = Integer.parseInt(subStr1);
                        // Inches above 12 are rejected, while 12 itself is allowed. So "5.12"
                        // counts as 72 inches.
                        if (inchheight > 12) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                            showToast("Please enter a valid height.");
                        } else {
                            // Total height in inches, for example 5 × 12 + 10 = 70.
                            float heightInInches = feetInInches + inchheight;
                            // The weight is still in kilograms here, so the same 34 to 150 kg
                            // limits apply as in the metric branch.
                            if ((weight >= 0f && weight <= 34f) || weight > 150f) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                                showToast("Please enter a valid weight.");
                            } else if ((heightInInches >= 0f && heightInInches <= 41f) || heightInInches > 78f) {
                                // Here the inch total must be above 41 and at most 78, that is,
                                // above 3 ft 5 in and up to 6 ft 6 in.
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                                showToast("Please enter a valid height.");
                            } else {
                                // The same keys as in the metric branch are written, so
                                // restoreSavedInputs gets the typed ft/in text back, such as
                                // "5.10".
                                prefsEditor.putString("weight_value", weightField.getText().toString());
                                prefsEditor.putFloat("weight", weight);
                                prefsEditor.putString("weight_unit", weightUnitSpinner.getSelectedItem().toString());
                                prefsEditor.putString("weight_string", weightString);
                                if (weightUnitSpinner.getSelectedItem().equals("kg")) {
                                    prefsEditor.putInt("weight_unit_selected", 0);
                                } else if (weightUnitSpinner.getSelectedItem().equals("lb")) {
                                    prefsEditor.putInt("weight_unit_selected", 1);
                                }
                                prefsEditor.putString("height_value", heightField.getText().toString());
                                prefsEditor.putFloat("height", height);
                                prefsEditor.putString("height_string", heightStr);
                                prefsEditor.putString("height_unit", heightUnitSpinner.getSelectedItem().toString());
                                if (heightUnitSpinner.getSelectedItem().equals("ft/in")) {
                                    prefsEditor.putInt("height_unit_selected", 0);
                                } else if (heightUnitSpinner.getSelectedItem().equals("m")) {
                                    prefsEditor.putInt("height_unit_selected", 1);
                                }
                                prefsEditor.commit();

                                weightField.setText("");
                                heightField.setText("");
                                //BMI Formula in Imperial units => [weight (lbs) / (height ^ 2 (inches ^ 2 ))] * 703
                                //BMI < 18.5 - Underweight
                                //BMI >= 18.5 and < 24.9 - Normal
                                //BMI >= 24.9 and < 29.9 - Overweight
                                //BMI >= 29.9 - Obese
                                bmiValue = convertedWeight / (heightInInches * heightInInches);
                                // The factor 703 turns pounds per square inch into the metric BMI
                                // scale. For example, 154.323 lb at 70 in gives 154.323 / 4900 ≈
                                // 0.0315, and 0.0315 × 703 ≈ 22.14, which is "Normal".
                                bmiValue = bmiValue * 703;
                                if (bmiValue < 18.5) {

                                    // The four bands are the same as in the metric branch, but
                                    // they are tested against the double bmiValue.
                                    resultDialog = new Dialog(getContext());
                                    resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                                    TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                                    dialog_text.setText("Your BMI is < 20\nYou are underweight");
                                    Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                                    resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                            dietRecIntent.putExtra("bmi_category", "Underweight");
                                            getContext().startActivity(dietRecIntent);
                                        }
                                    });
                                    resultDialog.show();
                                } else if (bmiValue >= 18.5 && bmiValue < 24.9) {

                                    resultDialog = new Dialog(getContext());
                                    resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                                    TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                                    dialog_text.setText("Your BMI is around 20\nYou are normal");
                                    Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                                    resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                            dietRecIntent.putExtra("bmi_category", "Normal");
                                            getContext().startActivity(dietRecIntent);
                                        }
                                    });
                                    resultDialog.show();
                                } else if (bmiValue >= 24.9 && bmiValue < 29.9) {

                                    resultDialog = new Dialog(getContext());
                                    resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                                    TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                                    dialog_text.setText("Your BMI is > 24\nYou are overweight");
                                    Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                                    resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                            dietRecIntent.putExtra("bmi_category", "Overweight");
                                            getContext().startActivity(dietRecIntent);
                                        }
                                    });
                                    resultDialog.show();
                                } else {

                                    resultDialog = new Dialog(getContext());
                                    resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                                    TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                                    dialog_text.setText("Your BMI is > 30\nYou are obese");
                                    Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                                    resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                            dietRecIntent.putExtra("bmi_category", "Obesity");
                                            getContext().startActivity(dietRecIntent);
                                        }
                                    });
                                    resultDialog.show();
                                }
                            }
                        }
                    }
                }
            }
        } else if (weightUnitSpinner.getSelectedItem().toString().equals("lb") && heightUnitSpinner.getSelectedItem().toString().equals("m")) {
            if (weightField.getText().toString().isEmpty()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter your weight.");
            } else if (weightField.getText().toString().equals(".")) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid weight.");
            } else if (weightField.getText().toString().contains(".")) {
                // In this branch the pound value must be a whole number. Any dot in the weight is
                // rejected before parsing, so no trailing-dot check is needed later.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid weight.");
            } else if (heightField.getText().toString().isEmpty()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter your height.");
            } else if (heightField.getText().toString().equals(".")) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid height.");
            } else {
                String weightString = weightField.getText().toString();
                String heightStr = heightField.getText().toString();
                weight = Float.parseFloat(weightString);
                // The float is widened to double before the pounds-to-kilograms factor is applied.
                double pounds = Float.parseFloat(weightString);
                convertedWeight = pounds * 0.453592; //Convert lbs to kg(Metric Units)
                // Math.round rounds to the nearest whole kilogram. For example, 160 lb × 0.453592
                // = 72.57 kg, which becomes 73.
                convertedWeight = Math.round(convertedWeight);
                height = Float.parseFloat(heightStr);

                // Only the height can end in a dot here, because a dot in the weight was already
                // rejected.
                String subStr1 = heightStr.substring(heightStr.indexOf(".") + 1);
                if (subStr1.isEmpty()) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    showToast("Please enter a valid height.");
                } else {
                    // The limits apply to the raw pounds, before conversion: above 76 and up to
                    // 300 lb.
                    if ((weight >= 0f && weight <= 76f) || weight > 300f) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        showToast("Please enter a valid weight.");
                    } else if ((height >= 0f && height <= 1.07) || height > 2.02) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        showToast("Please enter a valid height.");
                    } else {
                        prefsEditor.putString("weight_value", weightField.getText().toString());
                        prefsEditor.putFloat("weight", weight);
                        prefsEditor.putString("weight_unit", weightUnitSpinner.getSelectedItem().toString());
                        prefsEditor.putString("weight_string", weightString);
                        if (weightUnitSpinner.getSelectedItem().equals("kg")) {
                            prefsEditor.putInt("weight_unit_selected", 0);
                        } else if (weightUnitSpinner.getSelectedItem().equals("lb")) {
                            prefsEditor.putInt("weight_unit_selected", 1);
                        }
                        prefsEditor.putString("height_value", heightField.getText().toString());
                        prefsEditor.putFloat("height", height);
                        prefsEditor.putString("height_string", heightStr);
                        prefsEditor.putString("height_unit", heightUnitSpinner.getSelectedItem().toString());
                        if (heightUnitSpinner.getSelectedItem().equals("ft/in")) {
                            prefsEditor.putInt("height_unit_selected", 0);
                        } else if (heightUnitSpinner.getSelectedItem().equals("m")) {
                            prefsEditor.putInt("height_unit_selected", 1);
                        }
                        // After the commit, the BMI is the rounded kilograms over the height
                        // squared. For example, 73 / (1.75 × 1.75) ≈ 23.84, which is "Normal".
                        prefsEditor.commit();
                        weightField.setText("");
                        heightField.setText("");
                        //BMI Formula => weight (kg) / h^2 (m^2)
                        bmiValue = convertedWeight / (height * height);

                        //BMI < 18.5 - Underweight
                        //BMI >= 18.5 and < 24.9 - Normal
                        //BMI >= 24.9 and < 29.9 - Overweight
                        //BMI >= 29.9 - Obese
                        if (bmiValue < 18.5) {

                            // The dialogs match the other branches. Only the "normal" case here
                            // also sets Roboto-Regular on its two text views.
                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is < 20\nYou are underweight");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Underweight");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();
                        } else if (bmiValue >= 18.5 && bmiValue < 24.9) {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is around 20\nYou are normal");
                            TextView dialog_text1 = (TextView) resultDialog.findViewById(R.id.diet_pan_text);
                            Typeface robotoRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
                            dialog_text.setTypeface(robotoRegular);
                            dialog_text1.setTypeface(robotoRegular);

                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Normal");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();
                        } else if (bmiValue >= 24.9 && bmiValue < 29.9) {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is > 24\nYou are overweight");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Overweight");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();
                        } else {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is > 30\nYou are obese");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Obesity");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();
                        }

                    }
                }
            }
        } else {
            // In this branch the pounds must be a whole number, and a height ending in a dot is
            // caught by endsWith before any parsing.
            if (weightField.getText().toString().isEmpty()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter your weight.");
            } else if (weightField.getText().toString().equals(".")) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid weight.");
            } else if (weightField.getText().toString().contains(".")) {
                // Any dot in the weight is rejected, so "160.5" shows the weight error.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid weight.");
            } else if (heightField.getText().toString().isEmpty()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter your height.");
            } else if (heightField.getText().toString().equals(".")) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid height.");
            } else if (heightField.getText().toString().endsWith(".")) {
                // A trailing dot is checked here, so later the text after the dot is either
                // non-empty or, without a dot, replaced by "0".
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                showToast("Please enter a valid height.");
            } else {
                String weightString = weightField.getText().toString();
                String heightStr = heightField.getText().toString();

                // In this branch the text fields are committed before the inch and range checks.
                // Values that those checks reject are still saved and come back through
                // restoreSavedInputs.
                prefsEditor.putString("weight_value", weightField.getText().toString());
                prefsEditor.putString("weight_unit", weightUnitSpinner.getSelectedItem().toString());
                prefsEditor.putString("weight_string", weightString);
                if (weightUnitSpinner.getSelectedItem().equals("kg")) {
                    prefsEditor.putInt("weight_unit_selected", 0);
                } else if (weightUnitSpinner.getSelectedItem().equals("lb")) {
                    prefsEditor.putInt("weight_unit_selected", 1);
                }
                prefsEditor.putString("height_value", heightField.getText().toString());
                prefsEditor.putString("height_string", heightStr);
                prefsEditor.putString("height_unit", heightUnitSpinner.getSelectedItem().toString());
                if (heightUnitSpinner.getSelectedItem().equals("ft/in")) {
                    prefsEditor.putInt("height_unit_selected", 0);
                } else if (heightUnitSpinner.getSelectedItem().equals("m")) {
                    prefsEditor.putInt("height_unit_selected", 1);
                }
                prefsEditor.commit();

                weight = Float.parseFloat(weightString);
                height = Float.parseFloat(heightStr); //Height in ft/inches
                // The parsed floats go through the same editor, and a second commit writes them
                // after the strings.
                prefsEditor.putFloat("weight", weight);
                prefsEditor.putFloat("height", height);
                prefsEditor.commit();

                // This splits the ft/in text the same way as the kg with ft/in branch, so "5.10"
                // means 5 ft and 10 in.
                String[] parts = heightStr.split("\\.");
                int feet = parts[0].isEmpty() ? 0 : Integer.parseInt(parts[0]);
                int feetInInches = feet * 12; //Convert from feet to inches
                String subStr1 = heightStr.contains(".") ? heightStr.substring(heightStr.indexOf(".") + 1) : "0";
                // For example, "5.10" gives 10 and "6" gives 0, from the "0" fallback.
                int inchheight = Integer.parseInt(subStr1);
                // As in the kg with ft/in branch, an inch count above 12 is rejected and 12 is
                // accepted.
                if (inchheight > 12) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    showToast("Please enter a valid height.");
                } else {
                    // This uses the same inch total as the kg with ft/in branch, for example 5 ×
                    // 12 + 10 = 70.
                    float heightInInches = feetInInches + inchheight;

                    // Pounds and ft/in use the same limits as the other pounds and ft/in branches:
                    // weight above 76 up to 300, and height above 3 ft 5 in (41 in) up to 6 ft 6 in
                    // (78 in).
                    if ((weight >= 0f && weight <= 76f) || weight > 300f) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        showToast("Please enter a valid weight.");
                    } else if ((heightInInches >= 0f && heightInInches <= 41f) || heightInInches > 78f) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        showToast("Please enter a valid height.");
                    } else {
                        //BMI Formula in Imperial units => [weight (lbs) / (height ^ 2 (inches ^ 2 ))] * 703
                        //BMI < 18.5 - Underweight
                        //BMI >= 18.5 and < 24.9 - Normal
                        //BMI >= 24.9 and < 29.9 - Overweight
                        //BMI >= 29.9 - Obese
                        bmi = weight / (heightInInches * heightInInches);
                        // Here the raw pounds go straight into the imperial formula. For example,
                        // 160 lb at 70 in gives 160 / 4900 × 703 ≈ 22.96, which is "Normal".
                        bmi = bmi * 703;
                        if (bmi < 18.5) {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is < 20\nYou are underweight");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Underweight");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();

                            // In this branch the fields are cleared here, after the underweight
                            // dialog is shown. The other three outcomes leave the typed text in
                            // place.
                            weightField.setText("");
                            heightField.setText("");
                        } else if (bmi >= 18.5 && bmi < 24.9) {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is around 20\nYou are normal");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Normal");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();
                        } else if (bmi >= 24.9 && bmi < 29.9) {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is > 24\nYou are overweight");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Overweight");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();
                        } else {

                            resultDialog = new Dialog(getContext());
                            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            resultDialog.setContentView(R.layout.dialog_bmi_prompt);
                            TextView dialog_text = (TextView) resultDialog.findViewById(R.id.dialog_title_text);
                            dialog_text.setText("Your BMI is > 30\nYou are obese");
                            Button resultReviewButton = (Button) resultDialog.findViewById(R.id.result_continue_button);
                            resultReviewButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent dietRecIntent = new Intent(getContext(), DietPlanActivity.class);
                                    dietRecIntent.putExtra("bmi_category", "Obesity");
                                    getContext().startActivity(dietRecIntent);
                                }
                            });
                            resultDialog.show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigation menu's second item is re-marked, and inputs are restored, each time onResume()
        // runs.
        MainActivity.navigationView.getMenu().getItem(1).setChecked(true);
        // This also resets both spinners to their stored positions, so a unit that was changed but
        // never submitted goes back to its saved value when the fragment resumes.
        restoreSavedInputs();
    }

}
