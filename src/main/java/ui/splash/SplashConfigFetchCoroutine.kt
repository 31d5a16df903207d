/*
 * Suspends the caller until a Remote Config fetch completes. It first queues a task on the
 * config's executor carrying settings with a one-hour minimum fetch interval, then calls refresh
 * and fetch. The coroutine resumes from the CompletionListener attached to the fetch, with
 * whatever Boolean that listener supplies.
 */
package ui.splash

import remoteconfig.ConfigSettings
import app.worker.CallableTask
import com.google.android.gms.tasks.Tasks
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.SplashActivity
import listeners.CompletionListener
import remoteconfig.CacheHolder
import kotlin.coroutines.suspendCoroutine

suspend fun fetchSplashConfig(activity: SplashActivity): Boolean {
    return suspendCoroutine<Boolean> { continuation ->
        val remoteConfig = CacheHolder.getInstance()
        // Minimum fetch interval of one hour
        val settingsBuilder = ConfigSettings()
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
        val settings = ConfigSettings(settingsBuilder)
        Tasks.call(remoteConfig.executor, CallableTask(5, remoteConfig, settings))
        remoteConfig.refresh()
        remoteConfig.fetch().addOnCompleteListener(
            CompletionListener(3, remoteConfig, continuation)
        )
    }
}
