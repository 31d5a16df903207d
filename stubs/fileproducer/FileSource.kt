package fileproducer

import java.io.File

/** Stand-in for DataStore's file producer (not served): gives the file a store keeps its data in. */
fun interface FileSource {
    fun produceFile(): File
}
