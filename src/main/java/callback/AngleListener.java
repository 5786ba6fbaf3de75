package callback;

/**
 * Reports the value a gauge view measures (an angle in degrees, or a ruler length in millimetres).
 */
public interface AngleListener {
    void onValueChanged(float value);
}
