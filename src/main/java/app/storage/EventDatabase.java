package app.storage;

import app.annotations.Label;
import app.inject.Binds;
import app.inject.Module;
import app.inject.Provides;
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
    @Label("SCHEMA_VERSION")
    public static int getSchemaVersion() {
        return SchemaConfig.VERSION;
    }

    @Provides
    @Label("SQLITE_DB_NAME")
    public static String getDatabaseName() {
        return "com.google.android.datatransport.events";
    }
}
