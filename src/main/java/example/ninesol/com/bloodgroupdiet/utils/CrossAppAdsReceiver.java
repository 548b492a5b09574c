/*
 * Runs on a broadcast and asks a promo endpoint for cross-app ad images, sending the region and
 * the package name. On a reply it deletes the previously saved image files, stores the new image
 * count in AdImageStore and starts one ImageDownloader per returned entry. The order matters:
 * deletion uses the old count, so it must happen before setImageCount overwrites it.
 */
package example.ninesol.com.bloodgroupdiet.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import example.ninesol.com.bloodgroupdiet.ads.AdImageStore;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrossAppAdsReceiver extends BroadcastReceiver {
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context is kept in a field so the asynchronous response callback can still reach it.
        this.context = context;
        requestAds();
    }

    private void requestAds() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "getCrossAppAdsImagesUrls");
        params.put("region", getRegion());
        params.put("app_folder", context.getPackageName());
        // The three parameters are sent as a JSON body with PUT. A network error is only printed,
        // and the saved images are left untouched.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.PUT,
                "https://promo.example/", new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                }
        );

        // A new request queue is created on every broadcast.
        Volley.newRequestQueue(context).add(request);
    }

    private void handleResponse(JSONObject response) {
        try {
            // A missing "Return" array throws JSONException, which is caught below, so in that
            // case nothing is deleted or recounted.
            JSONArray images = response.getJSONArray("Return");

            // Remove the images saved by the previous download
            for(int i=0; i<new AdImageStore(context).getImageCount(); i++) {
                ContextWrapper cw = new ContextWrapper(context);
                File directory = cw.getDir("directoryName", Context.MODE_PRIVATE);
                File imageFile = new File(directory, "img_" + i + ".png");
                if (imageFile.exists()) {
                    imageFile.delete();
                }
            }

            // The count is the number of entries returned, set before any download finishes, so it
            // can exceed the number of images actually saved.
            new AdImageStore(context).setImageCount(images.length());

            for(int i=0; i < images.length(); i++) {
                JSONObject image = images.getJSONObject(i);
                ImageDownloader imgDownloader = new ImageDownloader(context);
                // Each entry needs URL, Title and Tag. A missing key throws, which stops the
                // remaining entries while downloads already started keep running.
                String[] param={image.getString("URL"),image.getString("Title"),image.getString("Tag")};
                imgDownloader.execute(param);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getRegion() {
        TimeZone tz = TimeZone.getDefault();

        Date now = new Date();
        // getOffset includes daylight saving at the current time. Milliseconds become seconds,
        // then whole minutes through integer division, then fractional hours. For example UTC+5:30
        // gives 19800000 ms, 19800 s, 330 min and 5.5 h, which maps to "us".
        int offsetFromUtc = tz.getOffset(now.getTime()) / 1000;
        offsetFromUtc = offsetFromUtc / 60;
        double offsetHours = offsetFromUtc / 60.0;

        String region = "";

        if(offsetHours >=4 && offsetHours <=13 ) {
            region = "us";
        }
        else if (offsetHours >=-13 && offsetHours <=-4) {
            region = "eu";
        }
        else if (offsetHours >=-3.5 && offsetHours <=3.5 ) {
            region = "as";
        }
        else {
            // This covers offsets between 3.5 and 4 hours in either direction and those beyond 13
            // hours, such as +14.
            region = "us";
        }

        return region;
    }
}
