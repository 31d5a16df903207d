/*
 * Bundles many unrelated roles into one class: an integer kind picks the role, and a single
 * untyped target holds the object that role works on. Constructors set kind and target together.
 * Most methods cast target to the type their role expects, so calling a method that belongs to a
 * different kind fails at that cast. The roles include a protobuf field writer that forwards to a
 * CodedOutput, loader and fetcher factories, a bounded buffer pool, Pangle ad listeners that
 * forward to the ad's callback, menu and toolbar callbacks, a font provider query and a Lottie
 * network cache. In the cache path, writeStreamToCache takes its file name from cacheFileName and
 * its directory from getNetworkCacheDir.
 */
package lottie.cache

import accessibility.ViewCommand
import ads.PangleAppOpenAd
import ads.PangleRewardedAd
import android.app.Activity
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.Cursor
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.os.ResultReceiver
import android.os.SystemClock
import android.util.Log
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.MenuCallbackMarker
import androidx.appcompat.widget.OverflowPresenter
import androidx.appcompat.widget.MenuHoverListener
import androidx.core.app.NetworkCacheProvider
import androidx.datastore.preferences.protobuf.Internal
import androidx.datastore.preferences.protobuf.Bytes
import androidx.datastore.preferences.protobuf.Schema
import androidx.datastore.preferences.protobuf.CodedOutput
import androidx.fragment.app.FragmentMenuProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import audio.AudioApi29
import audio.AudioApi32
import audio.AudioSettings

import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.data.AssetPathStreamFetcher
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.internal.play_billing.zze

import dispatch.DispatchTarget

import events.EventTarget

import androidx.core.provider.FontsContractCompat.FontInfo

import fontprovider.ProviderQuery

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap

import keycache.KeyedCache

import keyed.KeyedTarget

import loader.AssetFetcherSource
import loader.AssetUriModelLoader
import loader.BytesConverter
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ResourceModelLoader
import loader.UriFetcherSource
import loader.UriModelLoader

import menu.CascadingEntry
import menu.CascadingPopup
import menu.HoverTask
import menu.MenuCallback
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuBuilder


import network.UrlLoader

import pager.PageAccessibility

import platform.SdkInfo

import pool.PooledEntry

import rewards.RewardAdapter

import strings.StringJoin

import toolbar.ActionMenuView
import toolbar.MenuClickRelay
import toolbar.Toolbar

import typeface.StyleReader

import com.airbnb.lottie.network.FileExtension

/**
 * Each interface method only makes sense for the kinds whose target has the matching type. Methods
 * that ignore target, such as createAssetFetcher, getDataClass and toInputStream, work under any
 * kind.
 */
class TypedHolder : MenuHoverListener, MenuCallbackMarker, MenuCallback, ProviderQuery, ViewCommand, StyleReader, ActivityResultCallback<Any?>, LoaderFactory, AssetFetcherSource, BytesConverter, UriFetcherSource, PAGAppOpenAdInteractionListener, PAGRewardedAdInteractionListener {
    // Selects which of the merged roles this instance plays.
    @JvmField
    var kind: Int = 0
    /**
     * Its type depends on kind. In the constructors shown, kind 10 holds a CodedOutput, 15 a
     * WorkDatabase, 17 and unlisted kinds an ArrayDeque, 22 a KeyedCache, 23 a ConcurrentHashMap,
     * 26 AudioAttributes, 9 a GestureDetector and 8 a ContentProviderClient, which may be null.
     */
    @JvmField
    var target: Any? = null

    constructor(workDatabase: WorkDatabase) {
        kind = 15
        target = workDatabase
    }

    /**
     * The caller chooses the kind freely. The DispatchTarget, EventTarget and KeyedTarget
     * constructors route through here with kinds 27, 29 and 28.
     */
    constructor(owner: Any?, kind: Int) {
        this.kind = kind
        target = owner
    }

    /**
     * Builds its own target instead of taking one. Kind 17 and any kind not listed get an empty
     * ArrayDeque, which is the queue that obtainBuffer and recycleBuffer lock on. Kind 22 gets a
     * KeyedCache built with null, and 23 gets an empty ConcurrentHashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                target = ArrayDeque<Any>()
            }

            22 -> {
                target = KeyedCache(null as Any?)
            }

            23 -> {
                target = ConcurrentHashMap<Any, Any>()
            }

            else -> {
                target = ArrayDeque<Any>()
            }
        }
    }

    /**
     * Delegates straight to the single-argument constructor, so kind ends up as 26 whatever value
     * is passed.
     */
    constructor(settings: AudioSettings, kind: Int) : this(settings)

