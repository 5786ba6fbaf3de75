/*
 * Rebuilds a Status from a parcel by reading tagged fields in a loop until the data position
 * reaches an end offset; field numbers 1 to 4 fill the status code, message, pending intent and
 * connection result, 1000 fills the version code, and any other number goes to a separate reader
 * call.
 */
package api.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * A class to provide methods for creating the {@link Status} class. See documentation in {@link
 * Status} for the definition of each field.
 */
public final class StatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.Ѹ(parcel);
    // Each field left out of the parcel keeps its default, zero or null, when it is passed to the
    // Status constructor.
    int versionCode = 0;
    int statusCode = 0;
    String statusMessage = null;
    PendingIntent pendingIntent = null;
    ConnectionResult connectionResult = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.ঝ(parcel);
      switch (SafeParcelReader.ṯ(header)) {
        case 1:
          statusCode = SafeParcelReader.ᢳ(parcel, header);
          break;
        case 2:
          statusMessage = SafeParcelReader.ࠁ(parcel, header);
          break;
        case 3:
          pendingIntent = SafeParcelReader.䅖(parcel, header, PendingIntent.CREATOR);
          break;
        case 4:
          connectionResult = SafeParcelReader.䅖(parcel, header, ConnectionResult.CREATOR);
          break;
        // The version code sits at field number 1000, apart from the data fields 1 to 4, so the
        // switch matches it by that number.
        case 1000:
          versionCode = SafeParcelReader.ᢳ(parcel, header);
          break;
        default:
          SafeParcelReader.㽗(parcel, header);
          break;
      }
    }
    SafeParcelReader.㫜(parcel, end);
    return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Status[i];
  }
}
