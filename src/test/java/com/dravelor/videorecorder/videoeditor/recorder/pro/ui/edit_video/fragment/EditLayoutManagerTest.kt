/*
 * Checks that EditCutLayoutManager places its cells side by side in one row but refuses to scroll
 * sideways. A 20-item adapter of fixed 100×100 views is laid out in a 300×100 list. The test then
 * checks where the second cell sits, reads the manager's scroll flag, and tries a 250 px scroll
 * that must leave the first cell where it was.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditLayoutManagerTest {
    /**
     * Twenty cells are more than the 300 px list can show, so a scroll would have content to move
     * to if the manager allowed it.
     */
    private class Cells : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 20
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                // Each cell is 100 px wide, so in a row cell 0 spans x 0–100 and cell 1 starts at
                // x = 100.
                layoutParams = RecyclerView.LayoutParams(100, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun editRowLaysOutSidewaysButDoesNotScroll() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val manager = EditCutLayoutManager(activity)
        val list = RecyclerView(activity).apply { layoutManager = manager; adapter = Cells() }
        // EXACTLY specs fix the list at 300×100, room for three cells across.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 100)

        assertEquals(100, list.getChildAt(1).left)
        assertFalse(manager.canScrollHorizontally())
        // RecyclerView.scrollBy does nothing on an axis its layout manager cannot scroll, so child
        // 0 must still start at 0.
        list.scrollBy(250, 0)
        assertEquals(0, list.getChildAt(0).left)
    }
}
