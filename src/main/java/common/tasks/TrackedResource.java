/*
 * Closeable handle that registers a resource with a Cleaner. The registered action always runs the
 * supplied task, and first logs a leaked-handle event carrying the event code when close has not
 * set closed. The factory supplies its shared Cleaner and a logger named common for each instance.
 */
package common.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_common.zzhz;
import com.google.android.gms.internal.mlkit_common.zzie;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.annotation.Keep;
import app.mlkit.EventFactory;
import app.mlkit.LoggerFactory;
import app.mlkit.MlLogger;
import app.mlkit.ModelRequestBuilder;
import app.mlkit.TransportBuilder;

@Keep
public class TrackedResource implements Closeable{

    @Keep
    public static final int DEFAULT_FLAGS = 1;

    private final String description;

    private final AtomicBoolean closed = new AtomicBoolean();

    private final Cleaner.Cleanable cleaner;

    @Keep
    public static class TrackedResourceFactory {

        private final Cleaner cleaner;

        @NonNull
        @Keep
        public TrackedResource create(@NonNull Object resource, int eventCode, @NonNull Runnable task) {
            // A new logger is obtained on every create call.
            MlLogger logger = LoggerFactory.create("common");
            return new TrackedResource(resource, eventCode, this.cleaner, task, logger);
        }

        public TrackedResourceFactory(@NonNull Cleaner cleaner) {
            this.cleaner = cleaner;
        }
    }

    @Override
    public final void close() {
        // closed is set before clean, so an action triggered by this close sees it and skips the
        // leak log.
        this.closed.set(true);
        this.cleaner.clean();
    }

    public TrackedResource(Object resource, int eventCode, Cleaner cleaner, Runnable task, MlLogger logger) {
        // Only the resource's string form is kept in a field.
        this.description = resource.toString();
        this.cleaner = cleaner.register(resource, () -> {
            if (!this.closed.get()) {
                String.format(Locale.ENGLISH, "%s has not been closed", description);
                ModelRequestBuilder modelRequest = new ModelRequestBuilder();
                TransportBuilder transport = new TransportBuilder();
                transport.setEventCode(zzhz.zzb(eventCode));

                modelRequest.setTransport(transport.build());
                logger.log(EventFactory.createEvent(modelRequest), zzie.HANDLE_LEAKED);
            }

            task.run();
        });
    }
}
