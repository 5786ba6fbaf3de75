// Stand-in for Google Play services (play-services-base), class zaa: a sign-in answer carrying an Intent.
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class zaa implements Parcelable {
    final int versionCode;
    final int connectionResultCode;
    final Intent resolutionIntent;

    public zaa(int versionCode, int connectionResultCode, Intent resolutionIntent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.resolutionIntent = resolutionIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeInt(connectionResultCode);
        dest.writeParcelable(resolutionIntent, flags);
    }

    public static final Creator<zaa> CREATOR = new Creator<zaa>() {
        @Override
        public zaa createFromParcel(Parcel in) {
            return new zaa(in.readInt(), in.readInt(), in.readParcelable(Intent.class.getClassLoader()));
        }

        @Override
        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };
}
