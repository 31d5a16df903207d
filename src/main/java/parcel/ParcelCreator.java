package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ironsource.sdk.g.b_2;

/**
 * Rebuilds each instance from a parcel and sizes typed arrays.
 */
public final class ParcelCreator
implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return new b_2(parcel);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new b_2[size];
	}
}
