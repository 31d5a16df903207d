package corruptionnoop

import datastore.CorruptionHandlerBase

/** Stand-in for DataStore's default corruption handler (not served): an unreadable file stays an error. */
class NoOpCorruptionHandlerImpl : CorruptionHandlerBase
