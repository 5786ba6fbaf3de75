// Stand-in for a Play services internal flag holder (not on the host) that app/gms/parcel/MapTransformer
// reads only to load the class; its flag is unset.
package app.gms.parcel;

public final class ParcelFlags {
    public static int defaultFlag;
}
