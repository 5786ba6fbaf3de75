// Stand-in for Google Play services (play-services-basement): the outcome of an API call. The in-tree
// copies call isSuccess as ࠁ(), isInterrupted as ᅑ(), hasResolution as ᰙ(),
// startResolutionForResult as ㄲ(Activity,int) and the shared success status as 㞥.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class Status implements Parcelable {
    private static final int SUCCESS = 0;
    private static final int INTERRUPTED = 14;

    public static final Status 㞥 = new Status(SUCCESS);

    private final int versionCode;
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;
    private final ConnectionResult connectionResult;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this(1, statusCode, statusMessage, pendingIntent, null);
    }

    public Status(ConnectionResult connectionResult, String statusMessage) {
        this(1, connectionResult.getErrorCode(), statusMessage, null, connectionResult);
    }

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent,
                  ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    /** isSuccess */
    public boolean ࠁ() {
        return statusCode <= SUCCESS;
    }

    /** isInterrupted */
    public boolean ᅑ() {
        return statusCode == INTERRUPTED;
    }

    /** hasResolution */
    public boolean ᰙ() {
        return pendingIntent != null;
    }

    /** startResolutionForResult */
    public void ㄲ(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (ᰙ()) {
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) {
            return false;
        }
        Status other = (Status) o;
        return versionCode == other.versionCode && statusCode == other.statusCode
                && Objects.equals(statusMessage, other.statusMessage)
                && Objects.equals(pendingIntent, other.pendingIntent)
                && Objects.equals(connectionResult, other.connectionResult);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeInt(statusCode);
        dest.writeString(statusMessage);
        dest.writeParcelable(pendingIntent, flags);
        dest.writeParcelable(connectionResult, flags);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readInt(), in.readString(),
                    in.readParcelable(PendingIntent.class.getClassLoader()),
                    in.readParcelable(ConnectionResult.class.getClassLoader()));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
