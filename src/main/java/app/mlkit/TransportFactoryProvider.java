/*
 * Provider that asks the injected TransportFactory for a transport named "FIREBASE_ML_SDK". The
 * transport carries byte arrays with proto encoding, converted through Transformer.INSTANCE, and
 * each get call makes a new create request.
 */
package app.mlkit;

import javax.inject.Provider;
import app.transport.Encoding;
import app.transport.TransportFactory;

public final class TransportFactoryProvider implements Provider {
    public final TransportFactory transportFactory;

    public Object get() {
        return transportFactory.create("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), Transformer.INSTANCE);
    }

    public TransportFactoryProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

}
