package app.bridge

import android.os.Parcel
import app.parcel.ParcelValues
import app.photopicker.parcel.ParcelableCreator

// Stand-ins for library parcelables; each one's CREATOR is the shared creator with its type.

class BridgeEntry(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(15)
    }
}

class CommandArrays(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(16)
    }
}
