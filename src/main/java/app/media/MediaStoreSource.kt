package app.media

import settings.CachedSettings
import java.util.concurrent.atomic.AtomicReference

// Only the settings member that session/events reads; the rest of this class comes with app/media.
class MediaStoreSource {

    lateinit var currentSettings: AtomicReference<CachedSettings>

    /**
     * Gives the value held now, without waiting on settingsTask.
     */
    fun getSettings(): CachedSettings? = currentSettings.get()
}
