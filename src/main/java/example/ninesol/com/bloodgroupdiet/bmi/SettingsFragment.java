/*
 * Lets the user pick up to four family blood types and turn a weekly reminder on or off, storing
 * each choice in the "BloodGroupDiet" shared preferences and showing it in a text label.
 * onCreateView seeds default values when nothing is set yet, loads the saved strings and row
 * indexes into the labels and fields, then attaches one click listener per row. Each listener
 * ignores taps that come within a second of the last accepted tap and opens a dialog. The choice
 * dialogs open on the saved row and store the pending row only when OK is pressed. The
 * notification dialog also schedules or cancels a repeating alarm aimed at NotificationOnReceiver,
 * and onStop closes the latest dialog if it is still showing.
 */
package example.ninesol.com.bloodgroupdiet.bmi;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.BroadcastReceiver.NotificationOnReceiver;
import example.ninesol.com.bloodgroupdiet.ControllerClasses.GlobalClass;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;
import example.ninesol.com.bloodgroupdiet.f.PurchaseListener;
import example.ninesol.com.bloodgroupdiet.g.BillingManager;
import example.ninesol.com.bloodgroupdiet.i.AppPrefs;

import java.util.Calendar;


/**
 * Its host activity must implement PurchaseListener, since every accepted tap casts getActivity()
 * to that type; any other host activity would make that cast throw ClassCastException.
 */
public class SettingsFragment extends android.support.v4.app.Fragment
{
    /**
     * Holds only the most recently built dialog. Every tap that opens a dialog overwrites it, so
     * onStop() can reach only the latest one.
     */
    public android.support.v7.app.AlertDialog dialog;

    /**
     * Holds the notification on/off string; the notification dialog writes it and then reads it
     * back to decide between scheduling and cancelling the alarm.
     */
    private AppPrefs notificationStore;

    /**
     * Private preferences file holding the four "blood_type_N" strings and the "option_N_selected"
     * and "option_notification_selected" row indexes.
     */
    private SharedPreferences prefs;
    /**
     * One editor is created per view and reused by the seeding code and every handler. Each writer
     * commits right after its puts, so no edit waits on a later commit.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * Saved row index for slot 1, 0 to 4 in the order A, B, AB, O, Unset. It sets the row checked
     * when the dialog opens and changes only on OK. The next three fields do the same for slots 2
     * to 4.
     */
    private int option1Selected;
    private int option2Selected;
    private int option3Selected;
    private int option4Selected;
    /**
     * Saved row of the notification dialog: 0 means On, 1 means Off.
     */
    private int notificationSelected;

    /**
     * Tappable rows, each opening its own dialog; the help row shows text only and stores nothing.
     */
    private LinearLayout bloodType1Option;
    private LinearLayout bloodType2Option;
    private LinearLayout bloodType3Option;
    private LinearLayout bloodType4Option;
    private LinearLayout bloodTypeHelpOption;
    private LinearLayout notificationSettingsOption;

    /**
     * Labels showing each slot's saved value and the notification setting. The OK handlers set a
     * label first and then read it back to get the string they store.
     */
    private TextView bloodType1Text;
    private TextView bloodType2Text;
    private TextView bloodType3Text;
    private TextView bloodType4Text;
    private TextView notificationText;

    /**
     * Set when a list row is tapped and read only when OK is pressed, so tapping a row alone
     * persists nothing. All four blood-type dialogs share it, and each one starts it at its slot's
     * saved row.
     */
    private int pendingBloodTypeChoice = 4;
    /**
     * Same role for the notification dialog, which starts it at the saved row.
     */
    private int pendingNotificationChoice = 0;


