package com.dravelor.videorecorder.videoeditor.recorder.pro.helper.ffmpeg

import model.ClipItem

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Subclassing keeps the ArrayList<ClipItem?> element type, which erasure would otherwise drop
 * for Gson.
 */
class ClipItemListTypeToken : TypeToken<ArrayList<ClipItem?>?>()
