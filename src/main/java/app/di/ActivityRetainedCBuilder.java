/*
 * Collects the activity-retained component's inputs, then creates ActivityRetainedCImpl from the
 * application component alone.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Generated builder of the activity-retained component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;
    /**
     * Set through the chained setter. build does not take it as an argument.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns this for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl(appComponent);
    }
}
