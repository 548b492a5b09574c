/*
 * Downloads one ad image per task. It fetches the URL in the background, then on the main thread
 * saves the bitmap as a PNG in the private "directoryName" folder. Parameters come in the order
 * URL, title, tag; doInBackground stores them in fields that saveBitmap reads later, so each
 * instance serves one download. AdImageStore receives the title for the chosen slot, and its
 * saved-image count goes up by one for each image written.
 */
package example.ninesol.com.bloodgroupdiet.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import example.ninesol.com.bloodgroupdiet.ads.AdImageStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

public class ImageDownloader extends AsyncTask
{
    Context context;
    File directory;
    File imageFile;
    String title;
    String url;
    String tag;

    public ImageDownloader(Context context)
    {
        this.context=context;
    }

    private void saveBitmap(Bitmap imageBitmap)
    {
        int savedImageCount = new AdImageStore(context).getSavedImageCount();
        ContextWrapper cw = new ContextWrapper(context);
        directory = cw.getDir("directoryName", Context.MODE_PRIVATE);

        // The tag decides which image slot is written
        if( tag.contains("1")){
            imageFile = new File(directory, "img_" + 0 + ".png");
        }
        else if( tag.contains("2")){
            imageFile = new File(directory, "img_" + 1 + ".png");
        }
        else if( tag.contains("3")){
            imageFile = new File(directory, "img_" + 2 + ".png");
        }

        else {  imageFile = new File(directory, "img_" + 0 + ".png");
        }

        // The title is stored under the same slot index as the file written above.
        if( tag.contains("1")){
            new AdImageStore(context).setImageTitle(title, 0);
        }
        else if( tag.contains("2")){
            new AdImageStore(context).setImageTitle(title, 1);
        }
        else if( tag.contains("3")){
            new AdImageStore(context).setImageTitle(title, 2);
        }
        else {
            new AdImageStore(context).setImageTitle(title, 0);
        }

        // The count grows once per saved image whatever its slot, so two tags landing in slot 0
        // add 2 while only one file remains.
        savedImageCount++;
        new AdImageStore(context).setSavedImageCount(savedImageCount);

        if (imageFile.exists()) {
            imageFile.delete();
        }

        // The stream is closed by try-with-resources. PNG is lossless, so the quality value 100
        // has no effect.
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("directory", directory.getAbsolutePath());
        Log.e("directory", directory.getAbsolutePath());
    }

    protected Bitmap downloadBitmap(String... params)
    {
        // Fewer than three parameters throws ArrayIndexOutOfBoundsException here, before the try
        // block.
        url =params[0];
        title=params[1];
        tag =params[2];
        Bitmap result = null;
        URL imageUrl = null;
        try {
            imageUrl = new URL(url);
            try (InputStream stream = imageUrl.openStream()) {
                // decodeStream returns null for data that is not a decodable image. Any failure is
                // printed and also yields null.
                result = BitmapFactory.decodeStream(stream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    protected void onBitmapLoaded(Bitmap imageBitmap)
    {
        // A failed download stores nothing: no image, title or count.
        if (imageBitmap != null) {
            saveBitmap(imageBitmap);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Arrays.copyOf turns the raw Object[] into a String[]. A non-String element throws
        // ArrayStoreException.
        return downloadBitmap(Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result)
    {
        // onPostExecute runs on the main thread, so saving the PNG happens there.
        onBitmapLoaded((Bitmap) result);
    }
}
