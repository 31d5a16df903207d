package remoteconfig

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Stand-in for Firebase Remote Config (not served): there is no server, so a fetch gets nothing and
 * completes, and the app keeps its default values.
 */
class CacheHolder private constructor() {
    val executor: Executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
    var settings: ConfigSettings? = null
    val fetchedCache = HashMap<String, String>()
    val activatedCache = HashMap<String, String>()
    val defaultsCache = HashMap<String, String>()
    /** The settings kept on the device; set by whoever has the context to open them. */
    lateinit var preferences: ConfigPreferences

    class ConfigPreferences(@JvmField val prefs: SharedPreferences) {
        @JvmField
        val lock = Any()
    }

    /** Activates fetched values; nothing is ever fetched here. */
    fun refresh() {}

    fun fetch(): Task<Void> = Tasks.forResult(null)

    companion object {
        private val instance = CacheHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
