package loader

import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.load.data.StreamDataFetcher
import com.bumptech.glide.load.data.AssetPathStreamFetcher

// Stand-ins for Glide's model loaders and their factories: each loader keeps what it loads from.

interface Loader

interface LoaderRegistry {
    fun build(model: Class<*>, data: Class<*>): Loader
}

interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}

interface AssetFetcherSource {
    fun createAssetFetcher(assets: AssetManager, s: String): AssetPathStreamFetcher
}

interface UriFetcherSource {
    fun createUriFetcher(uri: Uri): StreamDataFetcher
}

interface BytesConverter {
    fun getDataClass(): Class<*>
    fun toInputStream(bArr: ByteArray): Any
}

/**
 * Loader declares nothing here, so these loaders only keep what they are built with, unlike
 * Glide's ModelLoader, which has handles and buildLoadData.
 */
class AssetUriModelLoader(@JvmField val assets: AssetManager, @JvmField val fetchers: AssetFetcherSource) : Loader

class ResourceModelLoader(@JvmField val resources: Resources, @JvmField val uriLoader: Loader) : Loader

class UriModelLoader(@JvmField val fetchers: UriFetcherSource) : Loader
