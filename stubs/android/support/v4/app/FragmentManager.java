/*
 * Offers only transactions, lookup by id and popping; each call goes straight to the framework
 * manager.
 */
package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentManager: a thin wrapper over the framework
 * {@link android.app.FragmentManager}.
 */
public class FragmentManager {

    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** The fragment shown in the given container, or null. */
    public Fragment findFragmentById(int id) {
        android.app.Fragment fragment = manager.findFragmentById(id);
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    /** Pops the top back stack entry, asynchronously. */
    public void popBackStack() {
        manager.popBackStack();
    }

    /** The wrapped framework manager (used by the pager adapter to add, show and hide pages). */
    public android.app.FragmentManager getFrameworkManager() {
        return manager;
    }
}
