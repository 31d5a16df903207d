package com.dravelor.videorecorder.videoeditor.recorder.pro

import android.content.Context
import app.deps.AppDependency
import app.main.BaseApplication

/**
 * The application. BaseApplication sets dependency in onCreate; ctx lets code without a context
 * reach the app's resources.
 */
class NMHApp : BaseApplication() {

    @JvmField
    var dependency: AppDependency? = null

    override fun onCreate() {
        // Set before super.onCreate so that code run by BaseApplication's onCreate can already
        // read ctx.
        ctx = this
        super.onCreate()
    }

    companion object {
        lateinit var ctx: Context
    }
}
