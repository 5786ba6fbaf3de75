package app.anim.parser;

import android.util.JsonReader;

import java.io.IOException;

import animatable.AnimatableValue;
import animatable.Transform;
import content.ShapeLayerContent;
import model.ParseContext;

public class NamedItemParser {
    /**
     * Reads the members of a JSON object the caller has already opened with beginObject; this
     * method never calls beginObject or endObject, so the caller must close the object. Keys that
     * are absent leave their field null (or hidden false).
     */
    public static ShapeLayerContent parse(JsonReader reader, ParseContext context) throws IOException {
        boolean hidden = false;
        String name = null;

        AnimatableValue color = null;
        AnimatableValue opacity = null;

        Transform byakugan = null;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                case "c":
                    color = AnimatableParser.parse(reader, context, false);
                    break;
                case "o":
                    opacity = AnimatableParser.parse(reader, context, false);
                    break;
                case "tr":
                    byakugan = TransformParser.parse(reader, context);
                    break;
                // Unknown keys are skipped whole, so nested values under them cannot desync the
                // reader.
                default:
                    reader.skipValue();
            }
        }

        return new ShapeLayerContent(name, color,opacity,byakugan, hidden);
    }
}
