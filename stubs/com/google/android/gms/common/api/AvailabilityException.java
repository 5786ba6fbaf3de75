// Stand-in for Google Play services (play-services-base): thrown when some APIs are not available.
package com.google.android.gms.common.api;

import androidx.collection.ArrayMap;

public class AvailabilityException extends Exception {
    private final ArrayMap<?, ?> results;

    public AvailabilityException(ArrayMap<?, ?> results) {
        this.results = results;
    }

    @Override
    public String getMessage() {
        return "Some APIs are not available: " + results.keySet();
    }
}
