package app.anim.parser;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;

import okio.Buffer;

/**
 * Hands the next JSON value of an Android JsonReader to Lottie's parsers, which read only Lottie's
 * own JsonReader: the value is copied whole and the Android reader moves past it.
 */
public final class LottieJsonReaders {

    private LottieJsonReaders() {
    }

    public static com.airbnb.lottie.parser.moshi.JsonReader nextValue(JsonReader reader) throws IOException {
        StringWriter text = new StringWriter();
        JsonWriter writer = new JsonWriter(text);
        copy(reader, writer);
        writer.flush();
        return com.airbnb.lottie.parser.moshi.JsonReader.of(new Buffer().writeUtf8(text.toString()));
    }

    private static void copy(JsonReader reader, JsonWriter writer) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                reader.beginArray();
                writer.beginArray();
                while (reader.hasNext()) {
                    copy(reader, writer);
                }
                reader.endArray();
                writer.endArray();
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                writer.beginObject();
                while (reader.hasNext()) {
                    writer.name(reader.nextName());
                    copy(reader, writer);
                }
                reader.endObject();
                writer.endObject();
                break;
            case NUMBER:
                writer.value(new BigDecimal(reader.nextString()));
                break;
            case BOOLEAN:
                writer.value(reader.nextBoolean());
                break;
            case NULL:
                reader.nextNull();
                writer.nullValue();
                break;
            default:
                writer.value(reader.nextString());
        }
    }
}
