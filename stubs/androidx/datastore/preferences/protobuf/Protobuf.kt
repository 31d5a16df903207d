package androidx.datastore.preferences.protobuf

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import lottie.cache.TypedHolder
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

// Stand-ins for DataStore's bundled protobuf-lite: a message (AbstractMessageLite), UTF-8 (Internal.UTF_8), bytes
// (Bytes), a message schema that writes fields through a writer (Schema) and the coded output (CodedOutput),
// which hands the wire format on to protobuf-javalite.

abstract class AbstractMessageLite

object Internal {
    @JvmField
    val UTF_8: Charset = Charsets.UTF_8
}

class Bytes(@JvmField val bytes: ByteArray)

interface Schema {
    fun writeTo(message: Any, writer: TypedHolder?)
}

class CodedOutput {
    private val bytes = ByteArrayOutputStream()
    private val out = CodedOutputStream.newInstance(bytes)

    /** The field writer bound to this output. */
    @JvmField
    var wrapper: TypedHolder? = null

    fun writeBool(number: Int, value: Boolean) = out.writeBool(number, value)
    fun writeBytes(number: Int, value: Bytes) = out.writeBytes(number, ByteString.copyFrom(value.bytes))
    fun writeFixed32(number: Int, value: Int) = out.writeFixed32(number, value)
    fun writeFixed64(number: Int, value: Long) = out.writeFixed64(number, value)
    fun writeSFixed32(number: Int, value: Int) = out.writeSFixed32(number, value)
    fun writeTag(number: Int, wireType: Int) = out.writeTag(number, wireType)
    fun writeUInt32(number: Int, value: Int) = out.writeUInt32(number, value)
    fun writeUInt64(number: Int, value: Long) = out.writeUInt64(number, value)

    /** A nested message, written length-delimited. */
    fun writeMessage(number: Int, message: AbstractMessageLite, schema: Schema) {
        val nested = CodedOutput()
        schema.writeTo(message, TypedHolder(nested))
        out.writeBytes(number, ByteString.copyFrom(nested.toByteArray()))
    }

    fun toByteArray(): ByteArray {
        out.flush()
        return bytes.toByteArray()
    }
}
