/*
 * Rebuilds VisionImageMetadataParcel objects from a Parcel in the SafeParcel layout. It reads
 * field headers up to the end position from Ѹ, stores each value by field id, and builds the
 * object after the loop.
 */
package app.vision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

public final class MetadataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.Ѹ(parcel);
    // Any field absent from the parcel keeps its zero default.
    long timestampMillis = 0;
    int format = 0;
    int rotation = 0;
    int width = 0;
    int height = 0;
    while (parcel.dataPosition() < end) {
      int field = SafeParcelReader.ঝ(parcel);
      // Ids map as 1 width, 2 height, 3 format, 4 timestamp read as a long, and 5 rotation;
      // unknown ids are handed to 㽗.
      switch (SafeParcelReader.ṯ(field)) {
        case 1:
          width = SafeParcelReader.ᢳ(parcel, field);
          break;
        case 2:
          height = SafeParcelReader.ᢳ(parcel, field);
          break;
        case 3:
          format = SafeParcelReader.ᢳ(parcel, field);
          break;
        case 4:
          timestampMillis = SafeParcelReader.㟅(parcel, field);
          break;
        case 5:
          rotation = SafeParcelReader.ᢳ(parcel, field);
          break;
        default:
          SafeParcelReader.㽗(parcel, field);
          break;
      }
    }
    // 㫜 receives the end position once the read position has reached it.
    SafeParcelReader.㫜(parcel, end);
    return new VisionImageMetadataParcel(width, height, format, timestampMillis, rotation);
  }

  @Override
  public final Object[] newArray(int size) {
    return new VisionImageMetadataParcel[size];
  }
}
