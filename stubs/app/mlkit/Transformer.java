// Stand-in for ML Kit common's payload transformer for the firebase logging transport (not on the
// host); a type with its one instance.
package app.mlkit;

public final class Transformer {
    public static final Transformer INSTANCE = new Transformer();

    private Transformer() {
    }
}
