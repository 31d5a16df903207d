package app.worker

import metadata.UserMetadata
import remoteconfig.ConfigSettings
import remoteconfig.CacheHolder
import app.media.MediaStoreSource
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import kinds.MediaType
import util.FileUtils
import java.util.concurrent.Callable

// One Callable shared by several callers; mode selects the job.
class CallableTask(@JvmField val mode: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Callable<Any?> {
    /**
     * Unhandled modes return null. Modes 3 and 5 also return null, after their side effect.
     */
    override fun call(): Any? {
        when (mode) {
            // Crashlytics rollouts: stores the assignments for the user metadata's session.
            3 -> {
                val metadata = target as UserMetadata
                // arg must be a List and target a UserMetadata. Any other type throws
                // ClassCastException.
                metadata.metaDataStore.writeRolloutState(metadata.sessionIdentifier, arg as List<*>)
            }
            // Applies Remote Config settings (target, settings).
            5 -> (target as CacheHolder).settings = arg as ConfigSettings
            // The editor's strip over its clips (target: the controller fragment, arg: the clips).
            9 -> {
                // requireActivity throws unless the fragment is attached, so this must run while
                // it is.
                val fragment = target as app.editvideo.EditVideoFragment
                // The elements are not checked, so a wrong list fails only later, when the adapter
                // reads it.
                @Suppress("UNCHECKED_CAST")
                return app.media.adapter.MediaListAdapter(fragment.requireActivity(), arg as ArrayList<Any>, fragment)
            }
            // The volume panel's list over the clips (target: the panel, arg: the clips).
            10 -> {
                val fragment = target as app.editvideo.EditVolumeFragment
                @Suppress("UNCHECKED_CAST")
                return app.media.adapter.MultiTypeAdapter(fragment.requireActivity(), arg as ArrayList<Any>, app.editvideo.EditVolumeLambda(fragment, 4))
            }
            // Every image or video in MediaStore (target: its MediaType, arg: the MediaStoreSource).
            14 -> {
                val source = arg as MediaStoreSource
                val type = target as MediaType
                // Only MediaType.Video queries videos. Every other type queries images.
                val entries = if (type == MediaType.Video) source.queryVideos("") else source.queryImages("")
                // Returns a new ArrayList in query order, with each item tagged with the requested
                // type.
                return entries.mapTo(ArrayList()) {
                    MediaItem(it.id, it.source.path, it.size, it.width, it.height, it.duration, FileUtils.toCalendar(it.dateModified), type)
                }
            }
        }
        return null
    }
}
