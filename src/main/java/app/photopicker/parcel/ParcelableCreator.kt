/*
 * Rebuilds parcelable objects for many unrelated classes through one Parcelable.Creator. The
 * integer type chosen at construction picks which class createFromParcel reads and which array
 * newArray makes. Most branches pass the Parcel to the target class's own constructor. The rest
 * read fields inline, and those reads must follow the exact order in which the matching writer put
 * them. Any type outside 0 to 25, negative values included, falls to the last branch and builds a
 * LanguageModel. An instance holds only its type, so each parcelable class needs its own instance.
 */
package app.photopicker.parcel

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.bridge.BridgeEntry
import app.bridge.CommandArrays
import app.parcel.extra.ExtraEntry
import app.parcel.intent.IntentHolder
import app.parcel.intent.IntentRequest
import app.parcel.marker.MarkerData
import app.parcel.marker.MarkerRecord
import app.parcel.marker.MarkerSchedule
import app.parcel.marker.MarkerTime
import app.parcel.state.StateEntry
import app.parcel.text.TextEntry
import app.parcel.track.TrackEntry
import app.parcel.track.TrackInfo
import app.parcel.track.TrackTag
import app.parcel.view.ViewStateEntry
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.RemoteMessage
import model.FaqItem
import model.LanguageModel
import java.util.ArrayList
import java.util.Locale

