/*
 * Sets up real media and drives the main looper for the UI tests. setUp makes RxJava's io work run
 * at once on the calling thread and moves the clock past the tap guard. addVideo and addImage go
 * through add, which inserts a MediaStore row, lets ffmpeg write a file at the path that row
 * reports, and then stores the file's size. column reads values back. answerWriteRequests puts a
 * forwarding provider in front of MediaStore, and waitFor polls the looper for work that finishes
 * off the main thread.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import app.utils.AppConstants
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.time.Duration

/**
 * Real media for the main screen's tests: rows in Robolectric's MediaStore under the app's
 * folders, each with a small file made by ffmpeg; the videos query runs at once.
 */
object MediaFixture {
    /**
     * This is a getter, not a stored value, so it reads the current application's resolver at
     * every call. The object itself lives on across tests.
     */
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    fun setUp() {
        // With the trampoline, work subscribed on Schedulers.io() runs on the calling thread, so a
        // query has finished before the next line of the test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // A test's first tap would otherwise land within the guard's second of clock start and be
        // dropped.
        aSecondLater()
    }

    /** The clock starts near zero, and a button drops taps within a second of its last one. */
    fun aSecondLater() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * ffmpeg's test pattern at 160x120 and 5 fps, cut to one second by "-t 1". This matches the
     * 160x120 size and 1000 ms duration that add writes into the row.
     */
    fun addVideo(name: String, modifiedSeconds: Long) =
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name, "Movies/" + AppConstants.FOLDER, modifiedSeconds, "testsrc=size=160x120:rate=5", "-t", "1")

    /**
     * A single frame ("-frames:v 1") of a flat 32x32 colour. The row still gets the fixed size and
     * duration that add writes.
     */
    fun addImage(name: String, modifiedSeconds: Long) =
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "Pictures/" + AppConstants.FOLDER, modifiedSeconds, "color=c=red:s=32x32", "-frames:v", "1")

    /**
     * length holds the ffmpeg options placed after the input and before the output path. The
     * returned value is the new row's uri.
     */
    private fun add(collection: Uri, name: String, folder: String, modified: Long, source: String, vararg length: String): Uri {
        // If insert gives no uri, the !! makes the test fail right here.
        val uri = resolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
            put(MediaStore.MediaColumns.DATE_MODIFIED, modified)
            put(MediaStore.MediaColumns.WIDTH, 160)
            put(MediaStore.MediaColumns.HEIGHT, 120)
            put(MediaStore.MediaColumns.DURATION, 1000)
        })!!
        // The path is read from the new row's DATA column rather than built here, so the file and
        // the row name the same place.
        val file = File(column(uri, MediaStore.MediaColumns.DATA)!!)
        // The folder is created first because ffmpeg writes only into a folder that already
        // exists.
        file.parentFile!!.mkdirs()
        // -y overwrites a file left over at that path. waitFor blocks until ffmpeg exits, so the
        // file is complete before its size is read.
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", source, *length, file.path)
            .inheritIO().start().waitFor()
        // SIZE is written only after ffmpeg has run, because the file's length is not known until
        // then.
        resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.SIZE, file.length()) }, null, null)
        return uri
    }

    /**
     * Returns null when the query gives no cursor or the row is gone, which is how the tests check
     * for a deletion. use closes the cursor.
     */
    fun column(uri: Uri, name: String): String? =
        resolver.query(uri, arrayOf(name), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }

    /** MediaStore's write request, answered as if the user allowed it. */
    fun answerWriteRequests() {
        // This is the MediaStore provider currently registered; the wrapper below forwards to it.
        val media = ShadowContentResolver.getProvider(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        // query, getType, insert, delete and update pass straight through to the media provider,
        // so rows stay where the tests put them. Only call answers on its own.
        val requests = object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = media.query(u, p, s, a, o)
            override fun getType(u: Uri) = media.getType(u)
            override fun insert(u: Uri, v: ContentValues?) = media.insert(u, v)
            override fun delete(u: Uri, s: String?, a: Array<String>?) = media.delete(u, s, a)
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = media.update(u, v, s, a)
            // Whatever method is named, the answer is the same: a Bundle holding an immutable
            // PendingIntent for an empty Intent under "result".
            override fun call(method: String, arg: String?, extras: Bundle?) = Bundle().apply {
                putParcelable("result", android.app.PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, android.content.Intent(), android.app.PendingIntent.FLAG_IMMUTABLE))
            }
        }
        // attachInfo gives the wrapper MediaStore's authority and a context before it is
        // registered.
        requests.attachInfo(RuntimeEnvironment.getApplication(), android.content.pm.ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        // This replaces the provider for MediaStore's authority, so from now on the app's resolver
        // calls reach the wrapper. It must run after the media provider has been fetched, or there
        // is nothing to forward to.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, requests)
    }

    /** Runs the main looper until check holds (a minute at most), letting background loads and ffmpeg jobs finish. */
    fun waitFor(check: () -> Boolean) {
        // The deadline is 60000 ms of wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < end) {
            // idle() runs what is due now but does not move the looper's clock.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            // The short sleep gives other threads time to post their results.
            Thread.sleep(2)
        }
        throw AssertionError("condition not reached")
    }
}
