// Stand-in for Google Play services (play-services-base), class zag: a list of granted names and a token.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class zag implements Parcelable {
    final List<String> names;
    final String token;

    public zag(List<String> names, String token) {
        this.names = names;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(names);
        dest.writeString(token);
    }

    public static final Creator<zag> CREATOR = new Creator<zag>() {
        @Override
        public zag createFromParcel(Parcel in) {
            return new zag(in.createStringArrayList(), in.readString());
        }

        @Override
        public zag[] newArray(int size) {
            return new zag[size];
        }
    };
}
