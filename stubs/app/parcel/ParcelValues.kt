package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Base of stand-ins for library parcelables (ExoPlayer metadata entries, SCTE-35 commands, view states and
 * others) whose fields nothing in the app reads: their values travel as one Bundle.
 */
abstract class ParcelValues(parcel: Parcel) : Parcelable {
    @JvmField
    val values: Bundle = parcel.readBundle(javaClass.classLoader) ?: Bundle()

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBundle(values)

    override fun describeContents() = 0
}
