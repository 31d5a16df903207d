/*
 * Checks that one creator class, picked by an integer type code, reads back each parcelable type
 * that the code names. The roundTrip helper writes a value with its own writeToParcel, rewinds the
 * parcel to position 0 and passes it to ParcelableCreator with the type code. A wrong code, or a
 * mismatch between writer and reader, then shows up as a bad or unequal result.
 */
package app.photopicker.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.intent.IntentRequest
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.android.material.datepicker.PickerConstraints
import com.google.android.material.datepicker.PointForwardValidator
import com.google.android.material.datepicker.CalendarMonth
import com.google.firebase.messaging.RemoteMessage
import java.util.Locale
import model.LanguageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableCreatorTest {
    private fun <T> roundTrip(value: Parcelable, type: Int): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Without rewinding, reading would start past the written data.
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        return (ParcelableCreator(type).createFromParcel(parcel) as T).also { parcel.recycle() }
    }

    @Test
    fun eachTypeReadsWhatItsClassWrites() {
        val language = LanguageModel("Français", "French", "fr", Locale.FRENCH, true)
        assertEquals(language, roundTrip(language, 26))
        val slowMotion = SlowMotionData(listOf(SlowMotionData.Segment(0, 500, 4)))
        assertEquals(slowMotion, roundTrip(slowMotion, 5))
        // The constraints are compared field by field: start year, end month, open month, the
        // validator's point and the first day of the week.
        val constraints = roundTrip<PickerConstraints>(PickerConstraints(CalendarMonth.create(2024, 1), CalendarMonth.create(2024, 11), PointForwardValidator(99), CalendarMonth.create(2024, 5), 2), 18)
        assertEquals(listOf(2024, 11, 5, 99, 2), listOf(constraints.start!!.year, constraints.end!!.month, constraints.openAt!!.month, (constraints.validator as PointForwardValidator).point.toInt(), constraints.firstDayOfWeek))
        val message = RemoteMessage(Bundle().apply { putString("from", "sender") })
        assertEquals("sender", roundTrip<RemoteMessage>(message, 24).from)
    }

    @Test
    fun reviewRequestFitsTheArrayItsCreatorMakes() {
        val request = roundTrip<IntentRequest>(IntentRequest(null, true), 23)
        assertTrue(request.dontShowAgain)
        val array = ParcelableCreator(23).newArray(1)
        // The array from newArray(1) must accept the request read back under the same code.
        // Storing into a Java array of another element type would throw.
        array[0] = request
        assertEquals(2, (parcel.ParcelCreator().newArray(2) as Array<*>).size)
    }
}
