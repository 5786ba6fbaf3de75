/*
 * Rebuilds a ConnectionResult from a Parcel by reading entries until the parcel position reaches
 * the bound taken at the start. Each entry's header yields an id that routes it into the version
 * code, status code, resolution PendingIntent or message. Fields with no entry keep 0 or null.
 */
package app.gms.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.Ѹ(parcel);
        String message = null;
        PendingIntent resolution = null;
        int versionCode = 0;
        int statusCode = 0;
        // Entries may come in any order; a repeated id overwrites the value read earlier.
        while (
            parcel.dataPosition() < end
        ) {
            int header = SafeParcelReader.ঝ(parcel);
            switch (
                SafeParcelReader.ṯ(header)
            ) {
                case 1:
                    versionCode = SafeParcelReader.ᢳ(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.ᢳ(parcel, header);
                    break;
                case 3:
                    resolution = SafeParcelReader.䅖(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = SafeParcelReader.ࠁ(parcel, header);
                    break;
                // Ids other than 1 to 4 are passed to 㽗 with their header, and no field is set.
                default:
                    SafeParcelReader.㽗(parcel, header);
                    break;
            }
        }
        // Runs once after the loop, with the same bound that ended it.
        SafeParcelReader.㫜(parcel, end);
        return new ConnectionResult(
            versionCode,
            statusCode,
            resolution,
            message
        );
    }

    @Override
    public final Object[] newArray(int size)
    {
        // The elements start as null, and the length is the size the caller asks for.
        return new ConnectionResult[size];
    }
}