// One creator shared by many parcelable types; [type] selects which one is built.
class ParcelableCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Reads one object of the selected class from the parcel's current position and must consume
     * exactly the bytes that class wrote, or every later read in the same parcel is shifted.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> ParcelRecord(parcel)
            // The first string and the string array must be non-null, or the !! throws, while the
            // second string may be null; the array's contents are copied into an immutable list.
            1 -> AdManagerHolder(
                parcel.readString()!!,
                parcel.readString(),
                ImmutableList.copyOf(parcel.createStringArray()!!)
            )
            2 -> ParcelDetail(parcel)
            3 -> TrackEntry(parcel)
            4 -> TrackInfo(parcel)
            5 -> {
                // readList fills the given list in place. The class loader lets the nested
                // SlowMotionData.Segment parcelables be resolved.
                val segments = ArrayList<SlowMotionData.Segment>()
                parcel.readList(segments, SlowMotionData.Segment::class.java.classLoader)
                SlowMotionData(segments)
            }
            // Kotlin evaluates arguments left to right, so the two longs and then the int are read
            // in that order and passed by position.
            6 -> SlowMotionData.Segment(parcel.readLong(), parcel.readLong(), parcel.readInt())
            7 -> TrackTag(parcel)
            8 -> MarkerData(parcel)
            9 -> MarkerRecord(parcel)
            // Reads nothing from the parcel, because the command carries no fields.
            10 -> SpliceNullCommand()
            11 -> MarkerSchedule(parcel)
            // Two longs, read in argument order.
            12 -> MarkerTime(parcel.readLong(), parcel.readLong())
            13 -> TextEntry(parcel)
            14 -> ExtraEntry(parcel)
            15 -> BridgeEntry(parcel)
            16 -> CommandArrays(parcel)
            17 -> StateEntry(parcel)
            18 -> {
                // Three CalendarMonth values are read first, then a DateValidator. The constructor takes the fourth
                // value before the third, so keep this read order rather than the argument order.
                // The trailing int is read last.
                val start =
                    parcel.readParcelable<com.google.android.material.datepicker.CalendarMonth>(
                        com.google.android.material.datepicker.CalendarMonth::class.java.classLoader
                    )
                val end =
                    parcel.readParcelable<com.google.android.material.datepicker.CalendarMonth>(
                        com.google.android.material.datepicker.CalendarMonth::class.java.classLoader
                    )
                val current =
                    parcel.readParcelable<com.google.android.material.datepicker.CalendarMonth>(
                        com.google.android.material.datepicker.CalendarMonth::class.java.classLoader
                    )
                val validator =
                    parcel.readParcelable<com.google.android.material.datepicker.DateValidator>(
                        com.google.android.material.datepicker.DateValidator::class.java.classLoader
                    )
                com.google.android.material.datepicker.PickerConstraints(
                    start,
                    end,
                    validator,
                    current,
                    parcel.readInt()
                )
            }
            19 -> com.google.android.material.datepicker.PointForwardValidator(parcel.readLong())
            20 -> {
                // Year and then month are read into locals, which fixes the read order before the
                // factory call.
                val year = parcel.readInt()
                val month = parcel.readInt()
                com.google.android.material.datepicker.CalendarMonth.create(
                    year,
                    month
                )
            }
            21 -> ViewStateEntry(parcel)
            22 -> com.google.android.material.timepicker.TimeModel(parcel)
            23 -> {
                // The PendingIntent is resolved with IntentHolder's class loader and may come back
                // null.
                val pendingIntent = parcel.readParcelable<PendingIntent>(
                    IntentHolder::class.java.classLoader
                )
                // Any nonzero int reads as true; only 0 reads as false.
                val dontShowAgain = parcel.readInt() != 0
                IntentRequest(
                    pendingIntent,
                    dontShowAgain
                )
            }
            24 -> {
                // Reads the SafeParcel object header and returns the parcel position where this
                // object's fields end, and the loop walks fields until it reaches that position.
                val objectEnd = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < objectEnd) {
                    // Each header packs a field id and a length; the id decides whether the field
                    // is read or skipped.
                    val header = SafeParcelReader.readHeader(parcel)
                    // Only field id 2 is kept. Every other field is skipped by its own length, so
                    // extra fields never misalign the read. If field 2 is absent, the bundle stays
                    // null and the message cannot be built. If it appears twice, the last one wins.
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header)
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header)
                    }
                }
                // Confirms that the reads ended on the position recorded by the object header.
                SafeParcelReader.ensureAtEnd(parcel, objectEnd)
                RemoteMessage(bundle!!)
            }
            // Both strings are passed as read, so either may be null.
            25 -> FaqItem(parcel.readString(), parcel.readString())
            else -> {
                val name = parcel.readString()
                val code = parcel.readString()
                val localeData = parcel.readString()
                // readSerializable returns a plain Serializable; the cast accepts null but throws
                // if some other type was written.
                val locale = parcel.readSerializable() as Locale?
                val isSelected = parcel.readInt() != 0
                LanguageModel(
                    name,
                    code,
                    localeData,
                    locale,
                    isSelected
                )
            }
        }
    }

    /**
     * Builds an array whose runtime element type matches the class chosen by type, using the same
     * numbering as createFromParcel. The specific array is cast to Array<Any?>, which works
     * because arrays are covariant at runtime, and the unchecked warning is suppressed for that
     * reason.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<ParcelRecord>(size)
            1 -> arrayOfNulls<AdManagerHolder>(size)
            2 -> arrayOfNulls<ParcelDetail>(size)
            3 -> arrayOfNulls<TrackEntry>(size)
            4 -> arrayOfNulls<TrackInfo>(size)
            5 -> arrayOfNulls<SlowMotionData>(size)
            6 -> arrayOfNulls<SlowMotionData.Segment>(size)
            7 -> arrayOfNulls<TrackTag>(size)
            8 -> arrayOfNulls<MarkerData>(size)
            9 -> arrayOfNulls<MarkerRecord>(size)
            10 -> arrayOfNulls<SpliceNullCommand>(size)
            11 -> arrayOfNulls<MarkerSchedule>(size)
            12 -> arrayOfNulls<MarkerTime>(size)
            13 -> arrayOfNulls<TextEntry>(size)
            14 -> arrayOfNulls<ExtraEntry>(size)
            15 -> arrayOfNulls<BridgeEntry>(size)
            16 -> arrayOfNulls<CommandArrays>(size)
            17 -> arrayOfNulls<StateEntry>(size)
            18 -> arrayOfNulls<com.google.android.material.datepicker.PickerConstraints>(size)
            19 -> arrayOfNulls<com.google.android.material.datepicker.PointForwardValidator>(size)
            20 -> arrayOfNulls<com.google.android.material.datepicker.CalendarMonth>(size)
            21 -> arrayOfNulls<ViewStateEntry>(size)
            22 -> arrayOfNulls<com.google.android.material.timepicker.TimeModel>(size)
            23 -> arrayOfNulls<IntentHolder>(size)
            24 -> arrayOfNulls<RemoteMessage>(size)
            25 -> arrayOfNulls<FaqItem>(size)
            else -> arrayOfNulls<LanguageModel>(size)
        } as Array<Any?>
    }
}
