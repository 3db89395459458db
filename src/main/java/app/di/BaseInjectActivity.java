package app.di;

import activity.HostActivity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import builders.PartBuilder;

import components.ComponentOwner;

import contextaware.ContextHelper;

import creators.ViewModelPartBuilder;

import holders.KeyedValue;

import java.util.Objects;
import java.util.Set;

import lat.elsistema.driver.MainActivity;

import managers.ActivityComponentManager;
import managers.RetainedComponentHolder;
import managers.RetainedComponentManager;
import managers.SavedStateHolder;

import store.Store;

import support.Checks;

import viewmodel.InjectingFactory;
import viewmodel.RetainedFactory;
import viewmodel.ViewModelEntry;

/**
 * Activity base class that creates its component lazily and keeps saved-state extras in a retained
 * holder.
 */
public abstract class BaseInjectActivity extends HostActivity implements ComponentOwner {
    public volatile ActivityComponentManager componentManagerCache = null;
    public final Object componentLock = new Object();
    public SavedStateHolder savedStateHolder;
    public boolean injected = false;

    public BaseInjectActivity() {
        MainActivityListener mainlistener = new MainActivityListener((MainActivity) this);
        ContextHelper segbyregistry = contextHelper;
        segbyregistry.getClass();
        // If a context already exists, the listener runs now and is still registered. The injected
        // flag stops it from injecting twice.
        if (segbyregistry.context != null) {
            mainlistener.onAvailable();
        }
        segbyregistry.listeners.add(mainlistener);
    }

    @Override
    public final Object component() {
        return activityComponentManager().component();
    }
    @Override
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        // The default factory is built once. With no launch intent, it gets null extras.
        if (defaultFactory == null) {
            defaultFactory = new SavedStateViewModelFactory(getApplication(), this, (getIntent() != null) ? getIntent().getExtras() : null);
        }
        SavedStateViewModelFactory factory = defaultFactory;
        ViewModelKeyModule entry = (ViewModelKeyModule) (ViewModelEntry) Checks.entryPoint(ViewModelEntry.class, this);
        Set keys = entry.viewModelKeys();
        PartBuilder builder = new PartBuilder(entry.appComponent, entry.activityComponent);
        KeyedValue keyed = new KeyedValue(keys, 24, builder);
        // Only view models whose names appear in keys go through the injecting builder. All others
        // fall back to the default factory.
        return new InjectingFactory((Set) keys, Objects.requireNonNull(factory), (ViewModelPartBuilder) keyed.value);
    }


    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking. The volatile field makes the manager visible to other threads
        // once it is assigned, and the lock makes sure only one is created.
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
        // Retained state is set up only when the application owns a component.
        if (getApplication() instanceof ComponentOwner) {
            RetainedComponentManager retainedManager = activityComponentManager().retainedManager;
            HostActivity owner = retainedManager.activity;
            savedStateHolder = ((RetainedComponentHolder) new Store(owner, new RetainedFactory(retainedManager, 1, retainedManager.context)).get(RetainedComponentHolder.class)).savedStateHolder;
            // Extras are set only when empty, so extras stored by an earlier creation are kept.
            if (savedStateHolder.extras == null) {
                savedStateHolder.extras = creationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Extras are cleared on destroy. savedStateHolder stays null when the application owns no
        // component.
        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }
}
