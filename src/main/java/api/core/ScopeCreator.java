/*
 * Rebuilds a Scope from a parcel: it reads tagged fields in a loop until the parcel's data
 * position reaches an end offset, keeps the version code and the scope string by their field
 * number, and hands both to the Scope constructor.
 */
package api.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * A class to provide methods for creating Scope. See documentation in {@link Scope} for the
 * definition of each field.
 */
public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.Ѹ(parcel);
    // Fields missing from the parcel keep these defaults, so a parcel holding only field 2 yields
    // version code 0.
    int versionCode = 0;
    String scopeUri = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.ঝ(parcel);
      switch (SafeParcelReader.ṯ(header)) {
        case 1:
          versionCode = SafeParcelReader.ᢳ(parcel, header);
          break;
        case 2:
          scopeUri = SafeParcelReader.ࠁ(parcel, header);
          break;
        default:
          SafeParcelReader.㽗(parcel, header);
          break;
      }
    }
    SafeParcelReader.㫜(parcel, end);
    return new Scope(versionCode, scopeUri);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Scope[i];
  }
}
