package ui.splash

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The config fetch runs as a deferred job in this scope and its result is awaited.
 */
suspend fun CoroutineScope.runSplashFlow(activity: SplashActivity) {
    val configFetch: Deferred<Boolean> = async { fetchSplashConfig(activity) }
    // A failed fetch keeps the current config values; SplashMainStep runs either way.
    configFetch.await()
    withContext(Dispatchers.Main, SplashMainStep(activity))
}
