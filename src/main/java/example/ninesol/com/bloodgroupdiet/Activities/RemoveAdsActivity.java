/*
 * Screen that offers the remove-ads purchase, with buy and close buttons that both route to this
 * activity's onClick. Buying calls BillingManager's queryPurchase and then reads the purchased
 * flag from PurchaseStore. The offer closes only if that flag is set; otherwise a toast says the
 * purchase failed. RemoveAdsOnExit reuses this listener and adds an exit button.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.g.BillingManager;
import example.ninesol.com.bloodgroupdiet.i.PurchaseStore;

/**
 * The remove-ads offer. The buy button asks the store for the purchase; close leaves the offer.
 */
public class RemoveAdsActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        // The activity is the one listener for both buttons, so a subclass can add buttons by
        // overriding onClick.
        findViewById(R.id.buy_button).setOnClickListener(this);
        findViewById(R.id.close_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_button:
                BillingManager.getInstance(this).queryPurchase();
                // The flag is read straight after queryPurchase returns, so only a value already
                // stored by then can close the offer.
                if (new PurchaseStore(this).isPurchased()) {
                    finish();
                } else {
                    Toast.makeText(this, "The purchase was not completed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.close_button:
                // Closing leaves the offer without any billing call.
                finish();
                break;
        }
    }
}
