package app.gms.parcel;

import com.google.android.gms.common.Feature;

/** The API features that FeatureList names, each at its first version. */
public final class FeatureConstants {
    public static final Feature BASE = new Feature("BASE", 1, 1L);
    public static final Feature EXTENDED = new Feature("EXTENDED", 1, 1L);
}
