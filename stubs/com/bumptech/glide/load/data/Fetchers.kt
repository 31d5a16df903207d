package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import java.io.InputStream

// Glide's stream fetchers; the mode picks the stream form, the only one used.

typealias StreamDataFetcher = DataFetcher<InputStream>

class AssetPathStreamFetcher(assets: AssetManager, path: String, @JvmField val mode: Int) : StreamAssetPathFetcher(assets, path)

class LocalUriStreamFetcher(resolver: ContentResolver, uri: Uri, @JvmField val mode: Int) : StreamLocalUriFetcher(resolver, uri)
