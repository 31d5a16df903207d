// Stand-ins for firebase-encoders-json's encoder settings and value writer under other names; they
// hand on to the served Gson.
package jsonencoding

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.stream.JsonWriter
import java.io.Writer

/** options is the indent ("" writes compact JSON). */
class EncoderConfig(
    @JvmField val adapter: Gson,
    @JvmField val options: String,
    @JvmField val lenient: Boolean,
    @JvmField val serializeNulls: Boolean
)

class JsonObjectWriter(writer: Writer, private val adapter: Gson, options: String, lenient: Boolean, serializeNulls: Boolean) {
    @JvmField
    val jsonWriter = JsonWriter(writer).also {
        it.setIndent(options)
        it.isLenient = lenient
        it.serializeNulls = serializeNulls
    }

    fun add(value: Any?): JsonObjectWriter {
        adapter.getAdapter(JsonElement::class.java).write(jsonWriter, adapter.toJsonTree(value))
        return this
    }

    fun finish() {
        jsonWriter.flush()
    }
}
