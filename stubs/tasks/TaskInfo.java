package tasks;

/**
 * Stand-in for kotlinx-coroutines' task context (internal there): mode 1 marks a block that may block its
 * thread, 0 one that does not.
 */
public final class TaskInfo {
    public final int mode;

    public TaskInfo(int mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return mode == 1 ? "Blocking" : "NonBlocking";
    }
}
