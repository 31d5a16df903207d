package network

import keycache.KeyedCache
import loader.Loader

/** Stand-in for Glide's URL loader: keeps the model cache it resolves URLs through. */
class UrlLoader(@JvmField val cache: KeyedCache) : Loader
