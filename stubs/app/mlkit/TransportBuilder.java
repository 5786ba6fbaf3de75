// Stand-in for ML Kit common's internal log event details builder (not on the host): keeps the event
// code it is given.
package app.mlkit;

import com.google.android.gms.internal.mlkit_common.zzhz;

public final class TransportBuilder {
    private zzhz eventCode;

    public TransportBuilder setEventCode(zzhz eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public Transport build() {
        return new Transport() {
        };
    }
}
