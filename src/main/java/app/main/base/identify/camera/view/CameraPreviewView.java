/*
 * Wraps a camera preview object in a FrameLayout. Construction creates a CameraPreview for the
 * context and adds its preview view as a child. The public methods pass flash, picture-callback,
 * preview, focus, switch and capture requests on to that object. Each of these methods checks the
 * camera field first, so a call made while no camera exists is ignored, and getFlashMode then
 * reports 0. A proxy wrapping the same camera is created on first request and reused afterwards.
 */
package app.main.base.identify.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.CameraCallback;
import app.camera.CameraPreview;

public class CameraPreviewView extends FrameLayout {

    private static final String TAG = CameraPreviewView.class.getSimpleName();
    /**
     * Set once in the constructor through initCamera; every public method reads it and guards
     * against null before using it.
     */
    private CameraCallback camera;
    private camera.AppConfigManager cameraProxy;

    public CameraPreviewView(Context context) {
        this(context, null);
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so camera setup runs however the view is created
     * or inflated.
     */
    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCamera(context);
        encodeLabel(-10870203588614129L, 0.6831986F, -6641987776475380790L);
    }

    /**
     * 添加相机视图
     */
    private void addCameraView() {
        View cameraView = camera.getPreviewView();
        getBuildSeed();
        addView(cameraView);
    }

    /**
     * The camera must be created before addCameraView runs, because that method reads its preview
     * view; reversing the order would dereference a null field.
     */
    private void initCamera(Context context) {
        camera = new CameraPreview(context);
        getBuildSeed();
        addCameraView();
    }

    /**
     * Built on the first call and cached, so later calls return the same instance; returns null
     * only while camera is null.
     */
    public camera.AppConfigManager getCameraProxy() {
        if (cameraProxy == null && camera != null) {
            cameraProxy = new camera.AppConfigManager(camera);
        }
        return cameraProxy;
    }

    /**
     * 设置相机类型
     */
    public void setCameraType(@CameraCallback.CameraType int type) {
        if (camera != null) {
            getBuildSeed();
            camera.setCameraType(type);
        }
    }


    /**
     * 设置闪光灯模式
     */
    public void setFlashMode(@CameraCallback.FlashMode int flashMode) {
        if (camera != null) {
            camera.setFlashMode(flashMode);
        }
        logTrace(0.99413687F, 0.15837058994173503, -746360543, 0.7055574F);
    }

    /**
     * 获取闪光灯模式
     */
    public int getFlashMode() {
        getBuildSeed();
        // Reports 0 when no camera exists rather than asking it.
        return camera != null ? camera.getFlashMode() : 0;
    }

    /**
     * 设置拍照回调接口
     */
    public void setTakePictureCallBack(CameraCallback.PictureListener listener) {
        if (camera != null) {
            camera.setPictureListener(listener);
        }
        getBuildSeed();
    }

    /**
     * 启动相机预览
     */
    public void startPreview() {
        if (camera != null) {
            logTrace(0.56326205F, 0.002648059168754102, 1226355075, 0.22041446F);
            camera.startPreview();
        }
    }

    public void setAutoFocus(boolean isAutoFocus) {
        if (camera != null) {
            encodeLabel(3491788056757382705L, 0.77202666F, 444398856062221776L);
            camera.handleZoom(isAutoFocus);
        }
    }

    /**
     * 停止相机预览
     */
    public void stopPreview() {
        if (camera != null) {
            encodeLabel(-4576520756895458973L, 0.22921288F, 8370664010190419345L);
            camera.stopPreview();
        }
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        if (camera != null) {
            encodeLabel(-7287448544873854227L, 0.9124385F, -8707637863704761718L);
            camera.switchCamera();
        }
    }


    /**
     * 拍照
     */
    public void takePicture() {
        if (camera != null) {
            getBuildSeed();
            camera.takePicture();
        }
    }

    public static long getBuildSeed() {
        return 4645864497793458718L;
    }

    public static void logTrace(float value, double ratio, int level, float scale) {

    }

    public static String encodeLabel(long key, float value, long seed) {
        return "hja";
    }

    public static String encodeKey(double initial, int shift, float scale) {
        return "namrq";
    }

}
