/*
 * Handles callbacks for EditVolumeFragment using the same kind-dispatch pattern. Kind 0 takes a
 * numeric value, truncates it to an Int and applies it as the volume on the host activity. Kind 1
 * handles edit events: ordinal 25 rebuilds the list on an io thread, and ordinal 13 rebinds two
 * rows and syncs the slider and label with the event's item. Click kinds 2 and 3 close the edit
 * panel, and every other kind sends a PlayPauseTask through the activity.
 */
package app.editvideo

import kotlin.jvm.internal.Lambda
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.errors.ErrorHandlers
import progress.ProgressFormatter
import app.videoedit.EditState
import app.worker.CallableTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity

class EditVolumeLambda(
    val fragment: EditVolumeFragment,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    // kinds 0 and 1 carry values and state events, every other kind is a click handler
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Casting to Number accepts a Float slider value; toInt truncates, so 37.9 applies
                // 37.
                val i: Int = (arg as Number).toInt()
                fragment.getEditActivity().applyVolume(i)
            }

            1 -> {
                val state = arg as EditState
                when (state.status.ordinal) {
                    25 -> {
                        val list = state.value as ArrayList<EditVideoItemModel>
                        // ItemListConsumer receives the original list as well as the task's
                        // result; failures go to loadItemsError.
                        Single.fromCallable { CallableTask(10, fragment, list).call()!! }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ItemListConsumer(2, fragment, list),
                                ErrorHandlers.loadItemsError
                            )
                    }

                    13 -> {
                        val first = state.value as Int
                        val second = state.detail as Int
                        fragment.adapter?.notifyItemChanged(first)
                        fragment.adapter?.notifyItemChanged(second)
                        // The adapter notifications above run regardless, but the binding is only
                        // touched while the fragment still has a view.
                        if (fragment.getView() != null) {
                            val item = state.extra as EditVideoItemModel
                            // extra carries the item whose volume is shown; a volume of 80 puts
                            // the thumb at 80, and the label is formatted with the "%" argument.
                            fragment.getBinding().slider.setValue(item.volume)
                            fragment.getBinding().valueText.setText(
                                ProgressFormatter.format(
                                    item.volume,
                                    "%"
                                )
                            )
                        }
                    }
                }
            }

            else -> onViewClick(arg as View)
        }
    }

    /** A clip of the panel's list (MultiTypeAdapter mode 0): an unselected one (type 0) becomes the selected one. */
    fun invoke(position: Int, type: Int) {
        // Any type other than 0 is ignored. Selection goes through the activity's view model.
        if (type == 0) fragment.getEditActivity().viewModel().selectVideo(position)
    }

    fun onViewClick(view: View) {
        when (kind) {
            // Kinds 2 and 3 behave identically, and the cast throws if the host is not
            // EditVideoActivity.
            2 -> {
                val activity: FragmentActivity = fragment.requireActivity()
                (activity as EditVideoActivity).closeEditPanel()
            }

            3 -> {
                val activity: FragmentActivity = fragment.requireActivity()
                (activity as EditVideoActivity).closeEditPanel()
            }

            else -> {
                // The PlayPauseTask here is built with kind 3, and handleAction is called on the
                // activity.
                fragment
                    .getEditActivity()
                    .handleAction("click", PlayPauseTask(fragment, 3))
            }
        }
    }
}
