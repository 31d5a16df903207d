package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image

import androidx.appcompat.app.AppCompatActivity

// skeleton: filled by the issue that brings this screen
class EditImageActivity : AppCompatActivity()
