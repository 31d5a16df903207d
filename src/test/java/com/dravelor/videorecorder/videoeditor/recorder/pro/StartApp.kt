package com.dravelor.videorecorder.videoeditor.recorder.pro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start on this machine (README): opens the manifest's launcher activity in the app's
 * Application, runs the main looper, follows each activity the app starts, prints each screen reached and saves
 * a PNG of it under target/screens/. Not part of `mvn test`: run it with
 * `mvn test -Dtest=StartApp -Dnetwork=on|off`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // With no active network the app takes its offline path.
        if (System.getProperty("network", "on") == "off") {
            val cm = app.getSystemService(ConnectivityManager::class.java)
            shadowOf(cm).setActiveNetworkInfo(null)
        }
        val screens = File("target/screens").apply { mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        println("Application: ${app.javaClass.name}")
        var step = 0
        // At most 8 screens, so an app that keeps starting activities still ends the run.
        while (intent != null && step < 8) {
            val name = intent.component!!.className
            // A started activity whose class cannot be loaded ends the run, after printing its
            // name and extras.
            val type = try { Class.forName(name) } catch (e: ClassNotFoundException) {
                println("Next: $name (not built yet), extras ${intent.extras?.keySet()}")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
            // One second of looper time lets posted startup and layout work run before the screen
            // is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            step++
            println("Screen $step: $name")
            val root = activity.window.decorView
            // A view not laid out has size 0, which createBitmap rejects, so both sides are at
            // least 1 pixel.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
                Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(screens, "$step-${type.simpleName}.png").outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // Ten more seconds let delayed work start the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // The next screen may be started from the activity or from the application context, so
            // both are checked.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
    }
}
