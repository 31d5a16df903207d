package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video

import androidx.appcompat.app.AppCompatActivity

// skeleton: filled by the issue that brings this screen
class EditVideoActivity : AppCompatActivity()
