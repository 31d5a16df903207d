/*
 * Parcelable year-and-month, single-long validator and constraints that nest them; each writes its
 * fields to a Parcel in fixed order and carries a CREATOR from the shared ParcelableCreator.
 */
package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.photopicker.parcel.ParcelableCreator

// Stand-ins for material date picker classes of later material versions: a month (CalendarMonth), a date
// validator (DateValidator), one allowing dates from a point on (PointForwardValidator), and the calendar
// constraints (PickerConstraints).

class CalendarMonth(@JvmField val year: Int, @JvmField val month: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(20)

        @JvmStatic
        fun create(year: Int, month: Int) = CalendarMonth(year, month)
    }
}

interface DateValidator : Parcelable

class PointForwardValidator(@JvmField val point: Long) : DateValidator {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(point)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(19)
    }
}

class PickerConstraints(
    @JvmField val start: CalendarMonth?, @JvmField val end: CalendarMonth?, @JvmField val validator: DateValidator?, @JvmField val openAt: CalendarMonth?,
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
