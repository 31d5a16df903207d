package model

import android.os.Parcel
import android.os.Parcelable
import app.photopicker.parcel.ParcelableCreator
import java.util.Locale

// A language the app can be shown in, and whether it is the chosen one.
data class LanguageModel(
    var name: String, var description: String, var folder: String, var locale: Locale?, var selected: Boolean
) : Parcelable {
    /**
     * Five values in this order, locale as Serializable and selected as 1 or 0; the creator must
     * read them back alike.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(folder)
        dest.writeSerializable(locale)
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(26)
    }
}
