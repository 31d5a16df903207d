package com.ironsource.sdk.g;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ironSource SDK parcelable: its values travel as one Bundle. */
public class b_2 implements Parcelable {
    public final Bundle a;

    public b_2(Parcel parcel) {
        a = parcel.readBundle(b_2.class.getClassLoader());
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
