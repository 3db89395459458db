/*
 * Context-available callback that, on its first call, marks the activity injected and fetches its
 * activity component as a MainActivityInjector.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lat.elsistema.driver.MainActivity;

public final class MainActivityListener implements OnContextAvailableListener {
    public final BaseInjectActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectActivity current = activity;
        if (!current.injected) {
            current.injected = true;
            MainActivityInjector entryPoint = (MainActivityInjector) current.generatedComponent();
            // The entry point's only use is getClass(), which throws NullPointerException on null;
            // the real work here is obtaining the component.
            entryPoint.getClass();
        }
    }
}
