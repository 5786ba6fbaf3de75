// Stand-in for ML Kit common's logger lookup (not on the host): one logger per library name.
package app.mlkit;

public final class LoggerFactory {

    public static MlLogger create(String library) {
        return new MlLogger(library);
    }
}
