/*
 * Collects the activity component's inputs through chained setters, then creates ActivityCImpl
 * from the application component and the activity-retained component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Generated builder of the activity component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Both parent components are fixed at construction, so every activity component built here
     * shares them.
     */
    public final AppComponentImpl appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Returns this, so calls can be chained before build.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityCImpl(appComponent, activityRetainedComponent);
    }
}
