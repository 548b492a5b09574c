/*
 * Entry point that runs StartSession's run method as a single JUnit request, so Robolectric's
 * runner sets up the Android environment. It then prints each failure's stack trace and exits with
 * 0 on success or 1 on failure.
 */
package example.ninesol.com.bloodgroupdiet.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start (./start): runs StartSession, the app hosted by Robolectric, through JUnit. */
public final class Start {

    public static void main(String[] args) {
        // Request.method selects only run, so no other method of StartSession is run as a test.
        Result result = new JUnitCore().run(Request.method(StartSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The app's network threads would keep the process alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