    constructor(settings: AudioSettings) {
        kind = 26
        // Content type, flags and usage are applied on every API level. The two settings below are
        // added only where the platform supports them.
        val builder: AudioAttributes.Builder = AudioAttributes.Builder().setContentType(settings.contentType).setFlags(settings.flags).setUsage(settings.usage)
        val sdkInt = SdkInfo.sdkInt
        // setAllowedCapturePolicy exists only from API 29 (Q), so older devices skip it.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            AudioApi29.setAllowedCapturePolicy(builder, settings.allowedCapturePolicy)
        }
        // Spatialization behavior exists only from API 32 (S_V2).
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            AudioApi32.setSpatializationBehavior(builder, settings.spatializationBehavior)
        }
        target = builder.build()
    }

    constructor(output: CodedOutput?) {
        kind = 10
        val charset: Charset = Internal.UTF_8
        // A null output is rejected before any state is linked, and the exception message is
        // "output".
        if (output == null) {
            throw NullPointerException("output")
        }
        target = output
        // Links the output back to this holder; writeGroup passes output.wrapper to the schema so nested
        // fields are written through this same holder.
        output.wrapper = this
    }

    /**
     * The kind argument is not read. The delegate sets kind to 9.
     */
    constructor(activity: Context, listener: androidx.recyclerview.widget.ItemTouchHelperGestureListener, kind: Int) : this(activity, listener)

    constructor(activity: Context, listener: androidx.recyclerview.widget.ItemTouchHelperGestureListener) {
        kind = 9
        // Passing a null Handler lets the GestureDetector use the calling thread's looper.
        target = GestureDetector(activity, listener, null)
    }

    constructor(context: Context, uri: Uri) {
        kind = 8
        // acquireUnstableContentProviderClient returns null when no provider matches the uri.
        // queryProvider and close both tolerate that null.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri)
    }

    constructor(dispatchTarget: DispatchTarget) : this(dispatchTarget, 27)

    constructor(eventTarget: EventTarget) : this(eventTarget, 29)

    constructor(keyedTarget: KeyedTarget) : this(keyedTarget, 28)

    /**
     * For kind 18 the loader gets the AssetManager and uses this holder as its AssetFetcherSource.
     * Kind 20 wraps the registry's Uri-to-AssetFileDescriptor loader. Kind 21 uses this holder as
     * its UriFetcherSource. Every other kind casts target to KeyedCache, which the kind 22
     * constructor supplies.
     */
    override fun build(registry: LoaderRegistry): Loader {
        when (kind) {
            18 -> {
                return AssetUriModelLoader(target as AssetManager, this)
            }

            20 -> {
                return ResourceModelLoader(target as Resources, registry.build(Uri::class.java, AssetFileDescriptor::class.java))
            }

            21 -> {
                return UriModelLoader(this)
            }

            else -> {
                return UrlLoader(target as KeyedCache)
            }
        }
    }

    /**
     * Cancels only the callbacks posted with this menu as their token, which are the delayed
     * HoverTasks that onItemHoverEnter schedules.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * With a null client, as the uri constructor can leave it, this call does nothing.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    /**
     * Does not read target. The AssetManager and path come from the caller.
     */
    override fun createAssetFetcher(assets: AssetManager, s: String): AssetPathStreamFetcher {
        return AssetPathStreamFetcher(assets, s, 0)
    }

    /**
     * Expects target to be a ContentResolver, unlike kind 8, which stores a ContentProviderClient.
     */
    override fun createUriFetcher(uri: Uri): com.bumptech.glide.load.data.StreamDataFetcher {
        return com.bumptech.glide.load.data.LocalUriStreamFetcher((target as ContentResolver), uri, 0)
    }

    /**
     * InputStream matches what toInputStream produces from a byte array.
     */
    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    /**
     * Reads the weight field of the FontInfo passed in and returns it unchanged.
     */
    override fun getSize(data: Any): Int {
        return (data as FontInfo).weight
    }

    /**
     * Returns the FontInfo's isItalic flag.
     */
    override fun isCacheHit(data: Any): Boolean {
        return (data as FontInfo).isItalic
    }

    /**
     * Kind 24 treats target as the app-open ad, and every other kind treats it as the rewarded ad.
     * A null adCallback makes the click a no-op.
     */
    override fun onAdClicked() {
        when (kind) {
            24 -> {
                (target as PangleAppOpenAd).adCallback?.reportAdClicked()
            }

            else -> {
                (target as PangleRewardedAd).adCallback?.reportAdClicked()
            }
        }
    }

    /**
     * Uses the same kind split as onAdClicked. The close is dropped when no callback is set.
     */
    override fun onAdDismissed() {
        when (kind) {
            24 -> {
                (target as PangleAppOpenAd).adCallback?.onAdClosed()
            }

            else -> {
                (target as PangleRewardedAd).adCallback?.onAdClosed()
            }
        }
    }

    /**
     * Opened is reported before the impression. Both are skipped together when adCallback is null.
     */
    override fun onAdShowed() {
        when (kind) {
            24 -> {
                val adapter: PangleAppOpenAd = target as PangleAppOpenAd
                if (adapter.adCallback != null) {
                    adapter.adCallback!!.onAdOpened()
                    adapter.adCallback!!.reportAdImpression()
                }
            }

            else -> {
                val adapter: PangleRewardedAd = target as PangleRewardedAd
                if (adapter.adCallback != null) {
                    adapter.adCallback!!.onAdOpened()
                    adapter.adCallback!!.reportAdImpression()
                }
            }
        }
    }

    /**
     * The response code is derived from the result intent and sent to the activity's
     * ResultReceiver, if one is set. The intent's extras go with it and are null when there is no
     * intent.
     */
    override fun onActivityResult(activityResult: Any?) {
        val activity: ProxyBillingActivityV2 = target as ProxyBillingActivityV2
        val result: ActivityResult = activityResult as ActivityResult
        val intent: Intent? = result.data
        val responseCode: Int = zze.zzf(intent, "ProxyBillingActivityV2").a
        val resultReceiver: ResultReceiver? = activity.f
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent?.extras)
        }
        val resultCode: Int = result.resultCode
        // Logs unless the result was RESULT_OK and the billing response code was 0. The
        // activity finishes in every case.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            zze.zzl("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", resultCode, responseCode))
        }
        activity.finish()
    }

    /**
     * Only kind 4 handles selection. It returns true only when the ActionMenuView has a click
     * listener, that listener's host Toolbar has a menu host helper, and that helper accepts the
     * item. Without a listener it returns false.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        when (kind) {
            4 -> {
                val relay: androidx.appcompat.widget.MenuItemInvoker? = (target as ActionMenuView).onMenuItemClickListener
                return ((relay != null && ((relay as MenuClickRelay).host as Toolbar).menuHostHelper.onMenuItemSelected(item)))
            }

            else -> {
                return false
            }
        }
    }

    /**
     * If pager.currentItem is 3, the target page is 2, and the scroll is smooth.
     */
    override fun onPreviousPageClick(v: View?): Boolean {
        val pager = v as ViewPager2
        val provider: PageAccessibility = target as PageAccessibility
        // The page index comes from the clicked pager, but the scroll goes to provider.viewPager
        // and happens only when user input is enabled on it. The click is reported as handled either way.
        val page = pager.currentItem - 1
        val viewPager: ViewPager2 = provider.viewPager
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(page, true)
        }
        return true
    }

    /**
     * The reward item is wrapped with this holder and the constant 10 before being forwarded.
     * target is cast to the rewarded ad whatever kind is set.
     */
    override fun onUserEarnedReward(rewardItem: PAGRewardItem) {
        val reward: RewardAdapter =
            RewardAdapter(this, rewardItem, 10)
        (target as PangleRewardedAd).adCallback?.onUserEarnedReward(reward)
    }

    /**
     * The failure is only logged as an SDK error. No callback is told about it.
     */
    override fun onUserEarnedRewardFail(errCode: Int, errMsg: String) {
        val error: AdError = com.bumptech.glide.d_2.createSdkError(errCode, String.format("Failed to reward user: %s", errMsg))
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    /**
     * Kind 4 forwards the prepare call to the ActionMenuView's builder callback, if it has one,
     * and stops there.
     */
    override fun prepareOptionsMenu(menu: MenuBuilder) {
        when (kind) {
            4 -> {
                val callback: MenuCallback? = (target as ActionMenuView).menuBuilderCallback
                callback?.prepareOptionsMenu(menu)
                return
            }

            else -> {
            }
        }
        // Every kind other than 4 expects target to be a Toolbar. Providers see prepare only when
        // there is no presenter or isOverflowMenuShowing() returns false.
        val actionMenuPresenter: OverflowPresenter? = (target as Toolbar).menuView.presenter
        if (!(actionMenuPresenter != null && actionMenuPresenter.isOverflowMenuShowing())) {
            // Each registered provider must be a FragmentMenuProvider, and its menus receive the
            // prepare dispatch.
            for (provider in (target as Toolbar).menuHostHelper.menuProviders) {
                ((provider as FragmentMenuProvider).menus).dispatchPrepareOptionsMenu(menu)
            }
        }
    }

    /**
     * The selection is always the fixed string "query = ?", and the selection parameter supplies
     * its arguments. No sort order or cancellation signal is passed. The method returns null when
     * no client was acquired or when the provider call throws RemoteException.
     */
    override fun queryProvider(url: Uri, projection: Array<String>?, selection: Array<String>?): Cursor? {
        val contentProviderClient: ContentProviderClient? = (target as ContentProviderClient?)
        if (contentProviderClient == null) {
            return null
        }
        return try {
            contentProviderClient.query(url, projection, "query = ?", selection, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val popup: CascadingPopup = (target as CascadingPopup)
        val handler: Handler = popup.hoverHandler
        // Clears every pending callback, whatever its token, so at most one hover task is waiting
        // at a time.
        handler.removeCallbacksAndMessages(null)
        // Locate the shown menu that owns the hovered item.
        val size: Int = popup.shownMenus.size
        // Linear search for the shown entry whose menu is the hovered menu. The index becomes -1
        // when no entry matches.
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (popup.shownMenus.get(index) as CascadingEntry).menu) {
                break
            }
            index++
        }
        // A hover in a menu that is not currently shown schedules nothing.
        if (index == -1) {
            return
        }
        // The entry after the owner is passed to the task. With shown menus [A, B, C], a hover in
        // B finds index 1 and passes C. A hover in C reaches index 3, which equals the size, so it
        // passes null.
        index++
        val nextEntry: CascadingEntry? = if (index < popup.shownMenus.size) popup.shownMenus.get(index) as CascadingEntry else null
        val task = HoverTask(this, nextEntry, item, menu, 0)
        // Runs 200 ms after now in uptime and uses the menu as the token, so onItemHoverExit for
        // that menu can cancel it.
        popup.hoverHandler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun toInputStream(bArr: ByteArray): Any {
        return ByteArrayInputStream(bArr)
    }

    /**
     * The poll happens under the queue's lock. An empty queue yields null, and then a fresh entry
     * is made.
     */
    fun obtainBuffer(): PooledEntry {
        val entry: PooledEntry? = synchronized((target as Queue<*>)) {
            (target as Queue<PooledEntry>).poll()
        }
        return entry ?: PooledEntry()
    }

    /**
     * The pool holds at most 10 entries. When 10 are already queued, the returned entry is not
     * kept.
     */
    fun recycleBuffer(entry: PooledEntry) {
        synchronized((target as Queue<*>)) {
            if ((target as Queue<PooledEntry>).size < 10) {
                (target as Queue<PooledEntry>).offer(entry)
            }
        }
    }

    /**
     * A plain file sitting at the cache path is deleted first, so the directory can be created in
     * its place.
     */
    fun getNetworkCacheDir(): File {
        val provider: NetworkCacheProvider = target as NetworkCacheProvider
        val file = File(provider.context.getCacheDir(), "lottie_network_cache")
        if (file.isFile()) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeBool(number: Int, value: Boolean) {
        (target as CodedOutput).writeBool(number, value)
    }

    @Throws(IOException::class)
    fun writeBytes(number: Int, value: Bytes) {
        (target as CodedOutput).writeBytes(number, value)
    }

    /**
     * The double's raw IEEE bits are written as a fixed 64-bit field.
     */
    @Throws(IOException::class)
    fun writeDouble(number: Int, value: Double) {
        (target as CodedOutput).writeFixed64(number, java.lang.Double.doubleToRawLongBits(value))
    }

    @Throws(IOException::class)
    fun writeFixed32(number: Int, value: Int) {
        (target as CodedOutput).writeFixed32(number, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(number: Int, value: Long) {
        (target as CodedOutput).writeFixed64(number, value)
    }

    /**
     * The float's raw IEEE bits are written as a fixed 32-bit field.
     */
    @Throws(IOException::class)
    fun writeFloat(number: Int, value: Float) {
        (target as CodedOutput).writeFixed32(number, java.lang.Float.floatToRawIntBits(value))
    }

    /**
     * A group is bracketed by a start tag (wire type 3) and an end tag (wire type 4) with the same
     * field number. The body is written through output.wrapper, which the CodedOutput constructor
     * sets to this holder.
     */
    @Throws(IOException::class)
    fun writeGroup(number: Int, schema: Schema, obj: Any) {
        val output: CodedOutput = (target as CodedOutput)
        val message = obj as androidx.datastore.preferences.protobuf.AbstractMessageLite
        output.writeTag(number, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(number, 4)
    }

    /**
     * Unlike writeGroup, this writes the message as a length-delimited field through the
     * CodedOutput.
     */
    @Throws(IOException::class)
    fun writeMessageField(number: Int, schema: Schema, data: Any) {
        (target as CodedOutput).writeMessage(number, data as androidx.datastore.preferences.protobuf.AbstractMessageLite, schema)
    }

    @Throws(IOException::class)
    fun writeSFixed32(number: Int, value: Int) {
        (target as CodedOutput).writeSFixed32(number, value)
    }

    /**
     * Makes the same call as writeSFixed32.
     */
    @Throws(IOException::class)
    fun writeSFixed32Alt(number: Int, value: Int) {
        (target as CodedOutput).writeSFixed32(number, value)
    }

    // ZigZag-encodes the value before writing it as a varint.
    @Throws(IOException::class)
    fun writeSInt32(number: Int, value: Int) {
        (target as CodedOutput).writeUInt32(number, value shr 31 xor (value shl 1))
    }

    // ZigZag-encodes the value before writing it as a varint.
    @Throws(IOException::class)
    fun writeSInt64(number: Int, value: Long) {
        (target as CodedOutput).writeUInt64(number, value shr 63 xor (value shl 1))
    }

    /**
     * Because sanitizing is on, the name gets the ".temp" form of the suffix. The stream is copied
     * in 1024-byte chunks until read returns -1.
     */
    @Throws(IOException::class)
    fun writeStreamToCache(cacheKey: String, inputStream: InputStream, fileExtension: FileExtension): File {
        val fileName = cacheFileName(cacheKey, fileExtension, true)
        val file = File(getNetworkCacheDir(), fileName)
        try {
            val fileOutputStream: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var read: Int
                while (
                    inputStream.read(buffer).also { read = it } != -1
                ) {
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeUInt32(number: Int, value: Int) {
        (target as CodedOutput).writeUInt32(number, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(number: Int, value: Long) {
        (target as CodedOutput).writeUInt64(number, value)
    }

    /**
     * Makes the same call as writeUInt64.
     */
    @Throws(IOException::class)
    fun writeUInt64Alt(number: Int, value: Long) {
        (target as CodedOutput).writeUInt64(number, value)
    }

    /**
     * Makes the same call as writeFixed32.
     */
    @Throws(IOException::class)
    fun writeFixed32Alt(number: Int, value: Int) {
        (target as CodedOutput).writeFixed32(number, value)
    }

    /**
     * Makes the same call as writeFixed64.
     */
    @Throws(IOException::class)
    fun writeFixed64Alt(number: Int, value: Long) {
        (target as CodedOutput).writeFixed64(number, value)
    }

    companion object {
        @JvmStatic
        fun cacheFileName(cacheKey: String, fileExtension: FileExtension, shouldSanitize: Boolean): String {
            var key = cacheKey
            var suffix = fileExtension.extension
            if (shouldSanitize) {
                suffix = StringJoin.join(".temp", suffix)
            }
            key = Regex("\\W+").replace(key, "")
            // The 13-character prefix "lottie_cache_" plus at most 242 characters of key and
            // suffix keeps the name at 255 characters or fewer. With a 5-character suffix the key
            // may be up to 237 characters.
            val length: Int = 242 - suffix.length
            // Keys too long for a file name are replaced by their MD5 hex digest.
            if (key.length > length) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (unused: NoSuchAlgorithmException) {
                    // Without MD5 the key is cut to the limit instead, so the length bound still
                    // holds.
                    key = key.substring(0, length)
                    return "lottie_cache_" + key + suffix
                }
                val digestByteArray = digest.digest(key.toByteArray(Charset.defaultCharset()))
                val sb = StringBuilder()
                for (b in digestByteArray) {
                    // Each byte becomes two lowercase hex digits, so a 16-byte MD5 digest gives a
                    // 32-character key.
                    sb.append(String.format("%02x", b))
                }
                key = sb.toString()
            }
            return "lottie_cache_" + key + suffix
        }
    }
}
