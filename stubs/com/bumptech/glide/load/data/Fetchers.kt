package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import java.io.InputStream

// Glide's stream fetchers under their build names; the mode picks the stream form, the only one used.

typealias e_2 = DataFetcher<InputStream>

class k_2(assets: AssetManager, path: String, @JvmField val mode: Int) : StreamAssetPathFetcher(assets, path)

class a_2(resolver: ContentResolver, uri: Uri, @JvmField val mode: Int) : StreamLocalUriFetcher(resolver, uri)
