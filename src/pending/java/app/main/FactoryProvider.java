package app.main;

import di.components.ViewModelComponentBuilder;
import di.inject.Provider;

/**
 * Returns a new ViewModelComponentBuilder on every get call. ActivityRetainedComponentImpl wraps
 * it in a LazyHolder.
 */
public final class FactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new ViewModelComponentBuilder();
    }
}
