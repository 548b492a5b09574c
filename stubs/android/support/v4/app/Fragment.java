/*
 * Unlike the support class, this one is an android.app.Fragment.
 */
package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment: a framework {@link android.app.Fragment}. The
 * framework's getChildFragmentManager is final and gives the framework manager, so l() gives the
 * child fragment manager as the support wrapper.
 */
public class Fragment extends android.app.Fragment {

    private FragmentManager childManager;

    public Fragment() {
    }

    /** The manager of the fragments nested in this one (getChildFragmentManager). */
    public final FragmentManager l() {
        android.app.FragmentManager manager = getChildFragmentManager();
        if (childManager == null || childManager.getFrameworkManager() != manager) {
            childManager = new FragmentManager(manager);
        }
        return childManager;
    }
}
