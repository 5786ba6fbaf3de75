package event;

/**
 * A named message posted on the event bus, with an optional payload.
 */
public class MessageEvent {
    public final String type;
    public final Object data;

    public MessageEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
