package app.util5;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory hand-over of objects between screens (a result bean, a bitmap, a list) under a string
 * key. Nothing is written to disk, so values live as long as the process.
 */
public class ValueStore {
    private static final ValueStore INSTANCE = new ValueStore();

    private final Map<String, Object> values = new HashMap<>();

    private ValueStore() {
    }

    public static ValueStore getInstance() {
        return INSTANCE;
    }

    /** A null value removes the key. */
    public synchronized void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /** Returns null for a key that was never put or was removed. */
    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}
