/*
 * Turns one shape JSON object into ShapeData: a start point, a closed flag and a list of cubic
 * curves. The "v" list gives the vertices, and the "o" and "i" lists give offsets that become
 * absolute control points once added to a vertex. Each curve runs from one vertex to the next. A
 * closed shape gets one extra curve back to the first vertex.
 */
package app.anim.parser;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

/**
 * Parses shape point data from JSON into a path of cubic curves.
 */
public class ShapeDataParser implements ValueParser<ShapeData> {

    /**
     * Shared instance; the private constructor leaves this as the only one.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    private ShapeDataParser() {
    }

    public ShapeData parseShape(JsonReader reader, float scale) throws IOException {
        boolean closed = false;
        List<PointF> pointsA = null;
        List<PointF> pointsB = null;
        List<PointF> pointsC = null;

        // The object may come wrapped in a one-element array, so the bracket is consumed only when
        // present.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "c":
                    closed = reader.nextBoolean();
                    break;
                case "v":
                    pointsA = PointListParser.parse(reader, scale);
                    break;
                case "i":
                    pointsB = PointListParser.parse(reader, scale);
                    break;
                case "o":
                    pointsC = PointListParser.parse(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (reader.peek() == JsonToken.END_ARRAY) {
            reader.endArray();
        }

        // All three lists are required; a missing key fails the whole shape rather than producing
        // partial data.
        if (pointsA == null || pointsB == null || pointsC == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // An empty vertex list yields an open shape at the origin with no curves, even when "c"
        // was true.
        if (pointsA.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }

        int length = pointsA.size();
        PointF initialPoint = pointsA.get(0);
        List<CubicCurveData> curves = new ArrayList<>(length);

        // The "o" and "i" lists must hold at least as many points as "v", or get throws
        // IndexOutOfBoundsException. With vertices (0,0),(10,0), "o"[0]=(2,0) and "i"[1]=(-2,0),
        // the curve has control points (2,0) and (8,0) and ends at (10,0).
        for (int i = 1; i < length; i++) {
            PointF vertex = pointsA.get(i);
            PointF previousVertex = pointsA.get(i - 1);

            PointF cp1 = pointsC.get(i - 1);
            PointF cp2 = pointsB.get(i);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);


            curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
        }

        // Closing curve: it leaves the last vertex using that vertex's "o" offset and enters
        // vertex 0 using "i"[0]. So n vertices give n-1 curves open and n closed.
        if (closed) {
            PointF vertex = pointsA.get(0);
            PointF previousVertex = pointsA.get(length - 1);

            PointF cp1 = pointsC.get(length - 1);
            PointF cp2 = pointsB.get(0);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);


            curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
        }

        return new ShapeData(initialPoint, closed, curves);
    }

    @Override
    public ShapeData parse(JsonReader reader, float scale) throws IOException {
        return parseShape(reader, scale);
    }
}
