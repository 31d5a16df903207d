package pool

import java.util.concurrent.locks.ReentrantLock

/** Stand-in for Glide's disk cache write lock: the lock and how many threads wait on it. */
class PooledEntry {
    @JvmField
    val lock = ReentrantLock()
    @JvmField
    var interestedThreads = 0
}
