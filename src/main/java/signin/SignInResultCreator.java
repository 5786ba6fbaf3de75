/*
 * Rebuilds a zak result from a parcel. The loop reads headers until the position reaches end. It
 * takes field 1 as an int, field 2 as a ConnectionResult and field 3 as a zav, each object read
 * through its CREATOR. After the end check, all three go to the zak constructor in field-id order.
 * Absent fields stay 0 or null.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.Ѹ(parcel);
        ConnectionResult connectionResult = null;
        int i = 0;
        zav payload = null;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.ঝ(parcel);
            int fieldId = SafeParcelReader.ṯ(header);
            if (fieldId == 1) {
                i = SafeParcelReader.ᢳ(parcel, header);
            } else if (fieldId == 2) {
                connectionResult = SafeParcelReader.䅖(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId != 3) {
                // Any id other than 1, 2 or 3 is skipped; id 3 falls through to the final branch.
                SafeParcelReader.㽗(parcel, header);
            } else {
                payload = SafeParcelReader.䅖(parcel, header, zav.CREATOR);
            }
        }
        SafeParcelReader.㫜(parcel, end);
        // The int comes first even though the ConnectionResult variable is declared first,
        // matching the field ids 1, 2, 3.
        return new zak(i, connectionResult, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of nulls for typed array reads.
        return new zak[i];
    }
}
