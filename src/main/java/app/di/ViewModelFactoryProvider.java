package app.di;

import inject.InstanceSource;

import viewmodel.RetainedLifecycle;

/**
 * Builds a new RetainedLifecycle on every get(). Any caching is left to the caller.
 */
public final class ViewModelFactoryProvider implements InstanceSource {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
