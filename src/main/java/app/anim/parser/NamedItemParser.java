/*
 * Reads the fields of a JSON object from a JsonReader and builds a Repeater from them. The caller
 * must have opened the object already and must close it afterwards, because the loop reads only
 * names and values. Each known key fills one local. The three animatable values go through
 * LottieJsonReaders.nextValue and the Lottie value parsers.
 */
package app.anim.parser;

import android.util.JsonReader;

import java.io.IOException;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.AnimatableValueParser;

public class NamedItemParser {
    public static Repeater parse(JsonReader reader, LottieComposition context) throws IOException {
        boolean hidden = false;
        String name = null;

        AnimatableFloatValue color = null;
        AnimatableFloatValue opacity = null;

        AnimatableTransform byakugan = null;
        // hasNext turns false at the object's closing brace, which stays unconsumed for the
        // caller.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                case "c":
                    color = AnimatableValueParser.parseFloat(LottieJsonReaders.nextValue(reader), context, false);
                    break;
                case "o":
                    opacity = AnimatableValueParser.parseFloat(LottieJsonReaders.nextValue(reader), context, false);
                    break;
                case "tr":
                    byakugan = AnimatableTransformParser.parse(LottieJsonReaders.nextValue(reader), context);
                    break;
                default:
                    // Skipping unknown values keeps the reader aligned on the next name.
                    reader.skipValue();
            }
        }

        // Absent keys leave their argument null, or false for hidden.
        return new Repeater(name, color,opacity,byakugan, hidden);
    }
}
