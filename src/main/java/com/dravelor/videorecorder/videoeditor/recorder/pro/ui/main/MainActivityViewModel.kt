package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main

import androidx.lifecycle.ViewModel

/** The main screen's state: the tab shown, kept across a re-creation. */
class MainActivityViewModel : ViewModel() {
    var currentTab = 0
}
