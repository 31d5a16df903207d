package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.photopicker.parcel.ParcelableCreator

// Stand-ins for material date picker classes of later material versions, under their build names: a month
// (n_2), a date validator (b_2), one allowing dates from a point on (d_2), and the calendar constraints (c_2).

class n_2(@JvmField val year: Int, @JvmField val month: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(20)

        @JvmStatic
        fun a(year: Int, month: Int) = n_2(year, month)
    }
}

interface b_2 : Parcelable

class d_2(@JvmField val point: Long) : b_2 {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(point)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(19)
    }
}

class c_2(
    @JvmField val start: n_2?, @JvmField val end: n_2?, @JvmField val validator: b_2?, @JvmField val openAt: n_2?,
    @JvmField val firstDayOfWeek: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(start, 0)
        dest.writeParcelable(end, 0)
        dest.writeParcelable(openAt, 0)
        dest.writeParcelable(validator, 0)
        dest.writeInt(firstDayOfWeek)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(18)
    }
}
