/*
 * Middle component between the application and each activity. It keeps the application component,
 * caches one retained lifecycle, and builds activity components that receive both itself and the
 * application component, so every activity built from it sees the same app-wide objects.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * DoubleCheck caches the first lifecycle it creates, so every getActivityRetainedLifecycle
     * call on this component returns the same object.
     */
    public final Provider retainedLifecycleProvider;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedCImpl self = this;

    public ActivityRetainedCImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // This runs inside the constructor, so the cache exists before any caller can read
        // retainedLifecycleProvider.
        this.retainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // self is only an alias for this; each new builder ties its activity component to this
        // retained component.
        return new ActivityCBuilder(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The provider is raw, so its result needs this cast.
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
