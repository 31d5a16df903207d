package app.editvideo

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.w1_2
import androidx.lifecycle.y0_2
import app.callbacks.CallbackDispatcher
import app.errors.ErrorHandlers
import app.interfaces.EditCallback
import app.interfaces.EditListener
import app.media.adapter.MediaListAdapter
import app.media.adapter.MultiTypeAdapter
import app.scheduler.InitTask
import app.ui.binding.VideoEditBaseBinding
import app.ui.listeners.FunctionObserver
import app.view.ViewUtils
import com.facebook.internal.l0_2
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.ToolItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel
import e.c_2

/**
 * Controller panel of the video editor: tool list, clip adapters and the playback slider.
 */
class EditVideoFragment :
    BindingFragmentE<VideoEditBaseBinding>(),
    EditCallback,
    EditListener {

    var adapter: MediaListAdapter? = null
    var timelineAdapter: MultiTypeAdapter? = null
    /**
     * View model created lazily through the delegate on first getViewModel() call.
     */
    val viewModelDelegate: y0_2 = l0_2.r(
        this,
        am.y_2.a(EditVideoViewModel::class.java),
        w1_2(9, this),
        ViewModelExtrasProducer(this, 4),
        w1_2(10, this)
    )
    var items: ArrayList<ToolItem> = java.util.ArrayList()
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        c_2(),
        CallbackDispatcher(this, 10)
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_video_controller
    }

    override fun initViews() {
        // Tool order here is the display order; replaces the empty default list.
        items = ol.t_2.c(
            ToolItem(R.drawable.ic_video_pre_cut, getString(R.string.precut)),
            ToolItem(R.drawable.ic_video_speed, getString(R.string.speed)),
            ToolItem(R.drawable.ic_video_volume, getString(R.string.volume)),
            ToolItem(R.drawable.ic_video_copy, getString(R.string.copy)),
            ToolItem(R.drawable.ic_video_rotate, getString(R.string.rotate)),
            ToolItem(R.drawable.ic_video_delete, getString(R.string.del))
        )

        // Tool loading runs off the main thread; errors go to loadToolsError.
        il.c_2(
            il.a_2(InitTask(this, 8)).g(ll.e_2.a),
            al.b_2.a(),
            0
        ).e(
            hl.a_2(
                JsonUtils(this, 0),
                ErrorHandlers.loadToolsError
            )
        )
    }

    override fun initData() {
        // Bound to the view lifecycle so events stop when the view is destroyed and no binding is
        // touched afterwards.
        getViewModel().events.observe(
            getViewLifecycleOwner(),
            FunctionObserver(3, EditVideoLambda(this, 0))
        )
    }

    override fun initObservers() {
        getBinding().slider.o.add(SliderChangeListener(this, 0))
        ViewUtils.setClickAction(
            getBinding().imgViewAddVideo,
            EditVideoLambda(this, 1)
        )
        ViewUtils.setClickAction(
            getBinding().ivPlayVideo,
            EditVideoLambda(this, 2)
        )
    }

    fun getEditActivity(): EditVideoActivity {
        // Throws if the fragment is detached or hosted by another activity.
        return requireActivity() as EditVideoActivity
    }

    fun getViewModel(): EditVideoViewModel {
        return viewModelDelegate.getValue() as EditVideoViewModel
    }

    companion object {
        const val INIT_MARKER: Int = 0
    }
}
