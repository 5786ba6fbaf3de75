package camera;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.camera.CameraCallback;
import app.camera.CameraPreview;

/**
 * Camera proxy of the thermal screen: a capture request takes one picture from the preview camera
 * and hands it to the data listener as JPEG bytes with its rotation.
 */
public class AppConfigManager {

    private final CameraCallback camera;
    private ViewInfoSource dataListener;

    public AppConfigManager(CameraCallback camera) {
        this.camera = camera;
        // The picture arrives already turned upright (and mirrored for the front camera), so the
        // rotation passed on is 0.
        camera.setPictureListener((bitmap, rotation) -> {
            if (dataListener == null || bitmap == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            dataListener.onFrameReceived(out.toByteArray(), 0);
        });
    }

    public void setDataListener(ViewInfoSource listener) {
        this.dataListener = listener;
    }

    /** Takes the next picture, which goes to the data listener. */
    public void resetCapture() {
        camera.takePicture();
    }

    public void pauseCamera() {
        camera.stopPreview();
    }

    public boolean isFrontCamera() {
        return camera instanceof CameraPreview && ((CameraPreview) camera).getCameraType() == 1;
    }

    public interface ViewInfoSource {
        void onFrameReceived(byte[] data, int rotation);
    }
}
