package camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a captured camera frame upright: rotated by the frame's rotation (the other way for the
 * front camera, whose sensor faces the user) and mirrored when asked.
 */
public class UvcCamera {

    public static Bitmap processFrame(Bitmap frame, int rotation, boolean frontCamera, boolean mirror) {
        if (frame == null) {
            return null;
        }
        if (rotation % 360 == 0 && !mirror) {
            return frame;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(frontCamera ? -rotation : rotation);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
    }
}
