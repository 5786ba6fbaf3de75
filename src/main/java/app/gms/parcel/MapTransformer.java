package app.gms.parcel;

public final class MapTransformer implements concurrent.AsyncTransform {
    @Override
    public final concurrent.FutureResult apply(Object obj) {
        // Reading this field triggers ParcelFlags class initialisation; the value itself is
        // discarded.
        int unusedFlag = ParcelFlags.defaultFlag;
        // Always completes at once with null, whatever the input.
        return concurrent.FutureResults.immediate(null);
    }

    /**
     * A single shared instance, with the constructor kept private.
     */
    public static final MapTransformer INSTANCE = new MapTransformer();

    private MapTransformer() {
    }

}
