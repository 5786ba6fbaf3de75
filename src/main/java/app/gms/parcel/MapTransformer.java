/*
 * Singleton AsyncFunction that ignores its input and returns an already-completed future holding
 * null. A transform chained through it therefore yields null at once.
 */
package app.gms.parcel;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MapTransformer implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        int unusedFlag = ParcelFlags.defaultFlag;
        return Futures.immediateFuture(null);
    }

    public static final MapTransformer INSTANCE = new MapTransformer();

    private MapTransformer() {
    }

}
