package ui.splash

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.SplashActivity
import kotlinx.coroutines.Dispatchers as AppDispatchers
import kotlinx.coroutines.Deferred as DeferredJob
import kotlinx.coroutines.CoroutineScope as Scope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The config fetch runs as a deferred job in this scope and its result is awaited.
 */
suspend fun Scope.runSplashFlow(activity: SplashActivity) {
    val configFetch: DeferredJob<Boolean> = async { fetchSplashConfig(activity) }
    // A failed fetch keeps the current config values; SplashMainStep runs either way.
    configFetch.await()
    val defaultDispatcher = AppDispatchers.Default
    val mainDispatcher = AppDispatchers.Main
    withContext(mainDispatcher, SplashMainStep(activity))
}
