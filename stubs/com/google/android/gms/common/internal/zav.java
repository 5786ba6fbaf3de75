// Stand-in for Google Play services (play-services-base), class zav: the account-resolution answer;
// 㭐() = its ConnectionResult, 㴐() = the account accessor handed to onSignInSuccess (typed by the caller).
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public class zav implements Parcelable {
    private final Object accountAccessor;
    private final ConnectionResult connectionResult;

    public zav(Object accountAccessor, ConnectionResult connectionResult) {
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
    }

    public ConnectionResult 㭐() {
        return connectionResult;
    }

    @SuppressWarnings("unchecked")
    public <T> T 㴐() {
        return (T) accountAccessor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(accountAccessor instanceof IBinder ? (IBinder) accountAccessor : null);
        dest.writeParcelable(connectionResult, flags);
    }

    public static final Creator<zav> CREATOR = new Creator<zav>() {
        @Override
        public zav createFromParcel(Parcel in) {
            return new zav(in.readStrongBinder(), in.readParcelable(ConnectionResult.class.getClassLoader()));
        }

        @Override
        public zav[] newArray(int size) {
            return new zav[size];
        }
    };
}
