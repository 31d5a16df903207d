package model

import android.os.Parcel
import android.os.Parcelable
import app.photopicker.parcel.ParcelableCreator

// A question of the FAQ screen and its answer.
data class FaqItem(var question: String?, var answer: String?) : Parcelable {
    /**
     * Field order is the parcel format: question then answer, read back the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(25)
    }
}
