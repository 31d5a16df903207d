/*
 * Turns a tap into an edit action, with kind choosing the path. Kind 0 selects the clip at
 * position through the edit fragment's view model. Kind 1 runs the edit-menu entry numbered by
 * position. Any other kind selects position in single-choice mode. Menu entries 0 to 2 open a tool
 * fragment in the activity's linearFeature container and record an openToolId. Entries 3 to 5
 * change the view model's video list and post EditState events so observers can react.
 */
package app.media.adapter

import android.view.View
import app.base.BaseListAdapter
import app.editvideo.EditVideoFragment
import app.editvideo.PlayerToolFragment
import app.editvideo.audio.SelectionMode
import model.ClipItem
import app.ui.util.TimeSource
import app.util.IoUtils
import app.videoedit.EditState
import app.videoedit.VideoEditAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import kotlin.jvm.internal.Lambda

/**
 * The target must be a MediaListAdapter when kind is 0 and a MultiTypeAdapter otherwise, and its
 * listener must be an EditVideoFragment; any other type makes the cast throw.
 */
class EditClickAction(
    val target: BaseListAdapter<*>,
    val position: Int,
    val kind: Int
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // tap on a video of the list selects it
                ((target as MediaListAdapter).listener as EditVideoFragment).getViewModel().selectVideo(position)
            }
            1 -> {
                // edit menu: the position picks the action
                val adapter = target as MultiTypeAdapter
                val parentFragment = adapter.listener as EditVideoFragment
                when (position) {
                    // Entry 0 prepares and shows the tool panel before swapping in trimFragment,
                    // then tags the open tool as 4.
                    0 -> {
                        val activity = parentFragment.getEditActivity()
                        activity.isTrimOpen = true
                        activity.prepareToolPanel()
                        IoUtils.hide(activity.binding.tvResolution)
                        activity.showToolPanel(true)
                        // replace drops whatever fragments sit in linearFeature, and the
                        // back-stack entry lets the back key reverse the swap.
                        activity.supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.linearFeature, activity.trimFragment)
                            .addToBackStack(null)
                            .commit()
                        activity.onToolOpened()
                        activity.openToolId = 4
                        // activeTool is read after onToolOpened. When it is set, it must be a
                        // PlayerToolFragment, and it is handed the player's current position,
                        // volume and window index.
                        val errorHandler = activity.activeTool
                        if (errorHandler != null) {
                            val playerPos = activity.exoPlayer.currentWindowIndex
                            val timestamp = activity.exoPlayer.currentPosition
                            val volume = activity.exoPlayer.volume
                            (errorHandler as PlayerToolFragment).syncPlayer(timestamp, volume, playerPos)
                        }
                    }
                    // Entry 1 uses add rather than replace, so fragments already in linearFeature
                    // stay under speedFragment. Unlike entries 0 and 2, it neither prepares nor
                    // shows the tool panel.
                    1 -> {
                        val activity = parentFragment.getEditActivity()
                        activity.isSpeedOpen = true
                        IoUtils.hide(activity.binding.tvResolution)
                        activity.supportFragmentManager
                            .beginTransaction()
                            .add(R.id.linearFeature, activity.speedFragment)
                            .addToBackStack(null)
                            .commit()
                        activity.onToolOpened()
                        activity.openToolId = 6
                        val errorHandler = activity.activeTool
                        if (errorHandler != null) {
                            val playerPos = activity.exoPlayer.currentWindowIndex
                            val timestamp = activity.exoPlayer.currentPosition
                            val volume = activity.exoPlayer.volume
                            (errorHandler as PlayerToolFragment).syncPlayer(timestamp, volume, playerPos)
                        }
                    }
                    // Entry 2 opens volumeFragment much like entry 1 but does no player sync
                    // afterwards.
                    2 -> {
                        val activity = parentFragment.getEditActivity()
                        activity.isVolumeOpen = true
                        IoUtils.hide(activity.binding.tvResolution)
                        activity.prepareToolPanel()
                        activity.showToolPanel(true)
                        activity.supportFragmentManager
                            .beginTransaction()
                            .add(R.id.linearFeature, activity.volumeFragment)
                            .addToBackStack(null)
                            .commit()
                        activity.onToolOpened()
                        activity.openToolId = 5
                    }
                    // Entry 3 duplicates the current clip and places the copy directly after it.
                    3 -> {
                        val viewModel = parentFragment.getViewModel()
                        val source = viewModel.videos
                        val index = viewModel.currentIndex
                        // The JSON round trip builds a separate ClipItem, so editing the
                        // copy leaves the source item untouched.
                        val json: ClipItem = Gson()
                            .fromJson(
                                IoUtils.toJson(source[index]),
                                object : TypeToken<ClipItem>() {}.type
                            )
                        // The copy is inserted unselected, whatever the source's flag was.
                        json.isSelected = false
                        source.add(viewModel.currentIndex + 1, json)
                        // For example, with 3 clips and currentIndex 1, the copy lands at index 2
                        // and the event carries 1 and size 4.
                        val state = EditState(
                            VideoEditAction.COPY_VIDEO,
                            "",
                            viewModel.currentIndex,
                            source.size
                        )
                        viewModel.events.setValue(state)
                        viewModel.onVideosChanged(true)
                    }
                    // Entry 4 subtracts 90 from the rotation and lifts negatives by 360, so 0
                    // becomes 270 and 90 becomes 0.
                    4 -> {
                        val viewModel = parentFragment.getViewModel()
                        val list = viewModel.videos
                        val video = list[viewModel.currentIndex]
                        video.rotation -= 90
                        if (video.rotation < 0) {
                            video.rotation = video.rotation + 360
                        }
                        // A quarter turn swaps the frame's width and height, so 1920 by 1080
                        // becomes 1080 by 1920.
                        val originalWidth = video.width
                        video.width = video.height
                        video.height = originalWidth
                        viewModel.onRotationChanged()
                    }
                    // Entry 5 deletes the first selected clip, found by scanning the adapter's
                    // items. Those items must all be ClipItems and at least one must be selected,
                    // since selected[0] is read without a check.
                    5 -> {
                        val adapter = parentFragment.adapter
                        if (adapter != null) {
                            val selected = ArrayList<Any?>()
                            val current = adapter.items
                            for (i in current.indices) {
                                val element = current[i]
                                if ((element as ClipItem).isSelected) {
                                    selected.add(element)
                                }
                            }
                            // The index found in the adapter's list is used to remove from
                            // viewModel.videos, so the two lists must share the same order.
                            val selectedIdx = current.indexOf(selected[0])
                            val viewModel = parentFragment.getViewModel()
                            // With fewer than two videos nothing is removed, so this path never
                            // empties the list.
                            if (viewModel.videos.size < 2) {
                                return
                            }
                            val list = viewModel.videos
                            list.removeAt(selectedIdx)
                            var state = EditState(
                                VideoEditAction.DELETE_VIDEO,
                                "",
                                selectedIdx
                            )
                            viewModel.events.setValue(state)
                            // Selection moves to the clip that slid into the freed slot; if the
                            // last clip was removed, it moves back one and currentIndex follows.
                            // With 4 clips, deleting index 1 selects the old index 2, now at index
                            // 1, while deleting index 3 selects index 2.
                            if (selectedIdx < list.size) {
                                list[selectedIdx].isSelected = true
                                viewModel.events.setValue(TimeSource.selectionChanged(selectedIdx))
                            } else if (selectedIdx == list.size) {
                                list[selectedIdx - 1].isSelected = true
                                if (viewModel.currentIndex > 0) {
                                    viewModel.currentIndex = viewModel.currentIndex - 1
                                }
                                viewModel.events.setValue(TimeSource.selectionChanged(selectedIdx - 1))
                            }
                            // A final ITEM_RANGE_CHANGED event carries the deleted index and the
                            // new size before onVideosChanged is called.
                            state = EditState(
                                VideoEditAction.ITEM_RANGE_CHANGED,
                                "",
                                selectedIdx,
                                list.size
                            )
                            viewModel.events.setValue(state)
                            viewModel.onVideosChanged(true)
                        }
                    }
                }
            }
            else -> {
                // single choice selection of the tapped item
                val adapter = target as MultiTypeAdapter
                // This branch is reached for every kind other than 0 and 1.
                adapter.selectionHelper().select(position, SelectionMode.SingleChoice)
            }
        }
    }
}
