// Stand-in for Crashlytics' default settings: they expire an hour after they are made.
package defaults

import app.ui.util.TimeSource
import settings.CachedSettings

object DefaultSettings {
    @JvmStatic
    fun create(timeSource: TimeSource) = CachedSettings(timeSource.currentTimeMillis() + 3_600_000L, CachedSettings.Limits(8))
}
