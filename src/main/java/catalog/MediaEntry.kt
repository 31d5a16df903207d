package catalog

import kinds.MediaType
import java.io.File

/**
 * One image or video found in MediaStore.
 */
data class MediaEntry(
    val id: Long,
    val source: File,
    val width: Int,
    val height: Int,
    val size: Long,
    val dateModified: Long,
    val duration: Long = 0L,
    val mediaType: MediaType = MediaType.Image
)
