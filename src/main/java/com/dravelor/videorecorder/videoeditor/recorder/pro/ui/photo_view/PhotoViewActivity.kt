package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view

import androidx.appcompat.app.AppCompatActivity

// skeleton: filled by the issue that brings this screen
class PhotoViewActivity : AppCompatActivity()
