package di.lazy;

import di.inject.Provider;

/**
 * Wraps a provider so that it is asked once; later calls return the same object.
 */
public final class LazyHolder implements Provider {
    public static final Object UNSET = new Object();
    private volatile Provider provider;
    private volatile Object instance = UNSET;

    public LazyHolder(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        if (instance == UNSET) {
            synchronized (this) {
                if (instance == UNSET) {
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return instance;
    }
}
