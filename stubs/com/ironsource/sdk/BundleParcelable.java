package com.ironsource.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ironSource SDK parcelable: its values travel as one Bundle. */
public class BundleParcelable implements Parcelable {
    public final Bundle a;

    public BundleParcelable(Parcel parcel) {
        a = parcel.readBundle(BundleParcelable.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(a);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
