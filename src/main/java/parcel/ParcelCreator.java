/*
 * Parcelable creator that rebuilds a BundleParcelable from a parcel and makes arrays of that type.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ironsource.sdk.BundleParcelable;

public final class ParcelCreator
implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return new BundleParcelable(parcel);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new BundleParcelable[size];
	}
}
