package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar: a wrapper over the framework
 * {@link android.app.ActionBar} that an activity's Toolbar provides. The up arrow's click reaches
 * onOptionsItemSelected as android.R.id.home.
 */
public class ActionBar {

    /**
     * Calls are forwarded here; the support library's ActionBar is abstract instead.
     */
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    android.app.ActionBar frameworkBar() {
        return bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }
}
