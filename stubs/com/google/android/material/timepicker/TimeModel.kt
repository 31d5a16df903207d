package com.google.android.material.timepicker

import android.os.Parcel
import app.parcel.ParcelValues
import app.photopicker.parcel.ParcelableCreator

// Stand-ins for library parcelables; each one's CREATOR is the shared creator with its type.

class TimeModel(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(22)
    }
}
