package app.camera;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A camera that shows its preview in a view and takes pictures (CameraPreview is the Camera2 one).
 */
public interface CameraCallback {

    /** 0 back, 1 front, 2 external. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    @interface CameraType {
    }

    /** 0 off, 1 torch, 2 auto. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    @interface FlashMode {
    }

    interface PictureListener {
        void onPictureTaken(Bitmap bitmap, int rotation);
    }

    interface PermissionListener {
        void onPermissionDenied();
    }

    /** Preview frames; no frame is delivered yet. */
    interface FrameListener {
    }

    View getPreviewView();

    void setCameraType(@CameraType int type);

    void setFlashMode(@FlashMode int mode);

    int getFlashMode();

    void setPictureListener(PictureListener listener);

    void onPause();

    void setFrameListener(FrameListener listener);

    void handleZoom(boolean zoomIn);

    void startPreview();

    void stopPreview();

    void switchCamera();

    void takePicture();
}
