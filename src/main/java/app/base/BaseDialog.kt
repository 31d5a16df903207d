/*
 * Base for data-binding dialogs. The constructor builds a titleless, transparent, unfocusable
 * window with the binding as its content, and the first show runs initViews and then
 * initListeners.
 */
package app.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.BindingBase
import androidx.databinding.ViewDataBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

abstract class BaseDialog<VB : ViewDataBinding>(context: Context) :
    AppCompatDialog(context, R.style.Theme_AppTheme_AlertDialogPaddingTheme) {
    lateinit var binding: VB
        private set

    init {
        // Must come before setContentView, so it is the first step.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = LayoutInflater.from(this.context)
        @Suppress("UNCHECKED_CAST")
        binding = BindingBase.inflateInternal(inflater, getLayoutId(), null, false, null) as VB
        setContentView(binding.root)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    /**
     * Shows while the window is still unfocusable, applies sticky immersive flags, then clears
     * FLAG_NOT_FOCUSABLE so the dialog takes input; a plain show() leaves it unfocusable.
     */
    fun showImmersive() {
        show()
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

    }
    abstract fun getLayoutId(): Int

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListeners()
    }

    abstract fun initViews()

    abstract fun initListeners()
}
