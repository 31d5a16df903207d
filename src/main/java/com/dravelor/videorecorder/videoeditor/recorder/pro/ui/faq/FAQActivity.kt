package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.base.BaseActivity
import app.ui.listeners.FunctionObserver

import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq.viewmodel.FAQActivityViewModel

import utils.ViewUtils

import events.AppEvent

import app.media.adapter.MultiTypeAdapter

import ui.file_picker.ActivityHelper

import config.FaqConfig

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import listeners.ListActions
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.FaqItem
import com.google.gson.Gson

import app.banner.BannerConfig

import app.ui.binding.ListScreenBinding2

class FAQActivity : BaseActivity<ListScreenBinding2>(FaqConfig),
    ListActions {

    lateinit var adapter: MultiTypeAdapter

    private val viewModel: FAQActivityViewModel by lazy { ViewModelProvider(this).get(FAQActivityViewModel::class.java) }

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

    fun isBackEnabled(): Boolean {
        return true
    }

    fun isToolbarHidden(): Boolean {
        return false
    }


    override fun setOnClick(item: FaqItem) {
        startActivity(Intent(this, AnswerActivity::class.java).putExtra("item", Gson().toJson(item)))
    }

    override fun initViews() {
        // The entries are the app's strings, questions and answers paired by position.
        if (viewModel.items.isEmpty()) {
            val answers = resources.getStringArray(R.array.faq_answers)
            resources.getStringArray(R.array.faq_questions).forEachIndexed { i, q -> viewModel.items.add(FaqItem(q, answers[i])) }
        }
        adapter = MultiTypeAdapter(this, ArrayList(), this)
        binding.listView.adapter = adapter
        viewModel.uiScope.launch {
            // The observer added below still receives this list, because LiveData hands its latest
            // value to an observer once it is active.
            viewModel.mutableFaqList.postValue(viewModel.items)
        }
        viewModel.faqList.observe(this, FunctionObserver(5) {
            @Suppress("UNCHECKED_CAST")
            adapter.setData(ArrayList(it as List<Any>))
        })
        ViewUtils.setOnSingleClick(binding.imgBtnBack) { onBackPressedDispatcher.onBackPressed() }
        // The empty view stays visible only on the ads-enabled path and is hidden otherwise.
        binding.emptyView.visibility = View.VISIBLE
        if (ActivityHelper.isAdsEnabled()) {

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
