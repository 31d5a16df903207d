/*
 * Settings screen: initData loads stored preferences into labels and option lists and decides
 * whether to show a native ad. initViews binds each row to a SettingClickHandler by index.
 * onResume refreshes the audio and resolution labels. sharedPref is a lateinit set in initData, so
 * onResume and the handler's language branch depend on initData having already run. widthScreen
 * stores one percent of the screen width and scales the corner radii of the grouped sections.
 */
package app.ui.setting

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseFragment
import app.callbacks.AdSettings
import app.dialog.AdActionHandler
import app.ui.binding.RecordSettingsBinding
import ui.file_picker.ActivityHelper
import app.utils.AppConstants
import prefs.PreferenceHelper
import views.setOnSingleClickListener
import views.setRoundedBackground
import app.ui.option.QualityOption
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManagerProvider
import com.nlbn.ads.util.ConsentHelper
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

class SettingsFragment : BaseFragment<RecordSettingsBinding>() {
    lateinit var sharedPref: PreferenceHelper
    /**
     * One percent of the display width in pixels, set in initData; for example, a 1080-pixel-wide
     * screen gives 10.8.
     */
    var widthScreen: Float = 0f
    var orientationOptions: ArrayList<QualityOption> = ArrayList()
    var recordingModeOptions: ArrayList<QualityOption> = ArrayList()
    var countdownOptions: ArrayList<QualityOption> = ArrayList()
    /**
     * Index into countdownOptions, read from setting_countdown.
     */
    var countdownSetting = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun initData() {
        widthScreen = resources.displayMetrics.widthPixels / 100.0f
        sharedPref = PreferenceHelper(requireContext())
        // The native ad slot is shown only when ads are enabled, AdSettings is ready, ConsentHelper's check
        // passes and the network is available. Every other path, including an exception, hides it.
        if (ActivityHelper.isAdsEnabled() && AdSettings.isReady) {
            try {
                if (ConsentHelper.getInstance(context).canRequestAds()) {
                    if (ActivityHelper.isNetworkAvailable(requireContext())) {
                        binding.layoutNativeAd.visibility = View.VISIBLE
                        // A preloaded ad from AdSettings is shown directly; otherwise one is
                        // requested through AdManagerProvider with an AdActionHandler for this fragment.
                        val ad = AdSettings.nativeAd
                        // If the network check fails, consent is denied, or any exception is
                        // thrown, the slot is emptied and hidden instead.
                        if (ad != null) {
                            showNativeAd(ad)
                        } else {
                            AdManagerProvider.getInstance().loadNativeAd(
                                requireActivity(),
                                AdActionHandler(this, 5),
                                getString(R.string.native_all)
                            )
                        }
                    } else {
                        binding.layoutNativeAd.removeAllViews()
                        binding.layoutNativeAd.visibility = View.GONE
                    }
                } else {
                    binding.layoutNativeAd.removeAllViews()
                    binding.layoutNativeAd.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.layoutNativeAd.removeAllViews()
                binding.layoutNativeAd.visibility = View.GONE
            }
        } else {
            // Unlike the other hiding branches, this one only changes visibility and leaves
            // existing children in place.
            binding.layoutNativeAd.visibility = View.GONE
        }
        // Stored values 0–3 map to mute, microphone, internal audio, and both; any other value
        // leaves tvAudio unchanged.
        when (sharedPref.getInt("setting_audio", 0)) {
            0 -> {
                binding.tvAudio.text = getString(R.string.tv_setting_mute)
            }

            1 -> {
                binding.tvAudio.text = getString(R.string.tv_setting_microphone)
            }

            2 -> {
                binding.tvAudio.text = getString(R.string.tv_setting_internal_audio)
            }

            3 -> {
                binding.tvAudio.text = getString(R.string.tv_setting_internal_and_microphone)
            }
        }
        // The radius is 2.5% of the screen width, so a 1080-pixel screen gives 10.8 × 2.5 = 27 px.
        setRoundedBackground((widthScreen * 2.5f).toInt(), binding.llVideo, intArrayOf(-1))
        setRoundedBackground((widthScreen * 2.5f).toInt(), binding.llSettings, intArrayOf(-1))
        setRoundedBackground((widthScreen * 2.5f).toInt(), binding.llOther, intArrayOf(-1))
        binding.switchPopup.setThumbResource(R.drawable.custom_switch_thumb)
        binding.switchPopup.setTrackResource(R.drawable.custom_switch_track)
        binding.switchPopup.isChecked = true

        orientationOptions = arrayListOf(
            QualityOption(0, getString(R.string.tv_setting_auto), false)
        )
        // The list has one entry, so the stored setting_orientation must be 0, or indexing throws
        // IndexOutOfBoundsException.
        orientationOptions[sharedPref.getInt("setting_orientation", 0)].selected = true
        binding.tvSaveLocation.text = AppConstants.DEFAULT_LABEL


        recordingModeOptions = arrayListOf(
            QualityOption(0, getString(R.string.tv_setting_normal_mode), false)
        )
        // The same single-entry rule applies: setting_recording_mode must be 0.
        recordingModeOptions[sharedPref.getInt("setting_recording_mode", 0)].selected = true


        initCountdownOptions()

        // The stored setting_popup replaces the true set earlier and defaults to true when no
        // value is stored.
        binding.switchPopup.isChecked = sharedPref.getBoolean("setting_popup", true)
        sharedPref.getBoolean("setting_trash", false)
        // If getLanguage returns null, the safe call passes a null name to the label.
        binding.tvLanguage.text = sharedPref.getLanguage()?.name
        // The rate row stays visible until is_rated is stored as true.
        binding.linearRate.visibility = if (sharedPref.getBoolean("is_rated", false)) View.GONE else View.VISIBLE
    }

    /**
     * Re-reads setting_audio and setting_resolution on every resume, so both labels show values
     * saved while another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        when (sharedPref.getInt("setting_audio", 0)) {
            0 -> {
                binding.tvAudio.text = getString(R.string.tv_setting_mute)
            }

            1 -> {
                binding.tvAudio.text = getString(R.string.tv_setting_microphone)
            }

            2 -> {
                binding.tvAudio.text = getString(R.string.tv_setting_internal_audio)
            }

            3 -> {
                binding.tvAudio.text = getString(R.string.tv_setting_internal_and_microphone)
            }
        }

        // A stored resolution of 0 shows the Auto label; any other value gets a P suffix, so 720
        // becomes 720P.
        binding.tvResolution.text = if (sharedPref.getInt("setting_resolution", 0) == 0) {
            getString(R.string.tv_setting_auto)
        } else {
            "${sharedPref.getInt("setting_resolution", 0)}P"
        }
    }

    /**
     * This is registered as a property initializer, during fragment construction, which the
     * Activity Result API requires to happen before the fragment reaches CREATED.
     * SettingClickHandler's audio branch launches through it.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {

            }
        }

    override fun initViews() {
        // Each row's index selects a SettingClickHandler branch: 1 audio, 2 video, 3 share, 4
        // language, 5 FAQ, 6 policy through the else branch, and 0 rate.
        binding.linearAudio.setOnSingleClickListener(SettingClickHandler(this, 1))

        binding.linearVideo.setOnSingleClickListener(SettingClickHandler(this, 2))

        binding.linearShare.setOnSingleClickListener(SettingClickHandler(this, 3))

        binding.linearCountdown.setOnSingleClickListener {
        }

        binding.linearPopup.setOnClickListener {
        }

        binding.switchPopup.setOnCheckedChangeListener { _, _ ->
        }

        binding.linearLanguage.setOnSingleClickListener(SettingClickHandler(this, 4))

        binding.linearFaq.setOnSingleClickListener(SettingClickHandler(this, 5))

        binding.linearPolicy.setOnSingleClickListener(SettingClickHandler(this, 6))
        binding.linearRate.setOnSingleClickListener(SettingClickHandler(this, 0))
    }

    fun initCountdownOptions() {
        countdownOptions = arrayListOf(
            QualityOption(0, "0s", false),
            QualityOption(0, "3s", false),
            QualityOption(0, "5s", false),
            QualityOption(0, "10s", false),
        )

        // The default of 1 preselects 3s. Stored values must be 0–3 to index the four options; for
        // example, 3 selects 10s and puts that title on tvCountdown.
        countdownSetting = sharedPref.getInt("setting_countdown", 1)
        countdownOptions[countdownSetting].selected = true
        binding.tvCountdown.text =
            countdownOptions[countdownSetting].title
    }

    /**
     * Inflates the ad layout without a parent and casts its root to NativeAdView, which throws
     * ClassCastException if the root is another type. It then makes that view adContainer's only
     * child and hands the ad to AdManagerProvider for binding.
     */
    fun showNativeAd(unifiedNativeAd: NativeAd) {
        val inflater =
            LayoutInflater.from(context).inflate(R.layout.ads_native_bot_horizontal_media_right, null)

        val adView: NativeAdView = inflater as NativeAdView
        // The background drawable is chosen by re-checking isAdsEnabled at display time, not by
        // the state checked in initData.
        if (ActivityHelper.isAdsEnabled()) {
            adView.setBackgroundResource(R.drawable.bg_native_no_stroke)
        } else {
            adView.setBackgroundResource(R.drawable.bg_native)
        }
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(inflater)
        AdManagerProvider.getInstance().bindNativeAd(unifiedNativeAd, adView)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
