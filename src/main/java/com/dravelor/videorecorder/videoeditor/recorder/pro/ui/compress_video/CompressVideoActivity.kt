package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video

import androidx.appcompat.app.AppCompatActivity

// skeleton: filled by the issue that brings this screen
class CompressVideoActivity : AppCompatActivity()
