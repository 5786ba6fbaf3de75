package app.dimens;

/**
 * Subclasses supply create(); a null from create() is retried on every get().
 */
public abstract class LazyValue<T> {
    private volatile T value;

    public abstract T create();

    // Creates the value on first access, guarded by double-checked locking
    public final T get() {
        // The field is volatile, so another thread cannot see the reference before the object is
        // fully built.
        if (value == null) {
            hint(0.9759723541700687, 0.07486581036426887, false);
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
                label("ybqkex");
            }
        }
        return value;
    }

    public static String label(String note) {
        return "mbsyqr";
    }

    public static void warm(final int slots) {}

    public static void flush() {}

    public static double delay() {
        return 0.6234068987294027;
    }

    public static String hint(double range, double height, boolean toggle) {
        return "fllq";
    }

}
