package app.anim.parser;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one value from JSON, with coordinates multiplied by the given scale.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
