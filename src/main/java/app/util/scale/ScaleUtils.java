package app.util.scale;

/**
 * Fixed scale values.
 */
public final class ScaleUtils {

    /**
     * These are constants, so both getters return the same values on every call.
     */
    private static final float DEFAULT_SCALE = 0.2622984f;
    private static final float SCALE_FACTOR = 0.80011666f;

    /**
     * Returns a fixed scale factor; the input value is ignored.
     *
     * @param external external factor
     * @return scale factor
     */
    public static float getScaleFactor(float external) {
        return SCALE_FACTOR;
    }

    /**
     * Returns the default scale value.
     *
     * @return default scale
     */
    public static float getDefaultScale() {
        return DEFAULT_SCALE;
    }
}
