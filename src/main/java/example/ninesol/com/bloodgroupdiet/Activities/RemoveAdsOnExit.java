/*
 * A variant of the remove-ads offer that also shows an exit button. It reuses the parent's layout
 * and listener. The exit button ends the whole task, while buy and close behave as in
 * RemoveAdsActivity.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.os.Bundle;
import android.view.View;

import com.cyberdesignz.bloodgroupdiet.R;

/**
 * The remove-ads offer shown on the first exit from the home screen. Its exit button closes the
 * app.
 */
public class RemoveAdsOnExit extends RemoveAdsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent's layout holds this button, and this is the only place that makes it visible.
        View exitButton = findViewById(R.id.exit_button);
        exitButton.setVisibility(View.VISIBLE);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exit_button) {
            // finishAffinity ends this activity and every activity below it in the task, so the
            // app closes instead of returning to the home screen.
            finishAffinity();
        } else {
            super.onClick(v);
        }
    }
}
