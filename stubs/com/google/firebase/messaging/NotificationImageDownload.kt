package com.google.firebase.messaging

import android.graphics.BitmapFactory
import java.net.URL

/** Stand-in for firebase-messaging's notification image download: a blocking download and decode. */
class NotificationImageDownload(private val url: URL) {
    fun blockingDownload() = url.openStream().use { BitmapFactory.decodeStream(it) }
}
