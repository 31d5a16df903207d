package ui.splash

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step after the config fetch: starts the splash ads (SplashDelayRunnable's ads mode),
 * which end in the interstitial callback.
 */
class SplashMainStep(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls run directly rather than posting it, so it runs within this suspend call.
     */
    override suspend fun invoke(scope: CoroutineScope) = SplashDelayRunnable(activity, 1).run()
}
