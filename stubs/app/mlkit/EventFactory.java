// Stand-in for ML Kit common's internal log event factory (not on the host).
package app.mlkit;

public final class EventFactory {

    public static ModelRunner createEvent(ModelRequestBuilder builder) {
        return builder.build();
    }
}
