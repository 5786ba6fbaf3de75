/*
 * Rebuilds a zaa object from a parcel. It first reads a bound into end. It then loops over field
 * headers, reading field ids 1 and 2 as ints and field id 3 as an Intent, until the parcel
 * position reaches end. Fields missing from the parcel keep their defaults of 0 and null. The
 * final check against end runs before the object is built.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class IntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.Ѹ(parcel);
        int i = 0;
        int i2 = 0;
        Intent intent = null;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.ঝ(parcel);
            int fieldId = SafeParcelReader.ṯ(header);
            if (fieldId == 1) {
                // Field 1 is stored in i2 and field 2 in i, so the constructor call below still
                // passes them in field-id order.
                i2 = SafeParcelReader.ᢳ(parcel, header);
            } else if (fieldId == 2) {
                i = SafeParcelReader.ᢳ(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.㽗(parcel, header);
            } else {
                intent = SafeParcelReader.䅖(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.㫜(parcel, end);
        // Argument order is (field 1, field 2, field 3). For example, a parcel with 1=5 and 2=7
        // yields zaa(5, 7, intent).
        return new zaa(i2, i, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
        // typed array reads.
        return new zaa[i];
    }
}
