/*
 * Base for view-binding activities. onCreate sets up the system bars and lock-screen behaviour,
 * inflates the binding, and prepares a coroutine scope and preferences before handing over to the
 * subclass through initViews. The locale is fixed earlier, in attachBaseContext, from the stored
 * language, with English as the fallback. Screen capture takes one of two paths, chosen by the
 * shared action field, which also becomes the intent action: startCapture either asks for
 * projection consent and lets screenCaptureCallback start ScreenRecordService in the foreground,
 * or starts that service directly. The coroutine scope lives from onCreate until onDestroy cancels
 * its job.
 */
package app.base

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import prefs.PreferenceHelper
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses pass their generated inflate function as bindingFactory, which receives this
 * activity's layoutInflater.
 */
abstract class BaseActivity<VB : ViewBinding>(private val bindingFactory: (inflater: LayoutInflater) -> VB) :
    AppCompatActivity(), CoroutineScope {

    /**
     * Inflated on first access, which onCreate makes at setContentView, so binding is ready by the
     * time initViews runs.
     */
    val binding: VB by lazy { bindingFactory(layoutInflater) }
    private lateinit var job: Job
    /**
     * Coroutines run on the IO dispatcher under job; reading this before onCreate assigns job
     * throws, so launch only from initViews onward.
     */
    final override val coroutineContext: CoroutineContext get() = Dispatchers.IO + job + job
    /**
     * Screen width in pixels divided by 100, that is pixels per percent of width; for example 1080
     * px gives 10.8.
     */
    var percentWidth: Float = 0F
    lateinit var sharedPref: PreferenceHelper
        private set
    lateinit var decorView: View
    /**
     * Empty means no intent action is set; "record" and "screenshot" make startCapture ask for
     * projection consent first.
     */
    var action = ""

    /**
     * Registered while the activity is being constructed, since the result API requires
     * registration before the activity starts; each result goes to screenCaptureCallback.
     */
    private val screenCaptureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::screenCaptureCallback
    )

    /**
     * Final, so subclasses customize only through isSplashScreen, isMainScreen and initViews;
     * window setup comes before setContentView, and job and sharedPref are assigned before
     * initViews.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(javaClass.name, "onCreate()...")
        decorView = window.decorView
        if (isSplashScreen()) {
            // Splash screen: draw under the bars and hide navigation in sticky immersive mode;
            // onWindowFocusChanged reapplies these same settings.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.navigationBarColor = Color.parseColor("#01ffffff")
            window.statusBarColor = 0
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        } else {
            val colors = intArrayOf(0, Color.parseColor("#01ffffff"))
            val systemUiVisibility: Int =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            val newDecorView = window.decorView
            window.statusBarColor = colors[0]
            window.navigationBarColor = colors[1]
            if (isMainScreen()) newDecorView.systemUiVisibility = systemUiVisibility
            else {
                // Reached only when a subclass returns false from both isSplashScreen and
                // isMainScreen, because their defaults are complements.
                val keyguardManager = applicationContext.getSystemService(Context.KEYGUARD_SERVICE)
                        as KeyguardManager
                // Show over the lock screen and wake the device
                val flags: Int =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            // From API 27 the activity methods handle the lock screen, so only
                            // FLAG_LAYOUT_NO_LIMITS remains as a window flag.
                            setShowWhenLocked(true)
                            setTurnScreenOn(true)
                            keyguardManager.requestDismissKeyguard(this, null)
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        } else {
                            // Older versions get the same behaviour from window flags, and
                            // FLAG_KEEP_SCREEN_ON also keeps the screen on.
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        }
                newDecorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                window.addFlags(flags)
                window.navigationBarColor = Color.parseColor("#01ffffff")
                // A colour int of 0 is fully transparent. The wake lock acquired next times out
                // after 5000 ms, so it needs no explicit release.
                window.statusBarColor = MODE_NONE
                (getSystemService(Context.POWER_SERVICE) as PowerManager)
                    .newWakeLock(
                        (PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.FULL_WAKE_LOCK),
                        "tag"
                    )
                    .acquire(5000)
            }
        }
        // Created on each onCreate; onDestroy cancels it, which cancels the coroutines launched in
        // this scope.
        job = Job()
        setContentView(binding.root)
        val dm = resources.displayMetrics
        val width = dm.widthPixels
        percentWidth = (width / 100f)
        // sharedPref throws until this line has run.
        sharedPref = PreferenceHelper(this)
        // Runs last, so the content view, job and sharedPref are all in place.
        initViews()
    }

    open fun isSplashScreen(): Boolean {
        return this is SplashActivity
    }

    open fun isMainScreen(): Boolean {
        return this !is SplashActivity
    }

    /**
     * Reapplies the splash bar settings on every focus change, so the splash screen gets its
     * onCreate appearance back after something else has changed it; other screens are left
     * untouched.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isSplashScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.navigationBarColor = Color.parseColor("#01ffffff")
            window.statusBarColor = 0
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Called once at the end of onCreate; put view setup here, since onCreate is final.
     */
    abstract fun initViews()

    /**
     * Returns true only if every permission is granted, and the loop checks all of them without
     * stopping early; for example, camera granted but audio denied gives false. A first element of
     * "" returns true at once, and the array must not be empty because its first element is read
     * before the loop.
     */
    fun hasPermissions(permissions: Array<String>): Boolean {
        if (permissions[0] == "") return true
        var result = true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                result = false
            }
        }
        return result
    }

    /**
     * Passes the consent result to ScreenRecordService as the extras "code" (result code) and
     * "data" (result intent), copying action when it is non-empty; it runs for any result,
     * including a cancelled one.
     */
    private fun screenCaptureCallback(result: ActivityResult) {
        val intent =
            Intent(this, ScreenRecordService::class.java).apply {
                putExtra("code", result.resultCode)
                putExtra("data", result.data)
                if (this@BaseActivity.action.isNotEmpty())
                    setAction(this@BaseActivity.action)
            }
        startForegroundService(intent)
    }

    /**
     * For "record" and "screenshot" it opens the system consent screen, and the service is started
     * later from screenCaptureCallback; any other action, including empty, starts the service at
     * once with plain startService and no projection data.
     */
    fun startCapture() {
        if (action == "record" || action == "screenshot") {
            val mediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
            val captureIntent = mediaProjectionManager?.createScreenCaptureIntent()
            screenCaptureLauncher.launch(captureIntent)
        } else {
            val service = Intent(this, ScreenRecordService::class.java).apply {
                if (this@BaseActivity.action.isNotEmpty())
                    setAction(this@BaseActivity.action)
            }
            startService(service)
        }
    }

    /**
     * Looks through the running services, with Int.MAX_VALUE lifting the count limit, for one
     * whose class name equals ScreenRecordService.
     */
    fun isServiceRunning() = (getSystemService(ACTIVITY_SERVICE) as ActivityManager)
        .getRunningServices(Int.MAX_VALUE)
        .any { it.service.className == ScreenRecordService::class.java.name }

    /**
     * Runs before onCreate, so it builds its own PreferenceHelper from newBase instead of using
     * sharedPref; a null language, or any exception while applying one, falls back to English.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.let { context ->
            val language = PreferenceHelper(context).getLanguage()
            if (language != null) {
                try {
                    // Locale.setDefault changes the default for the whole process, not just this
                    // activity.
                    Locale.setDefault(language.locale)
                    val configuration = Configuration(context.resources.configuration)
                    configuration.setLocale(language.locale)
                    context.createConfigurationContext(configuration)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val configuration = Configuration(context.resources.configuration)
                    configuration.setLocale(Locale.ENGLISH)
                    context.createConfigurationContext(configuration)
                }
            } else {
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(Locale.ENGLISH)
                context.createConfigurationContext(configuration)
            }
        })
    }

    companion object {
        const val MODE_NONE: Int = 0
    }

    /**
     * nameActivity must be a fully qualified class name, resolved in this app's package through
     * ComponentName(this, ...); when finish is true this activity closes right after the start
     * call.
     */
    fun startActivityByName(nameActivity: String, finish: Boolean) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setComponent(
            ComponentName(
                this,
                nameActivity
            )
        )
        startActivity(intent, null)
        if (finish) finish()
    }
}
