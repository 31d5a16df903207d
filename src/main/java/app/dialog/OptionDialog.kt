/*
 * Presents a titled list of QualityOption rows and reports the picked row's position through
 * onPick. All setup happens in the constructor: the layout, the title, and a RecyclerView adapter
 * that uses this dialog as its row listener. showDialog therefore only has to show it.
 */
package app.dialog

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.adapter.MultiTypeAdapter
import app.ui.option.QualityOption
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import setting.AudioOptionListener

/**
 * Lists the options under a title (MultiTypeAdapter mode 4); a tapped row's position goes to onPick
 * and the dialog closes.
 */
class OptionDialog(activity: Activity, title: String, options: ArrayList<QualityOption>, val onPick: (Int) -> Unit) :
    AppCompatDialog(activity, R.style.Theme_AppTheme_AlertDialogPaddingTheme), AudioOptionListener {
    init {
        setContentView(R.layout.dialog_option)
        findViewById<TextView>(R.id.tvTitle)!!.text = title
        findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(activity)
            // The unchecked cast hands the same list object to the adapter, not a copy.
            @Suppress("UNCHECKED_CAST")
            adapter = MultiTypeAdapter(activity, options as ArrayList<Any>, this@OptionDialog)
        }
    }

    /**
     * The row type is not used, and onPick receives the position alone. dismiss follows at once,
     * so each showing yields at most one pick.
     */
    override fun setOnClick(position: Int, type: Int) {
        onPick(position)
        dismiss()
    }

    fun showDialog() = show()
}
