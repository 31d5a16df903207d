package workdb

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference

/** Stand-in for WorkManager's id step (private there): hands out the stored counter and stores the next one. */
object IdCounter {
    @JvmStatic
    fun next(database: WorkDatabase, key: String): Int {
        val dao = database.preferenceDao()
        val id = dao.getLongValue(key)?.toInt() ?: 0
        dao.insertPreference(Preference(key, if (id == Int.MAX_VALUE) 0L else id + 1L))
        return id
    }
}
