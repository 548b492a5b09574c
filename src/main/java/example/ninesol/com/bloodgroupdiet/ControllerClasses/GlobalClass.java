package example.ninesol.com.bloodgroupdiet.ControllerClasses;

import android.app.Application;
import android.content.Context;

import example.ninesol.com.bloodgroupdiet.g.BillingManager;
import example.ninesol.com.bloodgroupdiet.i.PurchaseStore;

/**
 * Application class that reads the stored purchase flag at startup.
 * If the flag is not set, the purchase state is reset.
 */

public class GlobalClass extends Application {

 public PurchaseStore preferences;
 public Boolean initialized;

 @Override
 protected void attachBaseContext(Context base) {
  super.attachBaseContext(base);
  android.support.multidex.MultiDex.install(this);
 }

 @Override
 public void onCreate() {
  super.onCreate();
  preferences = new PurchaseStore(getApplicationContext());
  // initialized mirrors the stored purchase flag. While it is false, the purchase state is reset
  // at every app start until a purchase is stored.
  initialized = preferences.isPurchased();
  if (!initialized)
   BillingManager.getInstance(this).resetPurchase();
 }

}
