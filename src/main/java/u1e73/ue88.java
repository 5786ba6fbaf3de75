package u1e73;

import org.greenrobot.eventbus.EventBus;

/**
 * The shared event bus under its short names: ɿ() gives the bus, 㭐 asks whether a subscriber is
 * registered, ᔍ registers and ޔ unregisters it.
 */
public final class ue88 {
    private static final ue88 INSTANCE = new ue88();

    private ue88() {
    }

    public static ue88 ɿ() {
        return INSTANCE;
    }

    public boolean 㭐(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void ᔍ(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void ޔ(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
