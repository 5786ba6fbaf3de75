// Stand-in for Google Play services (play-services-base), class zat: the sign-in request's account
// payload, read through CREATOR.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zat implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<zat> CREATOR = new Creator<zat>() {
        @Override
        public zat createFromParcel(Parcel in) {
            return new zat();
        }

        @Override
        public zat[] newArray(int size) {
            return new zat[size];
        }
    };
}
