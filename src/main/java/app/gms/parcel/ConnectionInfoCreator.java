/*
 * Rebuilds a zzn object from a Parcel written in the SafeParcel layout. The object header gives
 * the offset where the object ends, and field headers are read in a loop until that offset. Each
 * field is dispatched on its id: 1 a string, 2, 3 and 5 booleans, 4 a binder. Fields absent from
 * the parcel keep their null or false defaults, and unknown ids are skipped. ensureAtEnd then
 * checks that reading stopped exactly on the end offset.
 */
package app.gms.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzn;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel data) {
        String name = null;
        boolean secondField = false;
        IBinder binder = null;
        boolean fifthField = false;
        boolean thirdField = false;
        int end = SafeParcelReader.validateObjectHeader(data);
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(data, header);
                    break;
                case 2:
                    secondField = SafeParcelReader.readBoolean(data, header);
                    break;
                case 3:
                    thirdField = SafeParcelReader.readBoolean(data, header);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(data, header);
                    break;
                case 5:
                    fifthField = SafeParcelReader.readBoolean(data, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(data, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(data, end);
        // Argument order differs from field-id order: the field 3 boolean is passed before the
        // binder from field 4.
        return new zzn(name, secondField, thirdField, binder, fifthField);
    }

    @Override
    public final Object[] newArray(int i) { return new zzn[i]; }
}
