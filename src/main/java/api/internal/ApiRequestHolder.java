/*
 * Immutable triple binding a client holder and a registration to an int request id, all set once
 * in the constructor.
 */
package api.internal;

import api.Registration;

public final class ApiRequestHolder {

    public final ClientHolder clientHolder;
    public final int requestId;
    public final Registration<?> registration;

    public ApiRequestHolder(ClientHolder clientHolder, int i, Registration<?> registration) {
        this.clientHolder = clientHolder;
        this.requestId = i;
        this.registration = registration;
    }
}
