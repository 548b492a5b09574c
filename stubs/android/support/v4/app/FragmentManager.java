package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentManager: a thin wrapper over the framework
 * {@link android.app.FragmentManager}. a() begins a transaction, a(int) finds the fragment in a
 * container, b() pops the back stack.
 */
public class FragmentManager {

    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction (beginTransaction). */
    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** The fragment shown in the given container (findFragmentById), or null. */
    public Fragment a(int id) {
        android.app.Fragment fragment = manager.findFragmentById(id);
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    /** Pops the top back stack entry, asynchronously (popBackStack). */
    public void b() {
        manager.popBackStack();
    }

    /** The wrapped framework manager (used by the pager adapter to add, show and hide pages). */
    public android.app.FragmentManager getFrameworkManager() {
        return manager;
    }
}
