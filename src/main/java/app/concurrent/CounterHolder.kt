package app.concurrent

/** Sessions of a command group that ended well; read by the thread that waits for the group. */
class CounterHolder {
    /**
     * Volatile makes each write visible to the waiting thread, but count++ is still a separate
     * read and write.
     */
    @Volatile
    var count = 0
}
