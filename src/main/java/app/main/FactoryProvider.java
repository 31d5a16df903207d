package app.main;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import di.inject.Provider;

/**
 * Returns a new retained-component lifecycle on every get call. ActivityRetainedComponentImpl wraps
 * it in a LazyHolder.
 */
public final class FactoryProvider implements Provider {
    @Override
    public final Object get() {
        return ((javax.inject.Provider<?>) ActivityRetainedComponentManager_Lifecycle_Factory.create()).get();
    }
}
