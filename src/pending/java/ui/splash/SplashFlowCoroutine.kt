package ui.splash

import com.bumptech.glide.d_2
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.SplashActivity
import coroutine.AppDispatchers
import coroutine.DeferredJob
import coroutine.Scope
import dispatch.MainDispatcherHolder

/**
 * The config fetch runs as a deferred job in this scope and its result is awaited.
 */
suspend fun Scope.runSplashFlow(activity: SplashActivity) {
    val configFetch: DeferredJob = d_2.q(this) { fetchSplashConfig(activity) }
    // When the fetch yields false, the flow ends here and SplashMainStep never runs.
    if (configFetch.await() as Boolean) {
        val defaultDispatcher = AppDispatchers.defaultDispatcher
        val mainDispatcher = MainDispatcherHolder.dispatcher
        d_2.X0(mainDispatcher, SplashMainStep(activity, null))
    }
}
