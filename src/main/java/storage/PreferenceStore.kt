package storage

import android.content.Context
import android.content.SharedPreferences
import com.dravelor.videorecorder.videoeditor.recorder.pro.NMHApp

/** The app's settings file (the one PreferenceHelper uses), for code without a context. */
object PreferenceStore {
    /**
     * A getter, so each read asks the context again; NMHApp.ctx must be set first.
     */
    val preferences: SharedPreferences get() = NMHApp.ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
}
