package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's access point to the one shared event bus.
 */
public final class EventBusManager {

    private EventBusManager() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
