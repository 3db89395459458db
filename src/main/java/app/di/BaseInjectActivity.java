/*
 * Base activity for MainActivity that hooks it into the activity component. The constructor
 * registers a MainActivityListener, which obtains the component once a context exists.
 * componentManager lazily creates the manager under a lock. onCreate and onDestroy set up and
 * clear the saved-state handle holder.
 */
package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import lat.elsistema.driver.MainActivity;

public abstract class BaseInjectActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked first check in componentManager see a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManagerCache = null;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHolder;
    public boolean injected = false;

    public BaseInjectActivity() {
        // The cast requires every subclass to be a MainActivity; any other subclass throws
        // ClassCastException when constructed.
        MainActivityListener mainlistener = new MainActivityListener((MainActivity) this);
        addOnContextAvailableListener(mainlistener);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking: the second null test inside the lock stops two threads
        // from each creating a manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, savedStateHolder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
