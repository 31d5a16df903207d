/*
 * Reads image and video rows from the platform media store into MediaEntry lists, and separately
 * holds process and device snapshot fields and a settings cache. The two constructors fill
 * disjoint sets of lateinit fields. The resolver one sets up the collection URIs, projections and
 * sort orders used by queryImages, queryVideos and findVideo. The settings one stores
 * collaborators and seeds currentSettings with defaults. The query methods and getCachedSettings
 * catch every failure, including unset fields, and return empty or null, while getSettings throws
 * when its field was never set. Callers assign snapshot fields directly, and the build methods
 * then check them, throwing instead of returning a partial object.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import catalog.MediaEntry
import com.google.android.gms.tasks.TaskCompletionSource
import defaults.DefaultSettings
import enums.EnumOrdinals
import kinds.MediaType
import org.json.JSONObject
import policy.CollectionPolicy
import remote.SettingsClient
import settings.CachedSettings
import settings.SettingsRequest
import settings.SettingsSource
import app.ui.util.TimeSource
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

// - MediaStoreSource provides both image and video queries against MediaStore.
// • It also builds process and device snapshots and holds the cached settings.
class MediaStoreSource {

    /**
     * Set only by the resolver constructor; every media query goes through it.
     */
    lateinit var resolver: ContentResolver

    // Use version-guarded API
    lateinit var videoCollection: Uri

    lateinit var imageCollection: Uri

    /**
     * Readers below look each column up by name, so order here does not matter, but a column left
     * out makes getColumnIndexOrThrow throw and the query return an empty list.
     */
    lateinit var videoProjection: Array<String>

    lateinit var imageProjection: Array<String>

    // Duration filter; the queries below do not apply it.
    lateinit var videoSelection: String
    /**
     * TimeUnit converts 0 minutes to 0 milliseconds, so the single argument is the string "0".
     */
    lateinit var videoSelectionArgs: Array<String>

    /**
     * Descending DATE_MODIFIED puts the most recently modified rows first in every query result;
     * findVideo depends on this order to pick its match.
     */
    lateinit var videoSortOrder: String
    lateinit var imageSortOrder: String

    // Process snapshot fields
    @JvmField var pid: Int? = null
    @JvmField var processName: String? = null
    @JvmField var reasonCode: Int? = null
    @JvmField var importance: Int? = null
    @JvmField var pss: Long? = null
    @JvmField var rss: Long? = null
    @JvmField var timestamp: Long? = null
    /**
     * details and extras are the only process fields that buildProcessSnapshot does not require;
     * they may stay null.
     */
    @JvmField var details: String? = null
    @JvmField var extras: List<*>? = null

    // Device snapshot fields
    @JvmField var arch: Int? = null
    @JvmField var model: String? = null
    @JvmField var cores: Int? = null
    @JvmField var ram: Long? = null
    @JvmField var diskSpace: Long? = null
    @JvmField var simulator: Boolean? = null
    @JvmField var state: Int? = null
    @JvmField var manufacturer: String? = null
    /**
     * All nine device fields, this one included, must be set before buildDeviceSnapshot; none of
     * them is optional.
     */
    @JvmField var modelClass: String? = null

    // Settings fields
    lateinit var context: Context
    lateinit var settingsRequest: SettingsRequest
    lateinit var timeSource: TimeSource
    lateinit var settingsParser: SettingsSource
    lateinit var cachedSettingsSource: SettingsSource
    lateinit var settingsClient: SettingsClient
    lateinit var collectionPolicy: CollectionPolicy
    /**
     * Holds the settings handed out by getSettings; it is seeded with defaults in the settings
     * constructor, so it is not empty before any load.
     */
    lateinit var currentSettings: AtomicReference<CachedSettings>
    lateinit var settingsTask: AtomicReference<TaskCompletionSource<CachedSettings>>

    /**
     * Initialises only the media-query fields; the settings lateinit fields stay unset for
     * instances built this way.
     */
    constructor(contentResolver: ContentResolver) {
        resolver = contentResolver

        videoCollection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            else
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        imageCollection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            else
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        videoProjection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.DATE_MODIFIED,
        )

        imageProjection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.DATE_MODIFIED,
        )

        videoSelection = "${MediaStore.Video.Media.DURATION} >= ?"
        videoSelectionArgs = arrayOf(
            TimeUnit.MILLISECONDS.convert(0, TimeUnit.MINUTES).toString(),
        )

        videoSortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
        imageSortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
    }

    /**
     * Initialises only the settings fields; resolver, collections, projections and sort orders
     * stay unset, so on such an instance the query methods hit an unset field inside their try
     * blocks and return an empty list or null.
     */
    constructor(
        context: Context,
        settingsRequest: SettingsRequest,
        timeSource: TimeSource,
        settingsParser: SettingsSource,
        cachedSettingsSource: SettingsSource,
        settingsClient: SettingsClient,
        collectionPolicy: CollectionPolicy,
    ) {
        currentSettings = AtomicReference()
        settingsTask = AtomicReference(TaskCompletionSource())
        this.context = context
        this.settingsRequest = settingsRequest
        this.timeSource = timeSource
        this.settingsParser = settingsParser
        this.cachedSettingsSource = cachedSettingsSource
        this.settingsClient = settingsClient
        this.collectionPolicy = collectionPolicy
        // Seeding here means getSettings returns defaults built from timeSource until something
        // replaces the reference.
        currentSettings.set(DefaultSettings.create(timeSource))
    }

    /** Builds a process snapshot, failing if a required field is unset. */
    fun buildProcessSnapshot(): ProcessSnapshot {
        // Names of unset required fields accumulate, each with a leading space; with pid and rss
        // unset the message reads "Missing required properties: pid rss".
        var missing = if (pid == null) " pid" else ""
        if (processName == null) {
            missing += " processName"
        }
        if (reasonCode == null) {
            missing += " reasonCode"
        }
        if (importance == null) {
            missing += " importance"
        }
        if (pss == null) {
            missing += " pss"
        }
        if (rss == null) {
            missing += " rss"
        }
        if (timestamp == null) {
            missing += " timestamp"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // details and extras are passed through as they are, null or not.
        return ProcessSnapshot(pid, processName, reasonCode, importance, pss, rss, timestamp, details, extras)
    }

    /** Builds a device snapshot, failing if a required field is unset. */
    fun buildDeviceSnapshot(): DeviceSnapshot {
        // Same pattern as buildProcessSnapshot but over all nine fields; with only model unset the
        // message reads "Missing required properties: model".
        var missing = if (arch == null) " arch" else ""
        if (model == null) {
            missing += " model"
        }
        if (cores == null) {
            missing += " cores"
        }
        if (ram == null) {
            missing += " ram"
        }
        if (diskSpace == null) {
            missing += " diskSpace"
        }
        if (simulator == null) {
            missing += " simulator"
        }
        if (state == null) {
            missing += " state"
        }
        if (manufacturer == null) {
            missing += " manufacturer"
        }
        if (modelClass == null) {
            missing += " modelClass"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return DeviceSnapshot(arch, model, cores, ram, diskSpace, simulator, state, manufacturer, modelClass)
    }

    /** Scan images under a given folder path prefix. */
    fun queryImages(
        folderPath: String,
    ): ArrayList<MediaEntry> {

        val imageEntries = ArrayList<MediaEntry>()

        try {
            // The separator and % are appended, so folder "/sdcard/DCIM" matches
            // "/sdcard/DCIM/a.jpg" and files in its subfolders but not "/sdcard/DCIM2/b.jpg"; a %
            // or _ inside folderPath also acts as a LIKE wildcard, and a trailing separator in
            // folderPath doubles it.
            val cursor = resolver.query(
                /* uri = */ imageCollection,
                /* projection = */ imageProjection,
                /* selection = */ "${MediaStore.Images.Media.DATA} like ?",
                /* selectionArgs = */ arrayOf("$folderPath${File.separator}%"),
                /* sortOrder = */ imageSortOrder
            )

            // use closes the cursor even if reading a row throws; a null cursor skips the block
            // and leaves the list empty.
            cursor?.use {
                // Column indexes are looked up once, before the loop; a missing column throws here
                // and, through the catch below, yields an empty list.
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val widthColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                val heightColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val dateModifiedColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

                while (it.moveToNext()) {
                    val imageId = it.getLong(idColumn)
                    val imageUri = it.getString(dataColumn)
                    val width = it.getInt(widthColumn)
                    val height = it.getInt(heightColumn)
                    val size = it.getLong(sizeColumn)
                    val dateModified = it.getLong(dateModifiedColumn)

                    val newEntry = MediaEntry(
                        id = imageId,
                        source = File(imageUri),
                        width = width,
                        height = height,
                        size = size,
                        dateModified = dateModified
                    )

                    imageEntries.add(
                        newEntry
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure is only printed; rows added before it are still in the returned list.
            e.printStackTrace()
        }

        return imageEntries
    }

    /** Scan videos under a given folder path prefix. */
    fun queryVideos(
        folderPath: String,
    ): ArrayList<MediaEntry> {

        val videoEntries = ArrayList<MediaEntry>()

        try {
            // Uses the same separator-terminated LIKE pattern and newest-first order as
            // queryImages.
            val cursor = resolver.query(
                videoCollection,
                videoProjection,
                "${MediaStore.Video.Media.DATA} like ?",
                arrayOf("$folderPath${File.separator}%"),
                videoSortOrder
            )

            cursor?.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val dataColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val widthColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)
                val heightColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)
                val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val dateModifiedColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)

                while (it.moveToNext()) {
                    val videoId = it.getLong(idColumn)
                    val videoUri = it.getString(dataColumn)
                    val duration = it.getLong(durationColumn)
                    val width = it.getInt(widthColumn)
                    val height = it.getInt(heightColumn)
                    val size = it.getLong(sizeColumn)
                    val dateModified = it.getLong(dateModifiedColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        videoId
                    )

                    // Unlike queryImages, each entry also carries the duration and
                    // MediaType.Video.
                    val newEntry = MediaEntry(
                        id = videoId,
                        source = File(videoUri),
                        duration = duration,
                        width = width,
                        height = height,
                        size = size,
                        dateModified = dateModified,
                        mediaType = MediaType.Video
                    )

                    videoEntries.add(
                        newEntry
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return videoEntries
    }

    /** Returns the cached settings unless skipped, missing, unparsable or expired. */
    fun getCachedSettings(cacheBehavior: Int): CachedSettings? {
        var settings: CachedSettings? = null
        try {
            // When EnumOrdinals.same(2, cacheBehavior) is true nothing is read and null is
            // returned, whatever is cached.
            if (!EnumOrdinals.same(2, cacheBehavior)) {
                // readCached or parse throwing lands in the catch below, which logs and returns
                // null.
                val json = cachedSettingsSource.readCached()
                if (json != null) {
                    val parsed = settingsParser.parse(json)
                    if (parsed != null) {
                        logSettingsJson("Loaded cached settings: ", json)
                        val currentTimeMillis = System.currentTimeMillis()
                        // Expiry is compared in wall-clock milliseconds: with expiresAtMillis 1000
                        // and now 2000 the cache counts as expired and null is returned, unless
                        // EnumOrdinals.same(3, cacheBehavior) holds, which skips the check and
                        // returns even stale settings.
                        if (!EnumOrdinals.same(3, cacheBehavior) && parsed.expiresAtMillis < currentTimeMillis) {
                            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                                Log.v("FirebaseCrashlytics", "Cached settings have expired.", null)
                            }
                        } else {
                            // Only this branch assigns settings, so every other path returns null.
                            settings = parsed
                            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                                Log.v("FirebaseCrashlytics", "Returning cached settings.", null)
                            }
                        }
                    } else {
                        // Parse failure is logged as an error without an isLoggable check, unlike
                        // the verbose and debug messages around it.
                        Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null)
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "No cached settings data found.", null)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e)
        }
        return settings
    }

    /**
     * Returns the reference's current value without loading anything; on an instance built with
     * the resolver constructor currentSettings was never set and this throws
     * UninitializedPropertyAccessException.
     */
    fun getSettings(): CachedSettings? = currentSettings.get()

    /** Finds the last video whose path starts with the given path. */
    fun findVideo(
        videoPath: String,
    ): MediaEntry? {

        var videoEntry: MediaEntry? = null

        try {
            // No separator is added, so "/a/clip" also matches "/a/clip.mp4", "/a/clip2.mp4" and
            // "/a/clip/x.mp4"; only the newest of them is kept.
            val cursor = resolver.query(
                /* uri = */ videoCollection,
                /* projection = */ videoProjection,
                /* selection = */ "${MediaStore.Video.Media.DATA} like ?",
                /* selectionArgs = */ arrayOf("$videoPath%"),
                /* sortOrder = */ videoSortOrder
            )

            cursor?.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val dataColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val widthColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)
                val heightColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)
                val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val dateModifiedColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)

                while (it.moveToNext()) {
                    val videoId = it.getLong(idColumn)
                    val videoUri = it.getString(dataColumn)
                    val duration = it.getLong(durationColumn)
                    val width = it.getInt(widthColumn)
                    val height = it.getInt(heightColumn)
                    val size = it.getLong(sizeColumn)
                    val dateModified = it.getLong(dateModifiedColumn)

                    val newEntry = MediaEntry(
                        id = videoId,
                        source = File(videoUri),
                        duration = duration,
                        width = width,
                        height = height,
                        size = size,
                        dateModified = dateModified,
                        mediaType = MediaType.Video
                    )

                    // With DATE_MODIFIED DESC order the first row is the most recently modified
                    // match; null when nothing matches or the query fails.
                    videoEntry = newEntry
                    break
                }
            }
        } catch (e: Exception) {
            // A failure before a row is read is printed, and the method returns null.
            e.printStackTrace()
        }

        return videoEntry
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke this on the class itself rather than through
         * Companion.
         */
        @JvmStatic
        fun logSettingsJson(prefix: String, json: JSONObject) {
            // The message is built before the isLoggable check, so toString runs on every call
            // even when debug logging is off.
            val message = prefix + json.toString()
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
        }
    }
}
