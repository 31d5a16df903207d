package metadata

/** Stand-in for Crashlytics' custom keys of a session (not served): the keys and values set so far. */
class KeysMap(private val keys: Map<String, String> = emptyMap()) {
    /**
     * Crashlytics hands out an unmodifiable copy; this copy can be changed.
     */
    @Synchronized
    fun snapshot(): Map<String, String> = HashMap(keys)
}
