package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq

import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import app.allowpopup.BaseActivity
import app.ui.listeners.FunctionObserver

import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq.viewmodel.FAQActivityViewModel

import utils.ViewUtils

import events.AppEvent

import app.media.adapter.MultiTypeAdapter

import adgate.AdGate

import config.FaqConfig

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import listeners.ListActions

import app.banner.BannerConfig

import databinding.ListScreenBinding

class FAQActivity : BaseActivity<ListScreenBinding>(4, FaqConfig),
    ListActions {

    lateinit var adapter: MultiTypeAdapter

    private val viewModel: FAQActivityViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
        // The subscription lasts from the first onStart until here, so a stopped instance still
        // finishes on "close_app".
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: AppEvent) {
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        // Guards against registering twice, since onStart repeats each time the screen returns.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun isToolbarHidden(): Boolean {
        return false
    }


    override fun initViews() {
        viewModel.viewModelScope.launch {
            // The observer added below still receives this list, because LiveData hands its latest
            // value to an observer once it is active.
            viewModel.mutableFaqList.postValue(viewModel.items)
        }
        viewModel.faqList.observe(this, FunctionObserver(5) {
            adapter = MultiTypeAdapter()
            adapter.data = it
            adapter.notifyDataSetChanged()
        })
        ViewUtils.setOnSingleClick(binding.imgBtnBack) { onBackPressedDispatcher.onBackPressed() }
        // The empty view stays visible only on the ads-enabled path and is hidden otherwise.
        binding.emptyView.visibility = View.VISIBLE
        if (AdGate.isEnabled(this@FAQActivity)) {

            val builder = BannerConfig()
            builder.url= getString(R.string.banner_all)
            builder.loadedAt = 2
            val adView = findViewById<ViewGroup>(R.id.banner)
            val loadingView = findViewById<ViewGroup>(R.id.shimmer)
            AdManagerProvider.getInstance().loadBanner(this@FAQActivity,adView, loadingView, builder)
        } else {
            binding.emptyView.visibility = View.GONE
        }


    }
}
