package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment: a framework {@link android.app.Fragment} that
 * offers the short names the app calls (i() for the activity, g() / g(Bundle) for the arguments,
 * l() for the child fragment manager) and the hooks it overrides. The framework callbacks
 * onResume, onPause, onStop and setUserVisibleHint call q(), r(), s() and e(boolean).
 */
public class Fragment extends android.app.Fragment {

    private FragmentManager childManager;

    public Fragment() {
    }

    /** The activity this fragment is attached to (getActivity), or null. */
    public final FragmentActivity i() {
        Activity activity = getActivity();
        return (FragmentActivity) activity;
    }

    /** The arguments given with g(Bundle) (getArguments). */
    public final Bundle g() {
        return getArguments();
    }

    /** Sets the arguments (setArguments). */
    public void g(Bundle args) {
        setArguments(args);
    }

    /** The manager of the fragments nested in this one (getChildFragmentManager). */
    public final FragmentManager l() {
        android.app.FragmentManager manager = getChildFragmentManager();
        if (childManager == null || childManager.getFrameworkManager() != manager) {
            childManager = new FragmentManager(manager);
        }
        return childManager;
    }

    /** Called when the fragment resumes. */
    public void q() {
    }

    /** Called when the fragment pauses. */
    public void r() {
    }

    /** Called when the fragment stops. */
    public void s() {
    }

    /** Called when the fragment is shown to or hidden from the user (setUserVisibleHint). */
    public void e(boolean isVisibleToUser) {
    }

    @Override
    public void onResume() {
        super.onResume();
        q();
    }

    @Override
    public void onPause() {
        super.onPause();
        r();
    }

    @Override
    public void onStop() {
        super.onStop();
        s();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        e(isVisibleToUser);
    }
}
