package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video

import androidx.appcompat.app.AppCompatActivity

// skeleton: filled by the issue that brings this screen
class VideoPlayingActivity : AppCompatActivity()
