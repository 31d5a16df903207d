package app.executor;

import app.threading.DecoderThread;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for Glide's default thread factory (GlideExecutor.DefaultPriorityThreadFactory): each thread
 * is a DecoderThread that runs its task at background priority.
 */
public class PriorityThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new DecoderThread(this, runnable);
    }
}
