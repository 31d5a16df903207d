/*
 * Root Hilt component for the application; it holds no state and only creates retained components,
 * each given a reference back to this instance.
 */
package app.main;

import di.application.ApplicationLifecycle;
import di.generated.ComponentMarker;

public final class ApplicationComponentImpl implements ApplicationComponent, ApplicationLifecycle, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ComponentMarker {
    public final ApplicationComponentImpl self = this;

    public ApplicationComponentImpl() {
    }

    /** Hilt's ActivityRetainedComponentManager builds each activity's retained component here. */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new retained component is made on every call.
        return () -> new ActivityRetainedComponentImpl(this);
    }
}
