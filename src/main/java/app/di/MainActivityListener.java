package app.di;

import contextaware.ContextListener;

import lat.elsistema.driver.MainActivity;

/**
 * Runs injection for MainActivity once the context becomes available.
 */
public final class MainActivityListener implements ContextListener {
    public final BaseInjectActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailable() {
        BaseInjectActivity current = activity;
        // The flag turns every call after the first into a no-op. The constructor can trigger this
        // once directly and once through the listener list.
        if (!current.injected) {
            current.injected = true;
            ViewModelEntryPoint entryPoint = (ViewModelEntryPoint) current.component();
            MainActivity mainActivity = (MainActivity) current;
            entryPoint.getClass();
        }
    }
}
