// Stand-ins for Crashlytics' controller, background worker and its tasks (not served under these
// names); the worker hands on to the served play-services Tasks, and reports go to the Android log.
package crash

import android.util.Log
import app.media.MediaStoreSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class CrashController(@JvmField val worker: CrashWorker)

class CrashWorker(private val executor: Executor) {
    fun submit(task: Runnable): Task<Void?> = Tasks.call<Void?>(executor) { task.run(); null }

    fun <T> submitTask(task: Callable<T>): Task<T> = Tasks.call(executor, task)
}

class CrashCore(@JvmField val startTime: Long, @JvmField val controller: CrashController)

class BreadcrumbLogger(@JvmField val core: CrashCore)

/** Writes one breadcrumb, stamped with its time since the core started. */
class LogWriteTask(controller: CrashController, private val elapsed: Long, private val message: String) : Runnable {
    override fun run() {
        Log.i("FirebaseCrashlytics", "$elapsed $message")
    }
}

/** Writes the fatal report of an uncaught exception. */
class UncaughtExceptionTask(
    controller: CrashController,
    private val timestamp: Long,
    private val t: Throwable,
    private val thread: Thread,
    settings: MediaStoreSource
) : Callable<Void?> {
    /**
     * Only logs the exception; Crashlytics would also write a fatal report to disk for a later
     * upload.
     */
    override fun call(): Void? {
        Log.e("FirebaseCrashlytics", "Fatal exception at $timestamp in thread ${thread.name}", t)
        return null
    }
}

object TaskAwait {
    /** Waits for the task even on the main thread; throws TimeoutException after 4 s. */
    @JvmStatic
    fun await(task: Task<*>): Any? {
        val latch = CountDownLatch(1)
        task.addOnCompleteListener({ it.run() }) { latch.countDown() }
        if (!latch.await(4, TimeUnit.SECONDS)) throw TimeoutException()
        return task.result
    }
}
