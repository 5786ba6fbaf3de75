package param;

import engine.AnimConfig;

/**
 * A numeric engine parameter read from a layout attribute: the attribute's number, or the default
 * when the attribute is missing or not a number. Changes are reported to the listener.
 */
public class BrushParam {
    public interface ParamListener {
        void onParamChanged(String name, float value);
    }

    private final String name;
    private final ParamListener listener;
    private float value;

    public BrushParam(AnimConfig engine, String name, String text, float defaultValue, ParamListener listener,
                      boolean notifyOnChange) {
        this.name = name;
        this.listener = notifyOnChange ? listener : null;
        float parsed = defaultValue;
        if (text != null) {
            try {
                parsed = Float.parseFloat(text.trim());
            } catch (NumberFormatException e) {
                parsed = defaultValue;
            }
        }
        this.value = parsed;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        if (listener != null) {
            listener.onParamChanged(name, value);
        }
    }
}
