package internal;

/**
 * Stand-in for kotlinx-coroutines' processor count (internal there), read from the JVM.
 */
public final class ProcessorInfo {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();

    private ProcessorInfo() {
    }
}
