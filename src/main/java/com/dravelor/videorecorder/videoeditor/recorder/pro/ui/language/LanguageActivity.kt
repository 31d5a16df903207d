package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language

import androidx.appcompat.app.AppCompatActivity

// skeleton: filled by the issue that brings this screen
class LanguageActivity : AppCompatActivity()
