/*
 * Checks that the message builders produce protobuf-lite messages that serialize and parse back
 * equal. It also checks that a trace message builds initialized and that a map entry's size comes
 * from its key and value.
 */
package app.firestore.proto

import com.google.firestore.v1.Document
import com.google.firestore.v1.Value
import datastore.trace.TestTraceLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ProtoMessagesTest {
    @Test
    fun buildersBuildMessagesThatWriteAndReadBack() {
        val document = DocumentMessage().build() as Document
        assertSame(Document.getDefaultInstance(), document.defaultInstanceForType)
        val bytes = document.toByteArray()
        // Parsing the bytes with the default instance's parser must give back an equal document.
        assertEquals(document, Document.getDefaultInstance().parserForType.parseFrom(bytes))
        assertTrue(TestTraceLite().build().isInitialized)
        // key "k" and an empty Value, each tagged, inside a tagged, length-prefixed entry
        assertEquals(7, ValueDefaults.DEFAULT_VALUE_ENTRY.computeMessageSize(1, "k", Value.getDefaultInstance()))
    }
}
