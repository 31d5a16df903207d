package app.photopicker.parcel

import android.os.Parcel
import app.parcel.ParcelValues

// Stand-ins for library parcelables; each one's CREATOR is the shared creator with its type.

class ParcelRecord(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(0)
    }
}

class ParcelDetail(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(2)
    }
}

/** ExoPlayer's text information frame: an id, an optional description and its values. */
class AdManagerHolder(@JvmField val id: String, @JvmField val description: String?, @JvmField val values: List<String>) :
    android.os.Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeStringArray(values.toTypedArray())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(1)
    }
}
