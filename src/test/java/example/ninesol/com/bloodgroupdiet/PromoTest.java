/*
 * Tests the cross-app promo flow end to end against a local PromoServer. A broadcast to
 * CrossAppAdsReceiver downloads the listed images into the app's private folder. AdImageStore
 * records their count, packages and current index, and MainActivity then opens
 * AdAfterSplashActivity with a stored image. Each download test starts a server through serve and
 * polls the saved-image count in waitForImages while running the main looper; the server is
 * stopped after every test so the next one can bind the same port. The region test only swaps the
 * default time zone.
 */
package example.ninesol.com.bloodgroupdiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.AdAfterSplashActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.ads.AdImageStore;
import example.ninesol.com.bloodgroupdiet.utils.CrossAppAdsReceiver;
import example.ninesol.com.bloodgroupdiet.utils.ImageDownloader;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import promo.PromoServer;

public class PromoTest extends AppTest {

    /**
     * Null until serve succeeds; the retry loop only runs while this is null, so a second serve
     * call in the same test does nothing.
     */
    private PromoServer server;

    /**
     * Frees port 443 so the next test's serve can bind it; tests that never served leave this null
     * and skip the stop.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Serves folder as promo.example (the hosts file of the test run points it at this machine). */
    private void serve(File folder) throws Exception {
        // Up to 51 tries (attempt 0 to 50) with 200 ms pauses, about 10 seconds in all, because a
        // BindException here means the port is still held.
        for (int attempt = 0; server == null; attempt++) {
            try {
                server = new PromoServer(folder, 443, new File("target/promo.p12"));
            } catch (java.net.BindException e) {
                // On the last try the BindException is rethrown, so the test fails instead of
                // looping forever.
                if (attempt == 50) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /** Sends the receiver a broadcast, as the system does, and waits for the images it asks for. */
    private static File broadcastAndWait(Application app, int images) throws Exception {
        // The explicit intent names the receiver class directly, so no intent action is needed for
        // it to be delivered.
        app.sendBroadcast(new Intent(app, CrossAppAdsReceiver.class));
        return waitForImages(app, images);
    }

    /** Waits until this many images were saved. */
    private static File waitForImages(Application app, int images) throws Exception {
        // Mode 0 is Context.MODE_PRIVATE; the tests expect the images here as img_N.png, where N
        // is the store's slot.
        File directory = app.getDir("directoryName", 0);
        // Polls up to 200 times, 50 ms apart (about 10 s); the directory is returned even on
        // timeout, leaving the caller's assertions to report a shortfall.
        for (int i = 0; i < 200 && new AdImageStore(app).getSavedImageCount() < images; i++) {
            // Runs the work queued on the paused main looper between checks, since Robolectric
            // does not run it while the test thread sleeps.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return directory;
    }

    @Test
    public void broadcastStoresThePromoImagesThatLaunchThenShows() throws Exception {
        serve(new File("stubs/promo"));
        Application app = RuntimeEnvironment.getApplication();
        // Returns once three images are saved or the wait times out.
        File directory = broadcastAndWait(app, 3);

        AdImageStore store = new AdImageStore(app);
        assertEquals(3, store.getImageCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(new File(directory, "img_" + i + ".png").exists());
        }
        assertEquals("com.example.second", store.getAppPackage(1));

        MainActivity main = launch();
        // Launching MainActivity with images stored starts the ad screen next; that intent is then
        // started by hand.
        Intent adIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(AdAfterSplashActivity.class.getName(), adIntent.getComponent().getClassName());
        AdAfterSplashActivity ad = start(AdAfterSplashActivity.class, adIntent);
        assertNotNull(((ImageView) ad.findViewById(R.id.image)).getDrawable());
        // The first image is on screen, yet the index is already 1 while the tap below opens the
        // first package: the index names the next ad to show.
        assertEquals(1, store.getCurrentIndex());

        // The tap opens the Play Store page of the first package with a utm_source referrer.
        tap(ad.findViewById(R.id.image));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.first&referrer=utm_source%3DBloodGroupDiet-CP",
                shadowOf(ad).getNextStartedActivity().getData().toString());
        // Back is ignored on the ad screen; only the close button finishes it.
        ad.onBackPressed();
        assertFalse(ad.isFinishing());
        tap(ad.findViewById(R.id.close_ad));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aFailedDownloadSavesNothingAndAnEntryWithoutItsKeysStopsTheLaterDownloads() throws Exception {
        // A fresh temp folder keeps the stub folder untouched and holds only what this test
        // writes.
        File folder = Files.createTempDirectory("promo").toFile();
        // Four entries: the first points at a file the server lacks, the second is complete, the
        // third has no Tag, and the fourth is complete but comes after it.
        Files.write(new File(folder, "promos.json").toPath(), ("{\"Return\": ["
                + "{\"URL\": \"https://promo.example/missing.png\", \"Title\": \"com.example.missing\", \"Tag\": \"2\"},"
                + "{\"URL\": \"https://promo.example/first.png\", \"Title\": \"com.example.first\", \"Tag\": \"1\"},"
                + "{\"URL\": \"https://promo.example/second.png\", \"Title\": \"com.example.second\"},"
                + "{\"URL\": \"https://promo.example/third.png\", \"Title\": \"com.example.third\", \"Tag\": \"3\"}]}").getBytes());
        // Only first.png and third.png are copied, which makes the missing.png download fail.
        Files.copy(new File("stubs/promo/first.png").toPath(), new File(folder, "first.png").toPath());
        Files.copy(new File("stubs/promo/third.png").toPath(), new File(folder, "third.png").toPath());
        serve(folder);
        Application app = RuntimeEnvironment.getApplication();
        // One saved image is enough to end the wait, since no other download is expected to
        // succeed.
        File directory = broadcastAndWait(app, 1);

        // The count covers all four listed entries, not just the one saved image.
        assertEquals(4, new AdImageStore(app).getImageCount());
        assertTrue(new File(directory, "img_0.png").exists());
        // The Tag 2 entry failed to download, so slot 1 has neither an image nor a package.
        assertFalse(new File(directory, "img_1.png").exists());
        assertNull(new AdImageStore(app).getAppPackage(1));
        // Tag 3 fills slot 2 (as the manual task below shows), but the Tag-less entry before it
        // stopped the downloads.
        assertFalse(new File(directory, "img_2.png").exists());
        assertNull(new AdImageStore(app).getAppPackage(2));

        // The task also takes its URL, title and tag as three separate strings.
        new ImageDownloader(app).execute("https://promo.example/third.png", "com.example.third", "3");
        // The saved count goes from 1 to 2 once this single task finishes.
        waitForImages(app, 2);
        assertTrue(new File(directory, "img_2.png").exists());
        assertEquals("com.example.third", new AdImageStore(app).getAppPackage(2));
    }

    @Test
    public void regionFollowsTheTimeZoneBands() {
        // Each pair is an offset and the region the receiver must report for it; band[0] also
        // serves as the failure message.
        String[][] bands = {{"GMT+05:30", "us"}, {"GMT-05:00", "eu"}, {"GMT+01:00", "as"}, {"GMT-03:30", "as"}, {"GMT+03:45", "us"}};
        // The default zone is process-wide, so it is restored in finally even when an assertion
        // fails.
        TimeZone saved = TimeZone.getDefault();
        try {
            for (String[] band : bands) {
                TimeZone.setDefault(TimeZone.getTimeZone(band[0]));
                assertEquals(band[0], band[1], new CrossAppAdsReceiver().getRegion());
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
