/*
 * Exercises the separate roles TypedHolder takes on with each constructor: a Lottie network cache
 * writer, a protobuf field writer over CodedOutput, a buffer pool that keeps at most ten entries,
 * and a cascading-menu hover listener.
 */
package lottie.cache

import android.os.Looper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.app.NetworkCacheProvider
import androidx.datastore.preferences.protobuf.Schema
import androidx.datastore.preferences.protobuf.CodedOutput
import com.airbnb.lottie.network.FileExtension
import java.time.Duration
import menu.CascadingEntry
import menu.CascadingPopup
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun networkCacheWritesSanitizedTempFiles() {
        // The colon, slashes and dot of the URL are dropped, "lottie_cache_" goes in front, and
        // the true flag adds ".temp" before ".json".
        assertEquals("lottie_cache_httpsxcoma.temp.json", TypedHolder.cacheFileName("https://x.com/a", FileExtension.JSON, true))
        // A 300-character key gives 50 characters: 13 for the prefix, 32 kept from the key and 5
        // for ".json", with no ".temp" because the flag is false.
        assertEquals(13 + 32 + 5, TypedHolder.cacheFileName("k".repeat(300), FileExtension.JSON, false).length)
        val file = TypedHolder(NetworkCacheProvider(context), 0).writeStreamToCache("a", "{}".byteInputStream(), FileExtension.JSON)
        assertEquals("{}", file.readText())
        assertEquals("lottie_network_cache", file.parentFile!!.name)
    }

    @Test
    fun protobufFieldsAreZigZaggedAndGroupsFramed() {
        val out = CodedOutput()
        val writer = TypedHolder(out)
        writer.writeSInt32(1, -1)
        writer.writeGroup(2, object : Schema {
            override fun writeTo(message: Any, writer: TypedHolder?) = writer!!.writeBool(3, true)
        }, object : androidx.datastore.preferences.protobuf.AbstractMessageLite() {})
        // Field 1 gives tag 8, and -1 zig-zagged becomes 1; the group opens with tag 19, holds
        // field 3 as tag 24 with 1 for true, and closes with tag 20.
        assertArrayEquals(byteArrayOf(8, 1, 19, 24, 1, 20), out.toByteArray())
    }

    @Test
    fun writeLockPoolReusesAtMostTenEntries() {
        val pool = TypedHolder(17)
        val entries = List(11) { pool.obtainBuffer() }
        entries.forEach { pool.recycleBuffer(it) }
        // Only the first ten recycled entries are stored, and they come back oldest first, so nine
        // remain after this obtain; once those nine are drained, the eleventh was never kept and a
        // new entry comes out.
        assertSame(entries[0], pool.obtainBuffer())
        assertEquals(9, (pool.target as java.util.Queue<*>).size)
        repeat(9) { pool.obtainBuffer() }
        assertNotSame(entries[10], pool.obtainBuffer())
    }

    @Test
    fun hoverSchedulesSubmenuTaskAndLeavingCancelsIt() {
        val menu = MenuBuilder(context)
        val item = menu.add("a") as MenuItemImpl
        val popup = CascadingPopup().apply { shownMenus.add(CascadingEntry(menu)) }
        val hover = TypedHolder(popup, 0)
        hover.onItemHoverEnter(menu, item)
        // Entering an item schedules a main-looper task 200 ms ahead, and exiting the same item
        // removes it, so the looper is idle.
        assertEquals(Duration.ofMillis(200), shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.minusMillis(android.os.SystemClock.uptimeMillis()))
        hover.onItemHoverExit(menu, item)
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
    }
}
