package androidx.appcompat.widget;

import app.threading.NamedThreadFactory;

/**
 * Stand-in for a shrinker-merged Runnable class; only the kind the project's app.threading files build:
 * mode 14 runs a NamedThreadFactory thread's task and hands what it throws to the factory's error handler;
 * mode 18 runs an image loader display task on the loader's executor.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Runnable runnable;

    public TaskRunnable(int mode, Object owner, Runnable runnable) {
        this.mode = mode;
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        switch (mode) {
            case 14:
                try {
                    runnable.run();
                } catch (Throwable t) {
                    ((NamedThreadFactory) owner).errorHandler.handleError(t);
                }
                return;
            case 18:
                runnable.run();
                return;
            default:
                throw new IllegalStateException("mode " + mode);
        }
    }
}
