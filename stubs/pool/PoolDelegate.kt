// Stand-in for OkHttp's connection pool under another name: the scheduler and the keep-alive unit.
package pool

import scheduling.TaskScheduler
import java.util.concurrent.TimeUnit

class PoolDelegate(@JvmField val scheduler: TaskScheduler, @JvmField val unit: TimeUnit)
