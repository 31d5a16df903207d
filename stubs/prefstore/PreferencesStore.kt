package prefstore

import datastore.SingleProcessStore
import fileproducer.FileSource

// Stand-ins for DataStore Preferences (not served): the preferences store over its single-process store, and the
// producer of its file.

class PreferencesStore(@JvmField val store: SingleProcessStore)

class FileProducerWrapper(@JvmField val mode: Int, @JvmField val source: FileSource) {
    fun produceFile() = source.produceFile()
}
