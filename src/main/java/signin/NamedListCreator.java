/*
 * Rebuilds a zag object from a parcel. The loop reads headers until the position reaches end,
 * taking field 1 as a list of strings and field 2 as a single string. Any other id goes to the
 * skip call. After the end check, both values go to the zag constructor in field-id order.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class NamedListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.Ѹ(parcel);
        // These stay null when their field is absent, so zag may receive a null list, a null
        // string, or both.
        ArrayList<String> arrayList = null;
        String str = null;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.ঝ(parcel);
            switch (SafeParcelReader.ṯ(header)) {
                case 1:
                    arrayList = SafeParcelReader.ἧ(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.ࠁ(parcel, header);
                    break;
                default:
                    SafeParcelReader.㽗(parcel, header);
                    break;
            }
        }
        SafeParcelReader.㫜(parcel, end);
        return new zag(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of nulls for typed array reads.
        return new zag[i];
    }
}
