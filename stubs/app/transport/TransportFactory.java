// Stand-in for the Firebase datatransport factory (not served here): makes the transport that ML Kit
// logs through.
package app.transport;

public interface TransportFactory {
    Object create(String name, Class<?> payloadType, Encoding encoding, Object transformer);
}
