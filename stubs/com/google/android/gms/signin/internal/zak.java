// Stand-in for Google Play services (play-services-base), class zak: the sign-in result;
// 㭐() = its ConnectionResult, 㴐() = the account-resolution answer.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak implements Parcelable {
    final int versionCode;
    private final ConnectionResult connectionResult;
    private final zav response;

    public zak(int versionCode, ConnectionResult connectionResult, zav response) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.response = response;
    }

    public ConnectionResult 㭐() {
        return connectionResult;
    }

    public zav 㴐() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeParcelable(connectionResult, flags);
        dest.writeParcelable(response, flags);
    }

    public static final Creator<zak> CREATOR = new Creator<zak>() {
        @Override
        public zak createFromParcel(Parcel in) {
            return new zak(in.readInt(), in.readParcelable(ConnectionResult.class.getClassLoader()),
                    in.readParcelable(zav.class.getClassLoader()));
        }

        @Override
        public zak[] newArray(int size) {
            return new zak[size];
        }
    };
}
