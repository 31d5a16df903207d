package datastore

import coroutinescope.WorkScope
import prefstore.FileProducerWrapper

// Stand-ins for DataStore's core (not served): what a store is built from.

/** What a store does when its file cannot be read. */
interface CorruptionHandlerBase

/** Runs the store's migrations before its first read. */
class MigrationInitializer(@JvmField val migrations: List<*>, @JvmField val next: Any?)

/** A store of one process: its file, the steps run before its first read, its corruption handler and scope. */
class SingleProcessStore(
    @JvmField val fileProducer: FileProducerWrapper,
    @JvmField val initializers: List<MigrationInitializer>,
    @JvmField val corruptionHandler: CorruptionHandlerBase,
    @JvmField val scope: WorkScope
)
