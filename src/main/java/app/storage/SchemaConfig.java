package app.storage;

/**
 * Version of the event database schema that EventDatabase provides.
 */
public final class SchemaConfig {
    public static final int VERSION = 1;

    private SchemaConfig() {
    }
}
