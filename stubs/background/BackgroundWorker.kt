package background

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Stand-in for Crashlytics' background worker: tasks run one at a time, in the order submitted. */
class BackgroundWorker(private val executor: ExecutorService = Executors.newSingleThreadExecutor()) {
    fun <T> submit(task: Callable<T>): Future<T> = executor.submit(task)

    fun <T> submitTask(task: Callable<T>): Task<T> = Tasks.call(executor, task)
}
