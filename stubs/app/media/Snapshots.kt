// Stand-ins for Crashlytics' report parts (application exit info, session device) that
// MediaStoreSource builds.
package app.media

data class ProcessSnapshot(
    val pid: Int?, val processName: String?, val reasonCode: Int?, val importance: Int?, val pss: Long?,
    val rss: Long?, val timestamp: Long?, val details: String?, val extras: List<*>?
)

data class DeviceSnapshot(
    val arch: Int?, val model: String?, val cores: Int?, val ram: Long?, val diskSpace: Long?,
    val simulator: Boolean?, val state: Int?, val manufacturer: String?, val modelClass: String?
)
