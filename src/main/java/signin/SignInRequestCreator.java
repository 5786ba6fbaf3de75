/*
 * Rebuilds a zai request from a parcel. The loop reads headers until the position reaches end,
 * taking field 1 as an int and field 2 as a zat via its CREATOR. Other ids are skipped, so unknown
 * fields do not break the read. After the end check, both values go to the zai constructor in
 * field-id order.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.Ѹ(parcel);
        int i = 0;
        // Stays null if field 2 is absent, so zai may be built with a null payload.
        zat payload = null;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.ঝ(parcel);
            switch (SafeParcelReader.ṯ(header)) {
                case 1:
                    i = SafeParcelReader.ᢳ(parcel, header);
                    break;
                case 2:
                    payload = SafeParcelReader.䅖(parcel, header, zat.CREATOR);
                    break;
                default:
                    SafeParcelReader.㽗(parcel, header);
                    break;
            }
        }
        SafeParcelReader.㫜(parcel, end);
        return new zai(i, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of nulls for typed array reads.
        return new zai[i];
    }
}
