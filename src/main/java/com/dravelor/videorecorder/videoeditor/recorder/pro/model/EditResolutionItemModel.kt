/*
 * A compress-screen size choice: output's shorter side and selected flag.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.model

class EditResolutionItemModel(val resolution: Int, var isSelected: Boolean = false)
