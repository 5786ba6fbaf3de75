// Stand-in for Google Play services (play-services-basement): reads an object written field by field.
// Each field starts with an int header: field id in the low 16 bits, the size in bytes in the high 16
// bits (0xFFFF: the size follows as an int). The object itself starts with such a header whose size
// spans all its fields. The in-tree copies call some members under other names: Ѹ = validateObjectHeader,
// ঝ = readHeader, ṯ = getFieldId, ᢳ = readInt, 㟅 = readLong, ࠁ = createString, ἧ = createStringList,
// 䅖 = createParcelable, 㽗 = skipUnknownField, 㫜 = ensureAtEnd.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object's header; returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int pos = parcel.dataPosition();
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(pos + size);
        return binder;
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int pos = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int pos = parcel.dataPosition();
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int pos = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static int Ѹ(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int ঝ(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int ṯ(int header) {
        return getFieldId(header);
    }

    public static int ᢳ(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long 㟅(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static String ࠁ(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static ArrayList<String> ἧ(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static <T extends Parcelable> T 䅖(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static void 㽗(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void 㫜(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }
}
