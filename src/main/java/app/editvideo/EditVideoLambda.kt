/*
 * Serves EditVideoFragment as both its edit-event observer and its click handler, choosing the
 * role from the kind fixed at construction. Kind 0 maps each EditState status ordinal to an
 * adapter notification or a slider update; ordinal 5 rebuilds the list off the main thread. Click
 * kind 1 opens FilePickerActivity through the fragment's activityLauncher, and every other click
 * kind sends a PlayPauseTask to the view model. The slider branches coordinate with the host
 * activity's handler and updateRunnable, pausing them while the slider's range changes.
 */
package app.editvideo

import kotlin.jvm.internal.Lambda
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.errors.ErrorHandlers
import util.FileUtils
import app.videoedit.EditState
import app.worker.CallableTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.FilePickerActivity

/**
 * Extends Lambda with arity 1 so the same object fits both FunctionObserver and the single-click
 * helper.
 */
class EditVideoLambda(
    val fragment: EditVideoFragment,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    // kind 0 reacts to edit state events, every other kind is a click handler
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val state = arg as EditState
                // Branches on the enum's ordinal, so reordering the status constants changes which
                // branch runs; ordinals not listed here are ignored.
                when (state.status.ordinal) {
                    5 -> {
                        val list = state.value as ArrayList<EditVideoItemModel>
                        // Prepares the list on a background scheduler and delivers the result to
                        // ControllerListConsumer on the second scheduler; failures go to loadVideosError.
                        Single.fromCallable { CallableTask(9, fragment, list).call()!! }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ControllerListConsumer(fragment, 1),
                                ErrorHandlers.loadVideosError
                            )
                    }

                    // value is the start and detail is the count, so value 2 with detail 3
                    // announces rows 2, 3 and 4. Only this branch marks the view model as edited.
                    6 -> {
                        val start = state.value as Int
                        val count = state.detail as Int
                        fragment.adapter?.notifyItemRangeInserted(start, count)
                        // Runs even when the adapter is null.
                        fragment.getViewModel().setEdited(true)
                    }

                    7 -> {
                        val position = state.value as Int
                        fragment.adapter?.notifyItemRemoved(position)
                    }

                    8 -> {
                        val start = state.value as Int
                        val count = state.detail as Int
                        fragment.adapter?.notifyItemRangeRemoved(start, count)
                    }

                    9 -> {
                        val start = state.value as Int
                        val count = state.detail as Int
                        fragment.adapter?.notifyItemRangeChanged(start, count)
                    }

                    10 -> {
                        val position = state.value as Int
                        fragment.adapter?.notifyItemChanged(position)
                    }

                    11 -> {
                        val start = state.value as Int
                        val count = state.detail as Int
                        fragment.adapter?.notifyItemRangeChanged(start, count)
                    }

                    // Here value is the source position and detail is the target.
                    12 -> {
                        val from = state.value as Int
                        val to = state.detail as Int
                        fragment.adapter?.notifyItemMoved(from, to)
                    }

                    // Two separate rows are rebound; with first 1 and second 4, rows 2 and 3 are
                    // left alone.
                    13 -> {
                        val first = state.value as Int
                        val second = state.detail as Int
                        fragment.adapter?.notifyItemChanged(first)
                        fragment.adapter?.notifyItemChanged(second)
                    }

                    // Positions outside valueFrom..valueTo are dropped rather than clamped, so the
                    // thumb and the label keep their last values.
                    19 -> {
                        val position: Float = state.value as Float
                        if (position >= fragment.getBinding().slider.getValueFrom() && position <= fragment.getBinding().slider.getValueTo()) {
                            fragment.getBinding().slider.setValue(position)
                            // The float is truncated before formatting, so 1234.7 is shown as
                            // 1234.
                            fragment.getBinding().currentDurationText.setText(
                                FileUtils.formatDuration(position.toDouble().toLong())
                            )
                        }
                    }

                    // A duration that is not above valueFrom is ignored entirely, and the periodic
                    // updates are left running.
                    20 -> {
                        val duration: Float = state.value as Float
                        if (duration > fragment.getBinding().slider.getValueFrom()) {
                            val editActivity: EditVideoActivity = fragment.getEditActivity()
                            // Stopping updateRunnable first keeps it from moving the slider while
                            // the range is being changed.
                            editActivity.handler.removeCallbacks(editActivity.updateRunnable)
                            // The value is reset before valueTo shrinks so it never lies above the
                            // new maximum: with the slider at 6000 and a duration of 5000, the
                            // value becomes 0 and then valueTo becomes 5000.
                            if (duration < fragment.getBinding().slider.getValue()) {
                                fragment.getBinding().slider.setValue(0.0f)
                            }
                            fragment.getBinding().slider.setValueTo(duration)
                            fragment.getBinding().slider.setStepSize(100.0f)
                            fragment.getBinding().totalDurationText.setText(
                                FileUtils.formatDuration(duration.toDouble().toLong())
                            )
                            val editActivity2: EditVideoActivity = fragment.getEditActivity()
                            // Periodic updates restart 100 ms later, against the new range.
                            editActivity2.handler.postDelayed(editActivity2.updateRunnable, 100L)
                        }
                    }
                }
            }

            else -> onViewClick(arg as View)
        }
    }

    /**
     * Only kind 1 is handled separately; every other kind goes to play/pause.
     */
    fun onViewClick(view: View) {
        when (kind) {
            1 -> {
                val activity: FragmentActivity? = fragment.getActivity()
                // Does nothing while the fragment is detached.
                if (activity != null) {
                    val editActivity: EditVideoActivity = fragment.getEditActivity()
                    // Runs before the picker opens.
                    editActivity.onBeforeAddVideo()
                    val intent = Intent(activity, FilePickerActivity::class.java)
                    // The tracking extra is the host's simple class name plus "_Edit", for example
                    // EditVideoActivity_Edit.
                    intent.putExtra(
                        "key_tracking_screen_from",
                        activity.javaClass.simpleName + "_Edit"
                    )
                    fragment.activityLauncher.launch(intent)
                }
            }

            else -> {
                // Unlike EditVolumeLambda, this routes the PlayPauseTask through the shared view
                // model rather than the activity.
                fragment
                    .getViewModel()
                    .handleAction("click", PlayPauseTask(fragment, 2))
            }
        }
    }
}
