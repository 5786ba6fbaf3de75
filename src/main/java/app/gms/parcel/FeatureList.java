/*
 * Publishes the two known features, BASE then EXTENDED, as one static array.
 */
package app.gms.parcel;

import com.google.android.gms.common.Feature;

@app.util3.KeepClass
public final class FeatureList {
    public static final Feature[] KnownFeatures = {
        FeatureConstants.BASE, FeatureConstants.EXTENDED
    };
}
