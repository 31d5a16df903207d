/*
 * Builds the language screen's ActivityLanguageBinding from activity_language by hand. It inflates
 * the layout with no parent, looks up six child views by ID, and throws a NullPointerException
 * naming the resource if any of them is missing. As an object typed (LayoutInflater) ->
 * ActivityLanguageBinding, it can be passed wherever that function type is expected.
 */
package ui.language

import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.FrameLayout
import viewlookup.ViewLookup
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import app.ui.binding.ActivityLanguageBinding

object LanguageBindingInflater : (LayoutInflater) -> ActivityLanguageBinding {
    override fun invoke(inflater: LayoutInflater): ActivityLanguageBinding {
        // With a null parent, root gets no parent layout params; whoever receives the binding is
        // responsible for attaching root.
        val root = inflater.inflate(R.layout.activity_language, null, false)
        val ivBack: AppCompatImageView =
            ViewLookup.findChildById(R.id.ivBack, root) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.ivBack))

        val ivTick: AppCompatImageView =
            ViewLookup.findChildById(R.id.ivTick, root) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.ivTick))

        // nativeAds is the container that NativeAdCallback.clearAdContainer empties.
        val nativeAds: FrameLayout = ViewLookup.findChildById(R.id.native_ads, root) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                .getResourceName(R.id.native_ads))

        val rcvLanguage: RecyclerView =
            ViewLookup.findChildById(R.id.rcvLanguage, root) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.rcvLanguage))

        // rlNative is the ad area that LanguageSelectListener shows or hides.
        val rlNative: RelativeLayout = ViewLookup.findChildById(R.id.rl_native, root) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                .getResourceName(R.id.rl_native))

        // rlTitle must exist or inflation throws, even though it is not passed into the binding.
        val rlTitle: RelativeLayout = ViewLookup.findChildById(R.id.rlTitle, root) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                .getResourceName(R.id.rlTitle))

        // The root cast throws a ClassCastException if the layout's root is not a
        // ConstraintLayout, and the arguments must follow the constructor order.
        return ActivityLanguageBinding(
            root as ConstraintLayout,
            ivBack,
            ivTick,
            nativeAds,
            rcvLanguage,
            rlNative
        )
    }
}
