// Stand-in for ML Kit common's internal log event that app/mlkit/ModelRequestBuilder builds (not on
// the host): it keeps the builder it was made from.
package app.mlkit;

public final class ModelRunner {
    private final ModelRequestBuilder builder;

    public ModelRunner(ModelRequestBuilder builder, Object unused) {
        this.builder = builder;
    }
}
