/*
 * Fluent builder that collects a model info, encoder, decoder, transport, logger and clock, then
 * passes itself to ModelRunner. ModelRunner reads the stored values back through the static
 * accessors. Each setter stores its argument and returns the same builder so calls can be chained.
 * Nothing is validated, so a part that is never set stays null.
 */
package app.mlkit;

import com.google.android.gms.internal.mlkit_common.zzie;

public final class ModelRequestBuilder {
    private zzie modelInfo;
    private Encoder encoder;
    private Decoder decoder;
    private Transport transport;
    private Logger logger;
    private Clock clock;

    public final ModelRequestBuilder setModelInfo(zzie modelInfo) {
        this.modelInfo = modelInfo;
        return this;
    }

    public final ModelRequestBuilder setEncoder(Encoder encoder) {
        this.encoder = encoder;
        return this;
    }

    public final ModelRequestBuilder setDecoder(Decoder decoder) {
        this.decoder = decoder;
        return this;
    }

    public final ModelRequestBuilder setTransport(Transport transport) {
        this.transport = transport;
        return this;
    }

    public final ModelRequestBuilder setLogger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public final ModelRequestBuilder setClock(Clock clock) {
        this.clock = clock;
        return this;
    }

    /**
     * Passes this builder itself, plus a null second argument, to the runner; the runner gets its
     * parts through the static accessors below.
     */
    public final ModelRunner build() {
        return new ModelRunner(this, null);
    }

    /**
     * The static accessors expose the private fields to other classes without instance getters;
     * each returns the stored value, or null if the matching setter was never called.
     */
    public static Encoder getEncoder(ModelRequestBuilder builder) {
        return builder.encoder;
    }

    public static zzie getModelInfo(ModelRequestBuilder builder) {
        return builder.modelInfo;
    }

    public static Transport getTransport(ModelRequestBuilder builder) {
        return builder.transport;
    }

    public static Decoder getDecoder(ModelRequestBuilder builder) {
        return builder.decoder;
    }

    public static Logger getLogger(ModelRequestBuilder builder) {
        return builder.logger;
    }

    public static Clock getClock(ModelRequestBuilder builder) {
        return builder.clock;
    }
}
