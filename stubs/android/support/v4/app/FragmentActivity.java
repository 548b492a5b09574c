/*
 * Extends the framework Activity directly and uses its fragment manager, not a separate support
 * one.
 */
package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity: a framework {@link Activity} whose
 * getSupportFragmentManager gives the fragment manager as the support wrapper. Back first pops
 * the fragment back stack, as the support activity does; only an empty stack reaches the
 * framework's back handling.
 */
public class FragmentActivity extends Activity {

    private FragmentManager supportManager;

    public FragmentManager getSupportFragmentManager() {
        android.app.FragmentManager manager = getFragmentManager();
        if (supportManager == null || supportManager.getFrameworkManager() != manager) {
            supportManager = new FragmentManager(manager);
        }
        return supportManager;
    }

    @Override
    public void onBackPressed() {
        android.app.FragmentManager manager = getFragmentManager();
        if (!manager.isStateSaved() && manager.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }
}
