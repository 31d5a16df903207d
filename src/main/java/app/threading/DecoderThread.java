/*
 * Thread with two modes, chosen by constructor. Mode 0 runs a runnable supplied along with a
 * priority thread factory. Mode 1 is named "ExoPlayer:SimpleDecoder" and repeatedly asks a buffer
 * decoder to decode.
 */
package app.threading;

import app.decoding.BufferDecoder;
import app.executor.PriorityThreadFactory;

public final class DecoderThread extends Thread {
    public final int mode;
    public final Object target;

    public DecoderThread(PriorityThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.mode = 0;
        this.target = factory;
    }

    public DecoderThread(BufferDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.mode = 1;
        this.target = decoder;
    }

    public void run() {
        // Mode 0 runs the wrapped task at background priority; mode 1 drives the decoder loop.
        switch (this.mode) {
            case 0:
                // Set inside run because setThreadPriority(int) affects the calling thread; it has
                // to run on the new thread before the task starts.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                BufferDecoder decoder = (BufferDecoder) this.target;
                try {
                    // Loops until decodeNext returns false. An interruption is rethrown unchecked,
                    // so the thread ends with IllegalStateException.
                    while (decoder.decodeNext()) {}
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
