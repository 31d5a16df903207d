package app.parcel.track

import android.os.Parcel
import app.parcel.ParcelValues
import app.photopicker.parcel.ParcelableCreator

// Stand-ins for library parcelables; each one's CREATOR is the shared creator with its type.

class TrackEntry(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(3)
    }
}

class TrackInfo(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(4)
    }
}

class TrackTag(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(7)
    }
}
