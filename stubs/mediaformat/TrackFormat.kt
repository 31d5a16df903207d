package mediaformat

// Stand-ins for ExoPlayer's media format and its builder, with the fields caption tracks use.

class TrackFormatBuilder {
    var id: String? = null
    var mimeType: String? = null
    var selectionFlags = 0
    var language: String? = null
    var accessibilityChannel = -1
    var initializationData: List<ByteArray>? = null
}

class TrackFormat(builder: TrackFormatBuilder) {
    val id = builder.id
    val mimeType = builder.mimeType
    val selectionFlags = builder.selectionFlags
    val language = builder.language
    val accessibilityChannel = builder.accessibilityChannel
    val initializationData = builder.initializationData
}
