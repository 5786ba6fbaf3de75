/*
 * Reads a Feature back from a Parcel in the SafeParcel layout. Fields with id 1 (name), 2 (int)
 * and 3 (long) are taken in whatever order they appear until the object's end offset. Other ids
 * are skipped.
 */
package app.gms.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        int intValue = 0;
        // If field 3 never appears, the Feature is built with -1 here, while a missing field 2
        // gives 0 and a missing name gives null.
        long longValue = -1;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The read fails when the position does not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, intValue, longValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
