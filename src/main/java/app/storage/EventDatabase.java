/*
 * Dagger module that wires the event store. LoadRequest is bound as the implementation of both
 * EventRepository and CountResult, and static providers supply the shared StoreConfig, the schema
 * version and the SQLite database name under named qualifiers.
 */
package app.storage;

import javax.inject.Named;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import app.metrics.CountResult;

@Module
public abstract class EventDatabase {

    @Binds
    public abstract EventRepository loadBatch(LoadRequest request);

    @Binds
    public abstract CountResult loadCount(LoadRequest request);

    @Provides
    public static StoreConfig getStoreConfig() {
        return StoreConfig.INSTANCE;
    }

    @Provides
    @Named("SCHEMA_VERSION")
    public static int getSchemaVersion() {
        return SchemaConfig.VERSION;
    }

    @Provides
    @Named("SQLITE_DB_NAME")
    public static String getDatabaseName() {
        return "com.google.android.datatransport.events";
    }
}
