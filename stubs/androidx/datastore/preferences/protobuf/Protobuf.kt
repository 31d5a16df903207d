package androidx.datastore.preferences.protobuf

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import lottie.cache.TypedHolder
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

// Stand-ins for DataStore's bundled protobuf-lite under their build names: a message (b_2), UTF-8 (f0_2.a),
// bytes (i_2), a message schema that writes fields through a writer (j1_2) and the coded output (p_2),
// which hands the wire format on to protobuf-javalite.

abstract class b_2

object f0_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}

class i_2(@JvmField val bytes: ByteArray)

interface j1_2 {
    fun b(message: Any, writer: TypedHolder?)
}

class p_2 {
    private val bytes = ByteArrayOutputStream()
    private val out = CodedOutputStream.newInstance(bytes)

    /** The field writer bound to this output. */
    @JvmField
    var c: TypedHolder? = null

    fun G(number: Int, value: Boolean) = out.writeBool(number, value)
    fun I(number: Int, value: i_2) = out.writeBytes(number, ByteString.copyFrom(value.bytes))
    fun K(number: Int, value: Int) = out.writeFixed32(number, value)
    fun M(number: Int, value: Long) = out.writeFixed64(number, value)
    fun O(number: Int, value: Int) = out.writeSFixed32(number, value)
    fun U(number: Int, wireType: Int) = out.writeTag(number, wireType)
    fun V(number: Int, value: Int) = out.writeUInt32(number, value)
    fun X(number: Int, value: Long) = out.writeUInt64(number, value)

    /** A nested message, written length-delimited. */
    fun Q(number: Int, message: b_2, schema: j1_2) {
        val nested = p_2()
        schema.b(message, TypedHolder(nested))
        out.writeBytes(number, ByteString.copyFrom(nested.toByteArray()))
    }

    fun toByteArray(): ByteArray {
        out.flush()
        return bytes.toByteArray()
    }
}
