// Stand-in for the camera library's status listener that CameraPreview tells when the camera can't
// be started (no permission).
package cameraapi;

public interface DotAnimator {
    void onError();
}
