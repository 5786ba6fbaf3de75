package app.storage;

/**
 * Settings of the event store that EventDatabase provides; one shared instance.
 */
public final class StoreConfig {
    public static final StoreConfig INSTANCE = new StoreConfig();

    private StoreConfig() {
    }
}
