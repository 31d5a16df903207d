package corruption

import datastore.CorruptionHandlerBase

/** Stand-in for DataStore's replace-on-corruption handler (not served): the data to put in place of an unreadable file. */
class ReplaceCorruptionHandler(@JvmField val produceNewData: (Exception) -> Any?) : CorruptionHandlerBase
