// Stand-in for the vision library's coordinate helper that app/barcode/Barcode uses to map a code's
// box and corner points through a matrix, in place.
package app.vision;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

public final class AdConfig2 {
    private AdConfig2() {
    }

    public static void transformRect(Rect rect, Matrix matrix) {
        RectF mapped = new RectF(rect);
        matrix.mapRect(mapped);
        rect.set((int) mapped.left, (int) mapped.top, (int) mapped.right, (int) mapped.bottom);
    }

    public static void transformPoints(Point[] points, Matrix matrix) {
        float[] xy = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            xy[2 * i] = points[i].x;
            xy[2 * i + 1] = points[i].y;
        }
        matrix.mapPoints(xy);
        for (int i = 0; i < points.length; i++) {
            points[i].set((int) xy[2 * i], (int) xy[2 * i + 1]);
        }
    }
}
