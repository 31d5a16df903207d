package keycache

import com.bumptech.glide.load.model.ModelCache

/** Stand-in for Glide's URL model cache: Glide's model cache of a given size, 500 entries when none is given. */
class KeyedCache(size: Any?) : ModelCache<Any, Any>((size as Number?)?.toLong() ?: 500L)
