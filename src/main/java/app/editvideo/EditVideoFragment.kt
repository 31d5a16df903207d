/*
 * Runs the edit screen's controller panel: a list of six tools, a timeline slider, an add button
 * and a play button. initViews builds the tool items and then loads the list on an io thread,
 * handing the result to ControllerListConsumer on the main thread. initData subscribes
 * EditVideoLambda kind 0 to the view model's edit events, and initObservers wires the slider and
 * both buttons. The view model is resolved from the host activity, so the fragment and
 * EditVideoActivity share one instance. Both adapters start null, and nothing in this file assigns
 * them.
 */
package app.editvideo

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CallbackDispatcher
import app.errors.ErrorHandlers
import app.interfaces.EditCallback
import app.interfaces.EditListener
import app.media.adapter.EditClickAction
import app.media.adapter.MediaListAdapter
import app.media.adapter.MultiTypeAdapter
import app.scheduler.InitTask
import app.ui.binding.VideoEditBaseBinding
import app.ui.listeners.FunctionObserver
import utils.ViewUtils
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.ToolItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class EditVideoFragment :
    Hilt_EditVideoFragment<VideoEditBaseBinding>(),
    EditCallback,
    EditListener {

    /**
     * EditVideoLambda calls this with ?., so change events that arrive while it is null are
     * silently dropped.
     */
    var adapter: MediaListAdapter? = null
    /**
     * setOnClick dereferences this with !!, so a tool tap before it is assigned throws.
     */
    var timelineAdapter: MultiTypeAdapter? = null
    /**
     * Scoped to requireActivity() rather than the fragment, so this is the activity's instance;
     * the lazy lookup needs the fragment to be attached on first use.
     */
    val viewModelDelegate: Lazy<EditVideoViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(EditVideoViewModel::class.java)
    }
    var items: ArrayList<Any> = java.util.ArrayList()
    /**
     * Registered in a property initializer so it exists before the fragment is created. Results go
     * to CallbackDispatcher kind 10, and EditVideoLambda kind 1 launches it with the file picker
     * intent.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Intent, Any?>,
        CallbackDispatcher(this, 10)
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_video_controller
    }

    override fun initViews() {
        // Replaces the list wholesale; the six tools stay in this fixed order: pre-cut, speed,
        // volume, copy, rotate, delete.
        items = arrayListOf(
            ToolItem(R.drawable.ic_video_pre_cut, getString(R.string.precut)),
            ToolItem(R.drawable.ic_video_speed, getString(R.string.speed)),
            ToolItem(R.drawable.ic_video_volume, getString(R.string.volume)),
            ToolItem(R.drawable.ic_video_copy, getString(R.string.copy)),
            ToolItem(R.drawable.ic_video_rotate, getString(R.string.rotate)),
            ToolItem(R.drawable.ic_video_delete, getString(R.string.del))
        )

        // InitTask runs on the io scheduler and its non-null result reaches ControllerListConsumer
        // kind 0 on the main thread; failures go to loadToolsError.
        Single.fromCallable { InitTask(this, 8).call()!! }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ControllerListConsumer(this, 0),
                ErrorHandlers.loadToolsError
            )
    }

    override fun initData() {
        // Tied to the view lifecycle owner, so events stop once the view is destroyed and
        // EditVideoLambda only touches the binding while it exists.
        getViewModel().events.observe(
            getViewLifecycleOwner(),
            FunctionObserver(3, EditVideoLambda(this, 0))
        )
    }

    override fun initObservers() {
        // Slider movements are handled by SliderChangeListener kind 0.
        getBinding().slider.addOnChangeListener(SliderChangeListener(this, 0))
        // Kind 1 opens the file picker through activityLauncher.
        ViewUtils.setOnSingleClick(
            getBinding().imageAdd,
            EditVideoLambda(this, 1)
        )
        // Kind 2 falls to the play/pause branch of EditVideoLambda.
        ViewUtils.setOnSingleClick(
            getBinding().imageIcon,
            EditVideoLambda(this, 2)
        )
    }

    fun getEditActivity(): EditVideoActivity {
        // Throws if the fragment is detached, or if it is hosted by any activity other than
        // EditVideoActivity.
        return requireActivity() as EditVideoActivity
    }

    fun getViewModel(): EditVideoViewModel {
        return viewModelDelegate.value
    }

    /** The view model under the name the picker's result callback (CallbackDispatcher kind 10) uses. */
    fun viewModel() = getViewModel()

    /** A tap on a tool of the list (MultiTypeAdapter mode 1) runs that tool. */
    override fun setOnClick(position: Int, type: Int) {
        EditClickAction(timelineAdapter!!, position, type).invoke(requireView())
    }

    companion object {
        const val INIT_MARKER: Int = 0
    }
}
