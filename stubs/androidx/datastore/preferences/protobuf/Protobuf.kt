package androidx.datastore.preferences.protobuf

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import lottie.cache.TypedHolder
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

// Stand-ins for DataStore's bundled protobuf-lite: a message (AbstractMessageLite), UTF-8 (Internal.a), bytes
// (Bytes), a message schema that writes fields through a writer (Schema) and the coded output (CodedOutput),
// which hands the wire format on to protobuf-javalite.

abstract class AbstractMessageLite

object Internal {
    @JvmField
    val a: Charset = Charsets.UTF_8
}

class Bytes(@JvmField val bytes: ByteArray)

interface Schema {
    fun b(message: Any, writer: TypedHolder?)
}

class CodedOutput {
    private val bytes = ByteArrayOutputStream()
    private val out = CodedOutputStream.newInstance(bytes)

    /** The field writer bound to this output. */
    @JvmField
    var c: TypedHolder? = null

    fun G(number: Int, value: Boolean) = out.writeBool(number, value)
    fun I(number: Int, value: Bytes) = out.writeBytes(number, ByteString.copyFrom(value.bytes))
    fun K(number: Int, value: Int) = out.writeFixed32(number, value)
    fun M(number: Int, value: Long) = out.writeFixed64(number, value)
    fun O(number: Int, value: Int) = out.writeSFixed32(number, value)
    fun U(number: Int, wireType: Int) = out.writeTag(number, wireType)
    fun V(number: Int, value: Int) = out.writeUInt32(number, value)
    fun X(number: Int, value: Long) = out.writeUInt64(number, value)

    /** A nested message, written length-delimited. */
    fun Q(number: Int, message: AbstractMessageLite, schema: Schema) {
        val nested = CodedOutput()
        schema.b(message, TypedHolder(nested))
        out.writeBytes(number, ByteString.copyFrom(nested.toByteArray()))
    }

    fun toByteArray(): ByteArray {
        out.flush()
        return bytes.toByteArray()
    }
}
