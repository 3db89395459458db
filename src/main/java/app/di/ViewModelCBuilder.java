/*
 * Collects the view-model component's inputs, a saved-state handle and a lifecycle, through
 * chained setters. build then creates ViewModelCImpl from the application component and the
 * activity-retained component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Generated builder of the view model component.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * Fixed at construction and shared by every view-model component this builder creates.
     */
    public final AppComponentImpl appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    /**
     * Both inputs are set only through their setters and stay null until those are called.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Returns this, so savedStateHandle and viewModelLifecycle can be chained in either order.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelCImpl(appComponent, activityRetainedComponent);
    }
}
