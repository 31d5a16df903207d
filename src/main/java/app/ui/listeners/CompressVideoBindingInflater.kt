/*
 * Exposes the generated ActivityCompressVideoBinding::inflate as a function value that turns a
 * LayoutInflater into the compress-screen binding.
 */
package app.ui.listeners

import android.view.LayoutInflater

import com.dravelor.videorecorder.videoeditor.recorder.pro.databinding.ActivityCompressVideoBinding

val CompressVideoBindingInflater: (LayoutInflater) -> ActivityCompressVideoBinding
get() = ActivityCompressVideoBinding::inflate
