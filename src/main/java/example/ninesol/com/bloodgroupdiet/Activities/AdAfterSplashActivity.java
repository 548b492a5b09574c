/*
 * Shows one locally stored ad image after the splash screen and opens that app's store page when
 * tapped. Each time an image is shown, the stored index advances by one, so successive launches
 * step through img_n.png, img_n+1.png and so on. Back is ignored, so the close button's finish()
 * is the on-screen way out.
 */
package example.ninesol.com.bloodgroupdiet.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.ads.AdImageStore;

import java.io.File;

public class AdAfterSplashActivity extends AppCompatActivity {

    String appPackage;


    /**
     * Returns true whenever an active network exists, without checking whether it is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    private void openPlayStore() {
        // appPackage is the store listing id read for the shown image; the referrer query is
        // fixed.
        String url = "https://play.google.com/store/apps/details?id=" + appPackage + "&referrer=utm_source%3DBloodGroupDiet-CP";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_after_splash);

        ImageView ad_image = (ImageView) findViewById(R.id.image);

        ad_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package is known only once an image is shown.
                if (appPackage != null) {
                    openPlayStore();
                }
            }
        });
        ImageView closeButton = (ImageView) findViewById(R.id.close_ad);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int index = new AdImageStore(this).getCurrentIndex();

        File file = new File(getApplicationInfo().dataDir + "/app_directoryName", "img_" + index + ".png");
        // Both a network and the file are needed; otherwise the image stays empty, appPackage
        // stays null and the index does not advance. Example: with index 4 and img_4.png present,
        // the image is shown and the stored index becomes 5.
        if (isNetworkAvailable() && file.exists()) {
            ad_image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            appPackage = new AdImageStore(this).getAppPackage(index);
            new AdImageStore(this).setCurrentIndex(index + 1);
        }


    }
}
