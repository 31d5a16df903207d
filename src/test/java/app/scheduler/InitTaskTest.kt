/*
 * Checks InitTask, which runs a different job for each type code passed with its target object and
 * returns the job's result from call(). Code 0 hands out ids from a work database, and code 3
 * writes changed crash keys. Code 4 clears the remote-config caches and preferences, code 6 reads
 * a cached config file, and code 2 restores a cached login token and profile.
 */
package app.scheduler

import metadata.UserMetadata
import androidx.work.impl.WorkDatabase
import background.BackgroundWorker
import metadata.SerializableKeysMap
import com.facebook.ProfileManager
import com.facebook.FacebookSdk
import configstore.CachedData
import configstore.FileCache
import java.io.File
import java.nio.file.Files
import lottie.cache.TypedHolder
import metadata.KeysMap
import metadata.MetadataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remoteconfig.CacheHolder

@RunWith(RobolectricTestRunner::class)
class InitTaskTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun alarmIdsCountUpFromTheStoredCounter() {
        val holder = TypedHolder(WorkDatabase.create(context, Runnable::run, true))
        // Two calls on a fresh database return 0 and then 1, so the stored counter moves on with
        // each call.
        assertEquals(listOf(0, 1), List(2) { InitTask(holder, 0).call() })
    }

    @Test
    fun changedCrashKeysAreWrittenOnce() {
        val root = Files.createTempDirectory("meta").toFile()
        val keys = SerializableKeysMap(UserMetadata("s1", MetadataStore(root), BackgroundWorker()), false)
        // The map is marked as changed, so the first call writes the keys file. After the file is
        // deleted, a second call with no new change writes nothing.
        keys.map.set(KeysMap(mapOf("level" to "3")), true)
        InitTask(keys, 3).call()
        val file = File(root, "s1/keys")
        assertTrue(file.readText().contains("\"level\":\"3\""))
        file.delete()
        InitTask(keys, 3).call()
        assertFalse(file.exists())
    }

    @Test
    fun remoteConfigResetClearsCachesAndSettings() {
        val config = CacheHolder.getInstance()
        val prefs = context.getSharedPreferences("frc", 0).apply { edit().putLong("fetch_timeout", 5).commit() }
        config.preferences = CacheHolder.ConfigPreferences(prefs)
        config.fetchedCache["a"] = "1"
        config.defaultsCache["b"] = "2"
        InitTask(config, 4).call()
        // All three stores must end up empty: the fetched cache, the defaults cache and the stored
        // preferences.
        assertTrue(config.fetchedCache.isEmpty() && config.defaultsCache.isEmpty() && prefs.all.isEmpty())
    }

    @Test
    fun cachedConfigIsReadFromItsFile() {
        context.openFileOutput("frc_activate.json", 0).use { it.write("{\"configs_key\":{\"k\":\"v\"}}".toByteArray()) }
        val data = InitTask(FileCache(context, "frc_activate.json"), 6).call() as CachedData
        assertEquals("v", data.json.getJSONObject("configs_key").getString("k"))
        // A missing file gives null rather than an exception.
        assertNull(InitTask(FileCache(context, "missing.json"), 6).call())
    }

    @Test
    fun facebookStartRestoresCachedTokenAndProfile() {
        FacebookSdk.context = context
        // Both cached JSON entries go into the preferences file that the SDK reads when it starts.
        context.getSharedPreferences("com.facebook.sdk", 0).edit()
            .putString("com.facebook.AccessTokenManager.CachedAccessToken", "{\"token\":\"abc\"}")
            .putString("com.facebook.ProfileManager.CachedProfile", "{\"id\":\"7\"}").commit()
        InitTask(context, 2).call()
        assertEquals("abc", androidx.work.ExecutorErrorLogger.getCurrentAccessToken()!!.token)
        assertNotNull(ProfileManager.getInstance().currentProfile)
    }
}
