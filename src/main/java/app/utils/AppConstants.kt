package app.utils

import android.os.Environment
import java.io.File

/**
 * The app's folders and the characters a file name may not hold.
 */
object AppConstants {
    /** Recordings and edited videos are kept under this folder. */
    val appDir: String
        get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES + File.separator + FOLDER).path

    /**
     * Like appDir, this is rebuilt on every read. Images go under the same folder name inside
     * Pictures.
     */
    val imageFolderPath: String
        get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + File.separator + FOLDER).path

    /**
     * appDir, imageFolderPath and DEFAULT_LABEL all use this name. Changing it changes where files
     * are written and looked for.
     */
    const val FOLDER = "ScreenRecorder"

    /** Where the settings say recordings go. */
    val DEFAULT_LABEL = Environment.DIRECTORY_MOVIES + File.separator + FOLDER

    /** Preset video heights, largest first. */
    val resolutions = listOf(1080, 720, 480, 360, 240)

    /**
     * '.' is included, so a typed name cannot add its own extension.
     */
    val INVALID_CHARACTERS: Iterable<Char> = "/\\?%*:|\"<>.,;=#".asIterable()
}
