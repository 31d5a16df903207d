package app.parcel.intent

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.photopicker.parcel.ParcelableCreator

// Stand-ins for Play In-App Review's review info (IntentHolder) and its implementation (IntentRequest):
// the review flow's pending intent and whether the user chose not to be asked again.

abstract class IntentHolder : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(23)
    }
}

class IntentRequest(@JvmField val pendingIntent: PendingIntent?, @JvmField val dontShowAgain: Boolean) : IntentHolder() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pendingIntent, flags)
        dest.writeInt(if (dontShowAgain) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(23)
    }
}
