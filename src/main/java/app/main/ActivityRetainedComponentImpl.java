/*
 * Hilt retained component for one activity: the application component creates it, it supplies a
 * builder for the activity's component, and it exposes the retained lifecycle through a provider
 * made at construction.
 */
package app.main;

import android.app.Activity;

import di.generated.ComponentMarker;
import di.inject.Provider;
import di.lazy.LazyHolder;
import di.retained.ComponentLifecycle;

public final class ActivityRetainedComponentImpl implements ComponentLifecycle, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {
    public final ActivityRetainedComponentImpl self = this;
    public Provider factoryProvider;
    public final ApplicationComponentImpl applicationComponent;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;

        Provider factoryProvider = new FactoryProvider();
        // The instanceof check keeps an existing LazyHolder from being wrapped a second time; a
        // fresh FactoryProvider is always wrapped.
        if (!(factoryProvider instanceof LazyHolder)) {
            factoryProvider = new LazyHolder(factoryProvider);
        }
        this.factoryProvider = factoryProvider;
    }

    /** Hilt's ActivityComponentManager builds the activity's component here. */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            Activity activity;

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
                // activity must be called before build, since build passes whatever this field
                // holds, null if unset.
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponentImpl(applicationComponent, ActivityRetainedComponentImpl.this, activity);
            }
        };
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on the provider yielding an ActivityRetainedLifecycle; FactoryProvider
        // returns the object made by Hilt's lifecycle factory.
        return (dagger.hilt.android.ActivityRetainedLifecycle) factoryProvider.get();
    }
}
