/*
 * Small extensions: a file's name without its last extension, Gson JSON of any object, and showing
 * or hiding a view.
 */
package utils

import com.google.gson.Gson
import java.io.File

/**
 * Only the last extension is cut, e.g. clip.tar.mp4 gives clip.tar.
 */
fun File.fileBaseName(): String = nameWithoutExtension

fun Any.toJson(): String = Gson().toJson(this)

fun serialize(any: Any): String = any.toJson()

fun android.view.View.gone() { visibility = android.view.View.GONE }

fun android.view.View.visible() { visibility = android.view.View.VISIBLE }