    /**
     * Does all setup in one pass: finds views, seeds or loads preferences, copies the saved rows
     * into fields and attaches six click listeners. The listeners use the fields rather than local
     * copies, so a later OK press sees values changed by an earlier one.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(com.cyberdesignz.bloodgroupdiet.R.layout.fragment_settings, container, false);

        // Asks the billing manager to query purchases only while the application's initialized
        // flag is false; once that flag is true, opening settings makes no query.
        if (!((GlobalClass) getActivity().getApplication()).initialized)
        {
            BillingManager.getInstance(getContext()).queryPurchase();
        }

        // Each cast expects the layout's view with that id to be a LinearLayout; the TextView
        // lookups below work the same way.
        bloodType1Option = (LinearLayout) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.blood_type_1_option);
        bloodType2Option = (LinearLayout) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.blood_type_2_option);
        bloodType3Option = (LinearLayout) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.blood_type_3_option);
        bloodType4Option = (LinearLayout) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.blood_type_4_option);
        bloodTypeHelpOption = (LinearLayout) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.blood_type_help_option);
        notificationSettingsOption = (LinearLayout) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.notification_settings_option);

        bloodType1Text = (TextView) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.blood_type_1_selection_text);
        bloodType2Text = (TextView) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.blood_type_2_selection_text);
        bloodType3Text = (TextView) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.blood_type_3_selection_text);
        bloodType4Text = (TextView) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.blood_type_4_selection_text);
        notificationText = (TextView) rootView.findViewById(com.cyberdesignz.bloodgroupdiet.R.id.notification_selected_option_text);

        prefs = getContext().getSharedPreferences("BloodGroupDiet", Context.MODE_PRIVATE);
        notificationStore = new AppPrefs(getContext());
        // The editor must exist before the seeding block, because that block and both kinds of OK
        // handler write through it.
        prefsEditor = prefs.edit();

        // Seeds only when every slot is missing or already "Unset". Example: a first launch reads
        // null for all four keys, so each gets "Unset" and row 4. If slot 2 alone holds "B",
        // nothing is reset and the else branch loads all four. While every slot stays "Unset",
        // this block runs again on each view creation and rewrites the same values.
        if ((prefs.getString("blood_type_1", null) == null || prefs.getString("blood_type_1", null).equals("Unset")) &&
                (prefs.getString("blood_type_2", null) == null || prefs.getString("blood_type_2", null).equals("Unset")) &&
                (prefs.getString("blood_type_3", null) == null || prefs.getString("blood_type_3", null).equals("Unset")) &&
                (prefs.getString("blood_type_4", null) == null || prefs.getString("blood_type_4", null).equals("Unset")))
        {
            prefsEditor.putString("blood_type_1", "Unset");
            prefsEditor.putString("blood_type_2", "Unset");
            prefsEditor.putString("blood_type_3", "Unset");
            prefsEditor.putString("blood_type_4", "Unset");

            // Row 4 is "Unset" in each dialog's list, so the dialogs first open with that row
            // checked.
            prefsEditor.putInt("option_1_selected", 4);
            prefsEditor.putInt("option_2_selected", 4);
            prefsEditor.putInt("option_3_selected", 4);
            prefsEditor.putInt("option_4_selected", 4);

            // commit writes synchronously, so the getInt reads further down return the seeded row
            // 4 rather than their default 0.
            prefsEditor.commit();

            // The labels take the seeded text directly, with no preference lookup.
            bloodType1Text.setText("Unset");
            bloodType2Text.setText("Unset");
            bloodType3Text.setText("Unset");
            bloodType4Text.setText("Unset");
        }
        else
        {
            // Each chain copies the stored string to its label only when it is one of A, B, AB, O
            // or Unset; any other stored text leaves the label as the layout set it. The four
            // chains differ only in key and label.
            if (prefs.getString("blood_type_1", null).equals("A"))
            {
                bloodType1Text.setText(prefs.getString("blood_type_1", null));
            }
            else if (prefs.getString("blood_type_1", null).equals("B"))
            {
                bloodType1Text.setText(prefs.getString("blood_type_1", null));
            }
            else if (prefs.getString("blood_type_1", null).equals("AB"))
            {
                bloodType1Text.setText(prefs.getString("blood_type_1", null));
            }
            else if (prefs.getString("blood_type_1", null).equals("O"))
            {
                bloodType1Text.setText(prefs.getString("blood_type_1", null));
            }
            else if (prefs.getString("blood_type_1", null).equals("Unset"))
            {
                bloodType1Text.setText(prefs.getString("blood_type_1", null));
            }

            if (prefs.getString("blood_type_2", null).equals("A"))
            {
                bloodType2Text.setText(prefs.getString("blood_type_2", null));
            }
            else if (prefs.getString("blood_type_2", null).equals("B"))
            {
                bloodType2Text.setText(prefs.getString("blood_type_2", null));
            }
            else if (prefs.getString("blood_type_2", null).equals("AB"))
            {
                bloodType2Text.setText(prefs.getString("blood_type_2", null));
            }
            else if (prefs.getString("blood_type_2", null).equals("O"))
            {
                bloodType2Text.setText(prefs.getString("blood_type_2", null));
            }
            else if (prefs.getString("blood_type_2", null).equals("Unset"))
            {
                bloodType2Text.setText(prefs.getString("blood_type_2", null));
            }

            if (prefs.getString("blood_type_3", null).equals("A"))
            {
                bloodType3Text.setText(prefs.getString("blood_type_3", null));
            }
            else if (prefs.getString("blood_type_3", null).equals("B"))
            {
                bloodType3Text.setText(prefs.getString("blood_type_3", null));
            }
            else if (prefs.getString("blood_type_3", null).equals("AB"))
            {
                bloodType3Text.setText(prefs.getString("blood_type_3", null));
            }
            else if (prefs.getString("blood_type_3", null).equals("O"))
            {
                bloodType3Text.setText(prefs.getString("blood_type_3", null));
            }
            else if (prefs.getString("blood_type_3", null).equals("Unset"))
            {
                bloodType3Text.setText(prefs.getString("blood_type_3", null));
            }

            if (prefs.getString("blood_type_4", null).equals("A"))
            {
                bloodType4Text.setText(prefs.getString("blood_type_4", null));
            }
            else if (prefs.getString("blood_type_4", null).equals("B"))
            {
                bloodType4Text.setText(prefs.getString("blood_type_4", null));
            }
            else if (prefs.getString("blood_type_4", null).equals("AB"))
            {
                bloodType4Text.setText(prefs.getString("blood_type_4", null));
            }
            else if (prefs.getString("blood_type_4", null).equals("O"))
            {
                bloodType4Text.setText(prefs.getString("blood_type_4", null));
            }
            else if (prefs.getString("blood_type_4", null).equals("Unset"))
            {
                bloodType4Text.setText(prefs.getString("blood_type_4", null));
            }
        }

        // A null setting is treated as first use for notifications: "On" is stored, row 0 is saved
        // and the label shows On. This block schedules no alarm; an alarm is set only from the
        // notification dialog's OK.
        if (notificationStore.getNotificationSetting() == null)
        {
            notificationStore.setNotificationSetting("On");
            prefsEditor.putInt("option_notification_selected", 0);

            // This commit carries the notification row; any seeded blood-type values were already
            // committed above.
            prefsEditor.commit();
            notificationText.setText("On");
        }
        else
        {
            // The label reads the "notification_setting" key from this fragment's preferences
            // file, while the null check above goes through notificationStore.
            notificationText.setText(prefs.getString("notification_setting", null));
        }

        // The default 0 applies only to an absent key; seeding writes 4 for every blood-type slot.
        // Example: slot 3 saved as "AB" was stored with row 2, so its dialog opens with AB
        // checked.
        option1Selected = prefs.getInt("option_1_selected", 0);
        option2Selected = prefs.getInt("option_2_selected", 0);
        option3Selected = prefs.getInt("option_3_selected", 0);
        option4Selected = prefs.getInt("option_4_selected", 0);
        notificationSelected = prefs.getInt("option_notification_selected", 0);

        // Slot 1 listener. The slot 2 to 4 listeners below follow the same steps with their own
        // key, label, field and analytics name.
        bloodType1Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The event is logged before the time check, so it is also counted for taps that
                // are then ignored.
                Analytics.getInstance(getContext()).trackEvent("Set_Blood_Type_One", "Tapped");

                // MainActivity.lastClickTime is static and shared by all six listeners, so a tap
                // on any row within 1000 ms of the last accepted tap on any row does nothing.
                // Example: accepted at 5000 ms, a tap at 5600 ms gives 600, under 1000, and is
                // dropped; a tap at 6100 ms gives 1100 and opens the dialog. elapsedRealtime keeps
                // counting during sleep and ignores wall-clock changes.
                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                {

                }
                else
                {
                    // The time is stored only for accepted taps, so a burst of quick taps does not
                    // keep pushing the window forward. The activity is then told false before the
                    // dialog is built and true after it is shown.
                    MainActivity.lastClickTime = SystemClock.elapsedRealtime();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(false);

                    // The array index is the stored row: 0 A, 1 B, 2 AB, 3 O, 4 Unset. The OK
                    // switch maps the same indexes back to these strings, so both must keep this
                    // order.
                    final CharSequence[] optionsList = {"A", "B", "AB", "O", "Unset"};

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
                    // Not cancelable, so back and outside taps do not close it; only OK or Cancel
                    // do.
                    builder.setCancelable(false);
                    builder.setTitle("Select Blood Type:");

                    // Resetting the shared pending value here means OK without a row tap stores
                    // the saved row again, rather than a row left over from another slot's dialog.
                    pendingBloodTypeChoice = option1Selected;
                    // The row listener only records the tapped index. The switch copies only 0 to
                    // 4, so any other index would leave the pending value unchanged.
                    builder.setSingleChoiceItems(optionsList, option1Selected, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which)
                            {
                                case 0:
                                    pendingBloodTypeChoice = 0;
                                    break;
                                case 1:
                                    pendingBloodTypeChoice = 1;
                                    break;
                                case 2:
                                    pendingBloodTypeChoice = 2;
                                    break;
                                case 3:
                                    pendingBloodTypeChoice = 3;
                                    break;
                                case 4:
                                    pendingBloodTypeChoice = 4;
                                    break;
                            }
                        }
                    });

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // For the pending row, sets the label, the field and both preference
                            // keys, then commits. Example: pendingBloodTypeChoice 2 shows AB,
                            // stores "AB" under blood_type_1 and 2 under option_1_selected.
                            switch(pendingBloodTypeChoice)
                            {
                                case 0:
                                    bloodType1Text.setText("A");
                                    option1Selected = 0;

                                    // The stored string is read back from the label just set, so
                                    // the label and the stored value match.
                                    prefsEditor.putString("blood_type_1", bloodType1Text.getText().toString());
                                    prefsEditor.putInt("option_1_selected", option1Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    bloodType1Text.setText("B");
                                    option1Selected = 1;

                                    prefsEditor.putString("blood_type_1", bloodType1Text.getText().toString());
                                    prefsEditor.putInt("option_1_selected", option1Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 2:
                                    bloodType1Text.setText("AB");
                                    option1Selected = 2;

                                    prefsEditor.putString("blood_type_1", bloodType1Text.getText().toString());
                                    prefsEditor.putInt("option_1_selected", option1Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 3:
                                    bloodType1Text.setText("O");
                                    option1Selected = 3;

                                    prefsEditor.putString("blood_type_1", bloodType1Text.getText().toString());
                                    prefsEditor.putInt("option_1_selected", option1Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 4:
                                    bloodType1Text.setText("Unset");
                                    option1Selected = 4;

                                    prefsEditor.putString("blood_type_1", bloodType1Text.getText().toString());
                                    prefsEditor.putInt("option_1_selected", option1Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                            }
                        }

                    });

                    // Cancel only closes the dialog; the pending choice is dropped, and the next
                    // opening resets it from the saved row.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    dialog = builder.create();
                    dialog.show();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(true);
                }


            }
        });

        // Slot 2 listener, keyed by blood_type_2 and option_2_selected.
        bloodType2Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Analytics.getInstance(getContext()).trackEvent("Set_Blood_Type_Two", "Tapped");

                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                {

                }
                else
                {
                    MainActivity.lastClickTime = SystemClock.elapsedRealtime();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(false);

                    final CharSequence[] optionsList = {"A", "B", "AB", "O", "Unset"};

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setTitle("Select Blood Type:");
                    // Reset to slot 2's saved row, so a row tapped in another slot's dialog cannot
                    // carry over.
                    pendingBloodTypeChoice = option2Selected;
                    builder.setSingleChoiceItems(optionsList, option2Selected, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            switch (which)
                            {
                                case 0:
                                    pendingBloodTypeChoice = 0;
                                    break;
                                case 1:
                                    pendingBloodTypeChoice = 1;
                                    break;
                                case 2:
                                    pendingBloodTypeChoice = 2;
                                    break;
                                case 3:
                                    pendingBloodTypeChoice = 3;
                                    break;
                                case 4:
                                    pendingBloodTypeChoice = 4;
                                    break;
                            }

                        }
                    });

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Example: pending 3 shows "O" and stores "O" with row 3 under slot
                            // 2's keys.
                            switch(pendingBloodTypeChoice)
                            {
                                case 0:
                                    bloodType2Text.setText("A");
                                    option2Selected = 0;

                                    prefsEditor.putString("blood_type_2", bloodType2Text.getText().toString());
                                    prefsEditor.putInt("option_2_selected", option2Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    bloodType2Text.setText("B");
                                    option2Selected = 1;

                                    prefsEditor.putString("blood_type_2", bloodType2Text.getText().toString());
                                    prefsEditor.putInt("option_2_selected", option2Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 2:
                                    bloodType2Text.setText("AB");
                                    option2Selected = 2;

                                    prefsEditor.putString("blood_type_2", bloodType2Text.getText().toString());
                                    prefsEditor.putInt("option_2_selected", option2Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 3:
                                    bloodType2Text.setText("O");
                                    option2Selected = 3;

                                    prefsEditor.putString("blood_type_2", bloodType2Text.getText().toString());
                                    prefsEditor.putInt("option_2_selected", option2Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 4:
                                    bloodType2Text.setText("Unset");
                                    option2Selected = 4;

                                    prefsEditor.putString("blood_type_2", bloodType2Text.getText().toString());
                                    prefsEditor.putInt("option_2_selected", option2Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                            }
                        }

                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    dialog = builder.create();
                    dialog.show();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(true);
                }
            }
        });

        // Slot 3 listener, keyed by blood_type_3 and option_3_selected.
        bloodType3Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Analytics.getInstance(getContext()).trackEvent("Set_Blood_Type_Three", "Tapped");

                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                {

                }
                else
                {
                    MainActivity.lastClickTime = SystemClock.elapsedRealtime();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(false);

                    final CharSequence[] optionsList = {"A", "B", "AB", "O", "Unset"};

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setTitle("Select Blood Type:");
                    pendingBloodTypeChoice = option3Selected;
                    builder.setSingleChoiceItems(optionsList, option3Selected, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which)
                            {
                                case 0:
                                    pendingBloodTypeChoice = 0;
                                    break;
                                case 1:
                                    pendingBloodTypeChoice = 1;
                                    break;
                                case 2:
                                    pendingBloodTypeChoice = 2;
                                    break;
                                case 3:
                                    pendingBloodTypeChoice = 3;
                                    break;
                                case 4:
                                    pendingBloodTypeChoice = 4;
                                    break;
                            }

                        }
                    });

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Example: pending 4 shows and stores "Unset" with row 4, returning
                            // slot 3 to its seeded state.
                            switch(pendingBloodTypeChoice)
                            {
                                case 0:
                                    bloodType3Text.setText("A");
                                    option3Selected = 0;

                                    prefsEditor.putString("blood_type_3", bloodType3Text.getText().toString());
                                    prefsEditor.putInt("option_3_selected", option3Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    bloodType3Text.setText("B");
                                    option3Selected = 1;

                                    prefsEditor.putString("blood_type_3", bloodType3Text.getText().toString());
                                    prefsEditor.putInt("option_3_selected", option3Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 2:
                                    bloodType3Text.setText("AB");
                                    option3Selected = 2;

                                    prefsEditor.putString("blood_type_3", bloodType3Text.getText().toString());
                                    prefsEditor.putInt("option_3_selected", option3Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 3:
                                    bloodType3Text.setText("O");
                                    option3Selected = 3;

                                    prefsEditor.putString("blood_type_3", bloodType3Text.getText().toString());
                                    prefsEditor.putInt("option_3_selected", option3Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 4:
                                    bloodType3Text.setText("Unset");
                                    option3Selected = 4;

                                    prefsEditor.putString("blood_type_3", bloodType3Text.getText().toString());
                                    prefsEditor.putInt("option_3_selected", option3Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                            }
                        }

                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    dialog = builder.create();
                    dialog.show();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(true);
                }
            }
        });

        // Slot 4 listener, keyed by blood_type_4 and option_4_selected.
        bloodType4Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Analytics.getInstance(getContext()).trackEvent("Set_Blood_Type_Four", "Tapped");

                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                {

                }
                else
                {
                    MainActivity.lastClickTime = SystemClock.elapsedRealtime();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(false);

                    final CharSequence[] optionsList = {"A", "B", "AB", "O", "Unset"};

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setTitle("Select Blood Type:");
                    pendingBloodTypeChoice = option4Selected;
                    builder.setSingleChoiceItems(optionsList, option4Selected, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which)
                            {
                                case 0:
                                    pendingBloodTypeChoice = 0;
                                    break;
                                case 1:
                                    pendingBloodTypeChoice = 1;
                                    break;
                                case 2:
                                    pendingBloodTypeChoice = 2;
                                    break;
                                case 3:
                                    pendingBloodTypeChoice = 3;
                                    break;
                                case 4:
                                    pendingBloodTypeChoice = 4;
                                    break;
                            }

                        }
                    });

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Example: pending 0 shows "A" and stores "A" with row 0 under slot
                            // 4's keys.
                            switch(pendingBloodTypeChoice)
                            {
                                case 0:
                                    bloodType4Text.setText("A");
                                    option4Selected = 0;

                                    prefsEditor.putString("blood_type_4", bloodType4Text.getText().toString());
                                    prefsEditor.putInt("option_4_selected", option4Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    bloodType4Text.setText("B");
                                    option4Selected = 1;

                                    prefsEditor.putString("blood_type_4", bloodType4Text.getText().toString());
                                    prefsEditor.putInt("option_4_selected", option4Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 2:
                                    bloodType4Text.setText("AB");
                                    option4Selected = 2;

                                    prefsEditor.putString("blood_type_4", bloodType4Text.getText().toString());
                                    prefsEditor.putInt("option_4_selected", option4Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 3:
                                    bloodType4Text.setText("O");
                                    option4Selected = 3;

                                    prefsEditor.putString("blood_type_4", bloodType4Text.getText().toString());
                                    prefsEditor.putInt("option_4_selected", option4Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                                case 4:
                                    bloodType4Text.setText("Unset");
                                    option4Selected = 4;

                                    prefsEditor.putString("blood_type_4", bloodType4Text.getText().toString());
                                    prefsEditor.putInt("option_4_selected", option4Selected);
                                    prefsEditor.commit();
                                    dialog.dismiss();
                                    break;
                            }
                        }

                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    dialog = builder.create();
                    dialog.show();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(true);
                }
            }
        });

        // Help row: it passes the same one-second check and calls the activity the same way, but
        // writes no preferences.
        bloodTypeHelpOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Analytics.getInstance(getContext()).trackEvent("Blood_Type_Settings_Help", "Tapped");

                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                {

                }
                else
                {
                    MainActivity.lastClickTime = SystemClock.elapsedRealtime();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(false);

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
                    // Html.fromHtml turns the bold tags into styled title text; the message below
                    // is plain text.
                    builder.setTitle(Html.fromHtml("<b>Family Blood Group Settings Help:</b>"));
                    // Cancelable is left at its default here, unlike the choice dialogs, so back
                    // or an outside tap closes it.
                    builder.setMessage("If your family have a common blood group then enter that blood group type once.\n\n" +
                            "If your family have different blood groups then choose from the various blood group types against each option. " +
                            "The given choices are: A, B, AB and O." +
                            "\n\nTo cancel or remove a selected choice, choose Unset.");

                    // No OK or Cancel handler is set on this dialog. It is kept in dialog so onStop()
                    // can dismiss it.
                    dialog = builder.create();
                    dialog.show();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(true);
                }
            }
        });

        // Notification row. Its OK handler first saves the choice, then sets or cancels the alarm
        // based on the stored value.
        notificationSettingsOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Analytics.getInstance(getContext()).trackEvent("Notification_Settings", "Tapped");

                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000)
                {

                }
                else
                {
                    MainActivity.lastClickTime = SystemClock.elapsedRealtime();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(false);

                    // Index 0 is On and 1 is Off, matching notificationSelected and the OK switch
                    // below.
                    final CharSequence[] optionsList = {"On", "Off"};

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
                    // Not cancelable, so the dialog closes only through OK or Cancel.
                    builder.setCancelable(false);
                    builder.setTitle("Weekly Notification:");

                    // Reset from the saved row, so OK with no row tap reapplies the current
                    // setting and schedules or cancels the alarm again.
                    pendingNotificationChoice = notificationSelected;
                    builder.setSingleChoiceItems(optionsList, notificationSelected, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which)
                            {
                                case 0:
                                    pendingNotificationChoice = 0;
                                    break;
                                case 1:
                                    pendingNotificationChoice = 1;
                                    break;
                            }
                        }
                    });

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The store is written here before the check below reads it back, so
                            // the alarm step follows this choice.
                            switch(pendingNotificationChoice)
                            {
                                case 0:
                                    notificationText.setText("On");
                                    notificationSelected = 0;

                                    // The string goes to notificationStore, while the row index
                                    // goes to the preferences file; each OK press writes both.
                                    notificationStore.setNotificationSetting("On");
                                    prefsEditor.putInt("option_notification_selected", notificationSelected);
                                    prefsEditor.commit();
                                    break;
                                case 1:
                                    notificationText.setText("Off");
                                    notificationSelected = 1;

                                    notificationStore.setNotificationSetting("Off");
                                    prefsEditor.putInt("option_notification_selected", notificationSelected);
                                    prefsEditor.commit();
                                    break;
                            }

                            // The intent names the receiver class directly. With request code 0
                            // and no extras it is built the same way on every OK, so its
                            // PendingIntent matches one made by an earlier OK.
                            Intent notificationIntent = new Intent(getContext(), NotificationOnReceiver.class);

                            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent if one exists.
                            // That lets cancel below remove an alarm set earlier, and setRepeating
                            // replaces an alarm for the same PendingIntent rather than adding a
                            // second.
                            PendingIntent pendingNotificationIntent = PendingIntent.getBroadcast(getContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Fetched through getActivity(), so the fragment must still be
                            // attached when OK is pressed.
                            AlarmManager alarmManager = (AlarmManager)getActivity().getSystemService(Context.ALARM_SERVICE);

                            // Reads back the string just written: "On" schedules, and anything
                            // else, here "Off", cancels.
                            if (notificationStore.getNotificationSetting().equals("On"))
                            {

                                Calendar calendar = Calendar.getInstance();
                                // Adds 7 minus the current day of week, where Sunday is 1 and
                                // Saturday is 7, which moves the date to the coming Saturday.
                                // Example: on Wednesday (4) it adds 3; on Saturday it adds 0 and
                                // keeps today's date.
                                calendar.add(Calendar.DAY_OF_MONTH, (6 - calendar.get(Calendar.DAY_OF_WEEK) + 1));
                                // HOUR is the 12-hour field, so with AM_PM set to AM below, the
                                // time becomes 8:00 AM; minutes and seconds are zeroed.
                                calendar.set(Calendar.HOUR, 8);
                                calendar.set(Calendar.MINUTE, 0);
                                calendar.set(Calendar.SECOND, 0);
                                calendar.set(Calendar.AM_PM, Calendar.AM);
                                // It repeats once a day. RTC_WAKEUP uses wall-clock time and wakes the
                                // device.
                                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                                        AlarmManager.INTERVAL_DAY, pendingNotificationIntent);
                            }
                            else
                            {
                                // Removes any alarm that uses this PendingIntent; with none
                                // scheduled it has no effect.
                                alarmManager.cancel(pendingNotificationIntent);
                            }

                            // Closed only after the alarm step; the Cancel button skips both
                            // saving and the alarm change.
                            dialog.dismiss();
                        }

                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    dialog = builder.create();
                    dialog.show();

                    ((PurchaseListener) getActivity()).onPurchaseChanged(true);
                }


            }
        });

        // The root view is returned with every listener attached; the fragment keeps only the
        // child views found above, not the root.
        return rootView;
    }

    /**
     * Runs once per fragment instance, before onCreateView, so the screen is tracked once even if
     * the view is rebuilt.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Analytics.getInstance(getContext()).trackScreen("Settings_Screen");
    }

    /**
     * Closes whichever dialog was opened last, if it is still on screen. A dialog replaced in the
     * field earlier is not reached here.
     */
    @Override
    public void onStop()
    {
        // The field stays null until the first accepted tap opens a dialog, so this check covers a
        // fragment that stops before any dialog was shown.
        if (dialog != null)
        {
            if(dialog.isShowing())
            {
                dialog.dismiss();
            }
        }

        // The dialog is dismissed before the superclass stop runs.
        super.onStop();
    }

}
