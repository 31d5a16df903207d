package utils

import com.google.gson.Gson
import java.io.File

fun File.fileBaseName(): String = nameWithoutExtension

fun Any.toJson(): String = Gson().toJson(this)
