// Stand-ins for ExoPlayer's SmoothStreaming manifest and its element parser under other names: the
// manifest keeps the root element's name and attributes.
package manifest

import org.xmlpull.v1.XmlPullParser
import parsing.ParseError

class Manifest(@JvmField val baseUri: String, @JvmField val name: String, @JvmField val attributes: Map<String, String>)

class ManifestElementParser(private val baseUri: String) {
    fun parse(parser: XmlPullParser): Any {
        var event = parser.eventType
        while (event != XmlPullParser.START_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) throw ParseError.malformed("No manifest element", null)
            event = parser.next()
        }
        val attributes = (0 until parser.attributeCount).associate { parser.getAttributeName(it) to parser.getAttributeValue(it) }
        return Manifest(baseUri, parser.name, attributes)
    }
}
