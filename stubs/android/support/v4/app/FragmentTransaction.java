package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentTransaction: a thin wrapper over the framework
 * {@link android.app.FragmentTransaction}. a(int, Fragment) replaces, a(String) adds to the back
 * stack, b() commits. The setters return this wrapper so calls chain.
 */
public class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces the fragments in a container with this one (replace). */
    public FragmentTransaction a(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Adds this transaction to the back stack (addToBackStack). */
    public FragmentTransaction a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Schedules the transaction (commit); returns the back stack id or a negative number. */
    public int b() {
        return transaction.commit();
    }
}
