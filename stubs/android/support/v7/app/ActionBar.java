package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar: a wrapper over the framework
 * {@link android.app.ActionBar} that an activity's Toolbar provides. a(boolean) shows the up
 * arrow (its click reaches onOptionsItemSelected as android.R.id.home), b(boolean) enables the
 * home button, a(CharSequence) sets the title.
 */
public class ActionBar {

    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    android.app.ActionBar frameworkBar() {
        return bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setHomeButtonEnabled */
    public void b(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    /** setTitle */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }
}
