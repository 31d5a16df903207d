package prefserial

/** Stand-in for DataStore's preferences serializer (not served). */
class PreferencesSerializerImpl private constructor() {
    companion object {
        @JvmField
        val INSTANCE = PreferencesSerializerImpl()
    }
}
