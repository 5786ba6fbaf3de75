// Stand-in for the camera library's preview interface that
// app/library/ui/media/camera/legacy/CameraPreview implements (the members it overrides).
package cameraapi;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public interface AdLoader {

    /** Flash setting: 0 off, 1 torch, 2 auto (CameraPreview.applyFlashMode). */
    @interface FlashMode {
    }

    /** Gets preview frames (NV21 data); CameraPreview looks at the returned code (0 = frame used). */
    interface ReadyListener {
        int onFrame(byte[] data, int orientation, boolean mirrored);
    }

    /** Gets the JPEG data of a taken picture. */
    interface PictureListener {
        void onPictureTaken(byte[] data, int orientation, boolean mirrored);
    }

    void resume();

    void pause();

    void onAttach();

    void onDetach();

    void start();

    void stop();

    void ensureStarted();

    void setFlashMode(@FlashMode int flashMode);

    int getFlashMode();

    void setDisplayRotation(int rotation);

    Rect getPreviewRect();

    void setStatusListener(DotAnimator statusListener);

    void setReadyListener(ReadyListener readyListener);

    void takePicture(PictureListener listener);

    View getDisplayView();

    AtomicBoolean isFrameBusy();
}
