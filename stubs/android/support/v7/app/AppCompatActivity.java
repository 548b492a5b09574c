package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's AppCompatActivity: a FragmentActivity whose action bar is
 * the given Toolbar, put in with the framework's setActionBar (the theme must have no window
 * action bar).
 */
public class AppCompatActivity extends FragmentActivity {

    private ActionBar supportBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set with setSupportActionBar, or null. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportBar == null || supportBar.frameworkBar() != bar) {
            supportBar = new ActionBar(bar);
        }
        return supportBar;
    }
}
