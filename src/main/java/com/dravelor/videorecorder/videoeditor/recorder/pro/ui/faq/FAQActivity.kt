package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq

import androidx.appcompat.app.AppCompatActivity

// skeleton: filled by the issue that brings this screen
class FAQActivity : AppCompatActivity()
