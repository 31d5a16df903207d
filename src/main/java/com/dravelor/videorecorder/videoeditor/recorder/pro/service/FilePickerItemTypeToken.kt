/*
 * Gives Gson the nullable FilePickerItemModel type; ProcessReceiver uses it to parse the "item"
 * extra.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.service

import model.FilePickerItemModel

import com.google.gson.reflect.TypeToken

class FilePickerItemTypeToken : TypeToken<FilePickerItemModel?>()
