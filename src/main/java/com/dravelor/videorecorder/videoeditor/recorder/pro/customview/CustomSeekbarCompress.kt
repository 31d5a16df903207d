/*
 * Turns the seek bar into a stepped picker. setStepLabels stores the labels and redraws. onDraw
 * spreads them evenly across the track width, and onStopTrackingTouch snaps the thumb to the
 * nearest label and reports its index.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import listener.OnItemActionListener

/**
 * A seek bar over labelled steps (e.g. 480P, 720P) drawn under it; progress runs 0..100 and a
 * release snaps to the nearest step and tells the listener its index.
 */
class CustomSeekbarCompress(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs),
    SeekBar.OnSeekBarChangeListener {
    private var labels = ArrayList<String>()
    var listener: OnItemActionListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 28f; color = 0xFFFFFFFF.toInt(); textAlign = Paint.Align.CENTER }

    init {
        // The step arithmetic below assumes progress spans 0 to 100, so max must stay 100.
        max = 100
        setOnSeekBarChangeListener(this)
    }

    fun setStepLabels(labels: ArrayList<String>) {
        this.labels = labels
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        labels.forEachIndexed { i, s ->
            canvas.drawText(s, paddingLeft + w * i / maxOf(1, labels.size - 1).toFloat(), height.toFloat() - 4, paint)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // With fewer than two labels there is nothing to snap to and no callback; this also keeps
        // the next lines from dividing by zero.
        if (labels.size < 2) return
        // For example, with 3 labels and progress 70: 70 × 2 / 100 = 1.4, which rounds to step 1,
        // and the next line sets progress to 50.
        val i = Math.round(progress * (labels.size - 1) / 100f)
        // Integer division, so with 4 labels step 1 gives progress 33, not 33.3.
        progress = i * 100 / (labels.size - 1)
        listener?.onItemSelected(i, this)
    }

    /**
     * Left empty because only the release matters; the step is chosen in onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
}
