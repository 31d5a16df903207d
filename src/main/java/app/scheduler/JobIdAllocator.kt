/*
 * Allocates the next job-scheduler id from the work database counter and keeps the result between
 * minId and maxId.
 */
package app.scheduler

import androidx.work.impl.WorkDatabase
import workdb.IdCounter
import androidx.work.impl.model.Preference
import app.core.DataHolder
import lottie.cache.TypedHolder
import java.util.concurrent.Callable

class JobIdAllocator(val owner: TypedHolder, val maxId: Int) : Callable<Int> {
    val minId = 0

    override fun call(): Int {
        val holder = owner
        var alloc = IdCounter.next(holder.target as WorkDatabase, "next_job_scheduler_id")
        val min = minId
        // out of range: restart the sequence at the minimum
        if (alloc !in min..maxId) {
            val prefsDao = DataHolder(holder.target as WorkDatabase)
            prefsDao.insertRecord(Preference("next_job_scheduler_id", (min + 1).toLong()))
            alloc = min
        }
        return alloc
    }
}
