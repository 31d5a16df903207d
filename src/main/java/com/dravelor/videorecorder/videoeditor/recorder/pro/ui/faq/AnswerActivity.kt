/*
 * Shows one FAQ entry. initViews decodes the FaqItem sent as JSON in the "item" extra and shows
 * its question as the title and its answer as the body. The activity listens on the default
 * EventBus from onStart to onDestroy, and a "close_app" event calls finishAffinity.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq

import app.base.BaseActivity

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.FaqItem

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import utils.ViewUtils

import events.AppEvent

import config.AnswerConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.ui.binding.InfoBaseBinding

class AnswerActivity : BaseActivity<InfoBaseBinding>(AnswerConfig) {
    private var faqItem: FaqItem? = null

    override fun onDestroy() {
        super.onDestroy()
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
        // onStart runs on every return to the screen, and registering twice would make EventBus
        // throw.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initViews() {
        val token = object : TypeToken<FaqItem>() {}.type
        // If the extra is missing, Gson gets null and returns null, so faqItem stays null and both
        // views are left empty.
        faqItem = Gson().fromJson(intent.getStringExtra("item"), token)
        binding.descriptionText.text = faqItem?.answer
        binding.titleText.text = faqItem?.question
        ViewUtils.setOnSingleClick(binding.imgBtnBack) { onBackPressedDispatcher.onBackPressed() }
    }
}
