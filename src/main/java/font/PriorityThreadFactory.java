/*
 * Thread factory whose threads all share one fixed name and background priority, each applied by
 * PriorityThread once the thread starts running.
 */
package font;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int priority;

    public PriorityThreadFactory() {
        threadName = "fonts-androidx";
        priority = Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, threadName, priority);
    }
}
