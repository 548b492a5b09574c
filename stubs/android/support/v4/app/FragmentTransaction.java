/*
 * Only replace, addToBackStack and commit are offered, each passed to the framework transaction.
 */
package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentTransaction: a thin wrapper over the framework
 * {@link android.app.FragmentTransaction}. The setters return this wrapper so calls chain.
 */
public class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces the fragments in a container with this one. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Schedules the transaction; returns the back stack id or a negative number. */
    public int commit() {
        return transaction.commit();
    }
}
