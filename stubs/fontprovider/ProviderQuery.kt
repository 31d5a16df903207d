package fontprovider

import android.database.Cursor
import android.net.Uri

/** Stand-in for androidx.core's font provider query wrapper. */
interface ProviderQuery {
    fun queryProvider(url: Uri, projection: Array<String>?, selection: Array<String>?): Cursor?
    fun close()
}
