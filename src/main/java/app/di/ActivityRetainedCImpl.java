package app.di;

import components.ComponentPart;

import inject.CachedSource;
import inject.InstanceSource;

import managers.RetainedComponent;
import managers.RetainedEntry;

import scopes.RetainedScope;

/**
 * Activity-retained component. Its single lifecycle provider is cached, so every get() on this
 * component returns the same instance.
 */
public final class ActivityRetainedCImpl implements RetainedScope, RetainedComponent, RetainedEntry, ComponentPart {
    public final InstanceSource providerFactory;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedCImpl self = this;

    public ActivityRetainedCImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // This runs inside the constructor, so the cache exists before any caller can read
        // providerFactory.
        this.providerFactory = CachedSource.wrap(new ViewModelFactoryProvider());
    }
}
