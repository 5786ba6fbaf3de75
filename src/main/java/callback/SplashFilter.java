package callback;

/**
 * Decides whether a splash may be shown for the given launch source.
 */
public interface SplashFilter {
    boolean allows(String from);
}
