package app.parcel.marker

import android.os.Parcel
import app.parcel.ParcelValues
import app.photopicker.parcel.ParcelableCreator

// Stand-ins for library parcelables; each one's CREATOR is the shared creator with its type.

class MarkerData(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(8)
    }
}

class MarkerRecord(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(9)
    }
}

class MarkerSchedule(parcel: Parcel) : ParcelValues(parcel) {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(11)
    }
}

/** SCTE-35 time signal: the splice time and the matching playback position. */
class MarkerTime(@JvmField val ptsTime: Long, @JvmField val playbackPositionUs: Long) : android.os.Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(ptsTime)
        dest.writeLong(playbackPositionUs)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(12)
    }
}
