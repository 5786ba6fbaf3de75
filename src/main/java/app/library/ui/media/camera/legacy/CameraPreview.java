/*
 * Drives the legacy android.hardware.Camera API. It opens the back-facing camera, shows its
 * preview in a TextureView centered inside a FrameLayout, and samples preview frames as JPEG for a
 * ready listener. Control starts in surfaceListener: once the surface exists the camera is opened,
 * set to NV21, given a preview size and started, and later size changes reconfigure and restart
 * it. Frames pass through previewCallback, which drops most of them and hands the rest via
 * TaskRunner to compressFrame, which encodes them and calls readyListener.onFrame. takePicture and
 * the scheduled autofocus share the capturing flag, so autofocus is skipped while a capture runs.
 */
package app.library.ui.media.camera.legacy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import annotation.Rotation;
import cameraapi.AdLoader;
import cameraapi.DotAnimator;
import cameraapi.TaskRunner;

@Deprecated
public class CameraPreview implements AdLoader {

    private final Context context;
    private final PreviewView previewView;
    private final int idleState;
    private final int cameraState;

    private DotAnimator statusListener;
    private ReadyListener readyListener;
    /**
     * Set by configurePreview; compressFrame ignores frames while this is still null.
     */
    private Camera.Size previewSize;
    private Camera camera;
    private Camera.Parameters parameters;
    /**
     * Rectangle, in PreviewView coordinates, where the TextureView is laid out; updateBounds edits
     * it in place and getPreviewRect returns this same object.
     */
    private Rect previewBounds = new Rect();
    private View displayView;

    private int frameCounter;
    /**
     * Only 0, 90 and 270 are mapped by the switches below; any other value takes each switch's
     * default branch.
     */
    private int displayRotation = 0;
    /**
     * Stays 0 when no back-facing camera exists; with several, the last back-facing index found
     * wins.
     */
    private int defaultCameraId = 0;
    private int displayOrientation = 0;
    /**
     * Allocated lazily in setupPreviewCallback and set back to null in stop, so the next setup
     * allocates it again.
     */
    private byte[] callbackBuffer;
    /**
     * Starts at 0 (off), so calling setFlashMode(0) before any other mode returns early and does
     * nothing.
     */
    private int flashMode;
    /**
     * Becomes 1 only in setReadyListener; until then setupPreviewCallback and
     * detachPreviewCallback leave the camera's preview callback alone.
     */
    private int readyState = 0;

    /**
     * Read here to drop frames; isFrameBusy exposes the same instance so other code can set it.
     */
    private AtomicBoolean frameBusy = new AtomicBoolean(false);
    /**
     * True from just before a picture is requested until its JPEG callback; it blocks repeat
     * captures and autofocus.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);
    private SurfaceTexture surfaceTexture;
    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, final Camera camera) {
            // The whole frame is dropped while frameBusy is set.
            if (frameBusy.get()) {
                return;
            }
            // 每5帧处理一次
            if (nextFrameCount(CameraPreview.this) % 5 != 0) {
                return;
            }
            // 仅处理完整的NV21帧
            if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) {
                // NV21 uses 12 bits per pixel, so a 640x480 preview needs 640*480*1.5 = 460800
                // bytes; frames of any other length stop here.
                return;
            }
            // The shared buffer goes back to the camera before encoding is dispatched.
            camera.addCallbackBuffer(callbackBuffer);
            // JPEG encoding is handed to TaskRunner.execute instead of being done in the callback
            // itself.
            TaskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    dispatchFrame(CameraPreview.this, data);
                }
            });
        }
    };
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The surface must be stored first, because openCameraDevice binds the camera to
            // surfaceTexture.
            setSurfaceTexture(CameraPreview.this, surface);
            reopenCamera(CameraPreview.this);
        }

        @Override 
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // configurePreview stops the preview to apply the new size, so the camera is started
            // again and the callback registered again afterwards.
            refreshPreviewSize(CameraPreview.this, previewView.getWidth(), previewView.getHeight());
            restartCamera(CameraPreview.this, false);
            refreshPreviewCallback(CameraPreview.this);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells TextureView that this listener takes over releasing the
            // SurfaceTexture.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Runs on each texture update, so the buffer and callback are registered again once
            // readyState is 1.
            refreshPreviewCallback(CameraPreview.this);
        }
    };
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Areas are multiplied as long so large sizes cannot overflow int. For example,
            // 1920x1080 (2073600) against 1280x720 (921600) gives 1.
            return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
        }
    };

    /**
     * These static helpers give the anonymous and inner classes access to private members through
     * an explicit instance.
     */
    public static void dispatchFrame(CameraPreview cameraPreview, byte[] data) {
        cameraPreview.compressFrame(data);
    }

    public static AtomicBoolean getFrameBusy(CameraPreview cameraPreview) {
        return cameraPreview.frameBusy;
    }

    public static int getDisplayOrientation(CameraPreview cameraPreview) {
        return cameraPreview.displayOrientation;
    }

    public static SurfaceTexture setSurfaceTexture(CameraPreview cameraPreview, SurfaceTexture surface) {
        cameraPreview.surfaceTexture = surface;
        return cameraPreview.surfaceTexture;
    }

    public static void reopenCamera(CameraPreview cameraPreview) {
        cameraPreview.openCameraDevice();
    }

    public static void refreshPreviewSize(CameraPreview cameraPreview, int width, int height) {
        cameraPreview.configurePreview(width, height);
    }

    public static void restartCamera(CameraPreview cameraPreview, boolean startMinor) {
        cameraPreview.startCamera(startMinor);
    }

    public static void refreshPreviewCallback(CameraPreview cameraPreview) {
        cameraPreview.setupPreviewCallback();
    }

    public static int nextFrameCount(CameraPreview cameraPreview) {
        // Post-increment returns the old value, so frames 0, 5, 10 and so on pass the
        // every-fifth-frame test.
        final int count = cameraPreview.frameCounter ++;
        return count;
    }

    public static Camera getCamera(CameraPreview cameraPreview) {
        return cameraPreview.camera;
    }

    public static AtomicBoolean getCapturing(CameraPreview cameraPreview) {
        return cameraPreview.capturing;
    }

    public static Camera.Parameters getParameters(CameraPreview cameraPreview) {
        return cameraPreview.parameters;
    }

    public static byte[] getCallbackBuffer(CameraPreview cameraPreview) {
        return cameraPreview.callbackBuffer;
    }

    public static PreviewView getPreviewView(CameraPreview cameraPreview) {
        return cameraPreview.previewView;
    }

    public static Rect getPreviewBounds(CameraPreview cameraPreview) {
        return cameraPreview.previewBounds;
    }

    /**
     * Only the views are built here; the camera opens once the TextureView's surface becomes
     * available.
     */
    public CameraPreview(Context context) {
        this.idleState = 0;
        this.cameraState = 1;
        this.context = context;
        this.previewView = new PreviewView(context);
        initPreview();
    }

    private void initPreview() {
        createPreviewView();
    }

    private void openCameraDevice() {
        // Opens a camera only if none is held and reads parameters only once, then sets the size,
        // binds the texture, registers the callback and starts the preview. An IOException from
        // setPreviewTexture skips the last two steps.
        try {
            if (camera == null) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                // Every camera is checked, and each back-facing match overwrites defaultCameraId.
                for (int i = 0; i < Camera.getNumberOfCameras(); i ++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        defaultCameraId = i;
                    }
                }
                try {
                    camera = Camera.open(defaultCameraId);
                } catch (Throwable e) {
                    // When opening fails, statusListener.onError is called and nothing is
                    // configured.
                    e.printStackTrace();
                    if (statusListener != null) {
                        statusListener.onError();
                    }
                    return;
                }
            }
            // stop clears camera but not parameters, so NV21 and any flash or picture settings
            // carry over to the next open.
            if (parameters == null) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            // configurePreview does nothing while the view width is still 0.
            configurePreview(previewView.getWidth(), previewView.getHeight());
            camera.setPreviewTexture(surfaceTexture);
            setupPreviewCallback();
            startCamera(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * canCallback only decides whether a missing CAMERA permission is reported: ensureStarted
     * passes true, and start and internal restarts pass false. With no camera this re-enters
     * openCameraDevice, which ends by calling back here with the camera set.
     */
    private void startCamera(boolean canCallback) {
        // 检查权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (canCallback && statusListener != null) {
                statusListener.onError();
            }
            return;
        }
        // 为空则打开摄像头, 否则开始预览
        if (camera == null) {
            openCameraDevice();
        } else {
            camera.startPreview();
            requestAutoFocus();
        }
    }

    private void stopPreviewing() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void cancelFocus() {
        // Expects a non-null camera; takePicture reaches this only after camera.setParameters has
        // succeeded.
        camera.cancelAutoFocus();
        TaskRunner.cancel();
    }

    @Override
    public void resume() {
        // Clearing the flag here keeps a capture left unfinished before pause from blocking
        // takePicture and autofocus.
        capturing.set(false);
        if (camera == null) {
            // With no camera, a new TextureView replaces the old one; its listener opens the
            // camera once its surface is ready.
            initPreview();
        } else {
            PreviewView.getTextureView(previewView).setSurfaceTextureListener(surfaceListener);
            // An already available surface won't fire onSurfaceTextureAvailable again, so the
            // preview is started directly.
            if (PreviewView.getTextureView(previewView).isAvailable()) {
                startCamera(false);
            }
        }
    }

    @Override
    public void pause() {
        if (camera != null) {
            stopPreviewing();
        }
        // Goes through setFlashMode, so parameters change only when the mode was not already off.
        setFlashMode(0);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void start() {
        this.startCamera(false);
    }

    @Override
    public void stop() {
        // Releases the camera but keeps parameters and previewSize; the buffer is dropped and
        // rebuilt on the next setup.
        if (camera != null) {
            // 清除回调
            camera.setPreviewCallback(null);
            // 停止预览
            stopPreviewing();
            camera.release();
            camera = null;
            callbackBuffer = null;
        }
    }

    @Override
    public void ensureStarted() {
        this.startCamera(true);
    }

    @Override
    public void setFlashMode(@FlashMode int flashMode) {
        // An unchanged mode returns before the parameters are applied again.
        if (this.flashMode == flashMode) {
            return;
        }
        this.flashMode = flashMode;
        applyFlashMode(flashMode);
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setDisplayRotation(@Rotation int rotation) {
        displayRotation = rotation;
        // Java matches the cases before default, whatever the written order. The map is 0 to 90,
        // 90 to 0, 270 to 180, and anything else (180 too) to 0.
        switch (displayRotation) {
            default:
                displayOrientation = 0;
                break;
            case 0:
                displayOrientation = 90;
                break;
            case 90:
                displayOrientation = 0;
                break;
            case 270:
                displayOrientation = 180;
                break;
        }
        // A new layout pass lets the view re-fit itself.
        previewView.requestLayout();
    }

    @Override
    public Rect getPreviewRect() {
        return previewBounds;
    }

    @Override
    public void setStatusListener(DotAnimator statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public void setReadyListener(ReadyListener readyListener) {
        // readyState becomes 1 even when the listener given is null.
        this.readyState = 1;
        this.readyListener = readyListener;
    }

    @Override
    public void takePicture(final PictureListener listener) {
        // A second call during a capture is ignored.
        if (capturing.get()) {
            return;
        }
        // JPEG rotation follows the same map as displayOrientation for 0, 90 and 270; other values
        // keep whatever rotation was set before.
        switch (displayRotation) {
            case 0:
                parameters.setRotation(90);
                break;
            case 90:
                parameters.setRotation(0);
                break;
            default:
                break;
            case 270:
                parameters.setRotation(180);
                break;
        }
        try {
            // The picture size is picked by the same rule as the preview size, against the
            // TextureView's dimensions.
            Camera.Size size = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);
            // capturing is set only after setParameters has succeeded.
            capturing.set(true);
            cancelFocus();
            TaskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    // Only the JPEG callback is given; shutter and raw callbacks are null. After
                    // the photo the preview starts again, then capturing is cleared, then the
                    // listener gets the bytes with displayOrientation.
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            restartCamera(CameraPreview.this, false);
                            capturing.set(false);
                            if (listener != null) {
                                listener.onPictureTaken(data, getDisplayOrientation(CameraPreview.this), false);
                            }
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            // A RuntimeException thrown in this method, such as from setParameters, restarts the
            // preview and clears capturing so later captures aren't blocked.
            e.printStackTrace();
            this.startCamera(false);
            capturing.set(false);
        }
    }

    @Override
    public View getDisplayView() {
        return displayView;
    }

    @Override
    public AtomicBoolean isFrameBusy() {
        return this.frameBusy;
    }

    public int getOrientation() {
        return this.displayOrientation;
    }

    private void configurePreview(int width, int height) {
        // Needs parameters, camera and a positive width; otherwise nothing changes.
        if (parameters != null && camera != null && width > 0) {
            Camera.Size size = chooseOptimalSize(camera.getParameters().getSupportedPreviewSizes());
            previewSize = size;
            parameters.setPreviewSize(size.width, size.height);
            // Width over height of the chosen size; for 1280x720 that is about 1.78, and
            // PreviewView re-fits its bounds to it.
            previewView.setAspectRatio((1F * previewSize.width / previewSize.height));
            camera.setDisplayOrientation(computeDisplayOrientation());
            // The preview is stopped before setParameters, and callers start it again afterwards.
            stopPreviewing();
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }

        }
    }

    private void setupPreviewCallback() {
        if (callbackBuffer == null) {
            // Sized from displayView at NV21's 12 bits per pixel: a 1080x1920 view gives
            // 1080*1920*12/8 = 3110400 bytes. displayView is set in the constructor through
            // createPreviewView.
            callbackBuffer = new byte[displayView.getWidth() * displayView.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        if (camera != null && readyState == 1) {
            camera.addCallbackBuffer(callbackBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Called when onFrame returns 0; it clears the callback and stops the preview until something
     * registers the callback again.
     */
    private void detachPreviewCallback() {
        if (camera != null && this.readyState == 1) {
            camera.setPreviewCallback(null);
            stopPreviewing();
        }
    }

    private int computeDisplayOrientation() {
        // 90 maps to 0 and 270 to 180; 0, 180 and any other value give 90.
        switch (displayRotation) {
            default:
                return 90;
            case 90:
                return 0;
            case 270:
                return 180;
        }
    }

    private void createPreviewView() {
        // A new TextureView is made on each call and replaces any earlier child in PreviewView.
        final TextureView textureMm3u8Preview = new TextureView(context);
        PreviewView.setTextureView(previewView, textureMm3u8Preview);
        previewView.attachTexture(textureMm3u8Preview);
        displayView = previewView;
        textureMm3u8Preview.setSurfaceTextureListener(surfaceListener);
    }

    private void compressFrame(final byte[] data) {
        // Frames that arrive before a preview size exists, or after stop, are ignored.
        if (camera != null && data != null && previewSize != null) {
            YuvImage yuv = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
            ByteArrayOutputStream os = null;
            // 压缩为JPEG后交给监听器
            try {
                os = new ByteArrayOutputStream(data.length);
                // Encodes the full frame at JPEG quality 80.
                yuv.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, os);
                byte[] yuvData = os.toByteArray();
                // A return of 0 from onFrame stops further frame delivery.
                if (readyListener.onFrame(yuvData, getOrientation(), false) == 0) {
                    detachPreviewCallback();
                }
            } catch (OutOfMemoryError e) {
                // A frame that runs out of memory is dropped without being reported.
                return;
            } finally {
                try {
                    os.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    private void requestAutoFocus() {
        // The scheduled task is synchronized on this instance, skips a released camera or a
        // running capture, ignores the focus result and swallows any throwable.
        TaskRunner.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraPreview.this) {
                    if (camera != null && !capturing.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {

                                }
                            });
                        } catch (Throwable ignore) {

                        }
                    }
                }
            }
        });
    }

    private void applyFlashMode(int flashMode) {
        // Before the camera has been opened the mode is only recorded in flashMode, not applied.
        if (parameters == null) {
            return;
        }
        switch (flashMode) {
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 2:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            // Any value other than 0 or 1, as well as 2, selects auto flash.
            default:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        if (camera != null) {
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the smallest-area size that matches the view's aspect ratio, checked both as is and
     * rotated, and covers it. For a 1080x1920 view, 1920x1080 matches rotated because 1920*1080 ==
     * 1080*1920. If nothing matches, it takes the first size larger in both dimensions, else the
     * first size. With a zero width or height every size matches, so the smallest one wins.
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> sizes) {
        int w = PreviewView.getTextureView(previewView).getWidth();
        int h = PreviewView.getTextureView(previewView).getHeight();
        Camera.Size optimalSize = sizes.get(0);
        List<Camera.Size> candidates = new ArrayList<>();
        for (Camera.Size size : sizes) {
            if (size.width >= w && size.height >= h && size.width * h == size.height * w) {
                candidates.add(size);
            } else if (size.height >= w && size.width >= h && size.width * w == size.height * h) {
                candidates.add(size);
            }
        }
        if (!candidates.isEmpty()) {
            return Collections.min(candidates, sizeComparator);
        }
        for (Camera.Size size : sizes) {
            if (size.width > w && size.height > h) {
                return size;
            }
        }
        return optimalSize;
    }

    /**
     * FrameLayout that lays its single TextureView out at previewBounds instead of its full size;
     * aspectRatio starts at 0.75.
     */
    public class PreviewView extends FrameLayout {
        private TextureView textureView;
        private float aspectRatio = 0.75F;

        public PreviewView(Context context) {
            super(context);
        }

        // 修改显示区域
        private void updateBounds(int pw, int ph) {
            // The rectangle is fitted on the shorter side, then centered. For a 1080x1920 view at
            // 0.75, w=1080, h=810 and top=(1920-810)/2=555.
            int w;
            int h;
            if (pw < ph) {
                w = pw;
                h = (int) (pw * aspectRatio);
            } else {
                h = ph;
                w = (int) (ph * aspectRatio);
            }
            final int left = (getWidth() - w) / 2;
            final int top = (getHeight() - h) / 2;
            // Writes into the shared previewBounds, the same Rect that getPreviewRect returns.
            getPreviewBounds(CameraPreview.this).left = left;
            getPreviewBounds(CameraPreview.this).top = top;
            getPreviewBounds(CameraPreview.this).right = left + w;
            getPreviewBounds(CameraPreview.this).bottom = top + h;
        }

        public static TextureView setTextureView(PreviewView previewView, TextureView textureView) {
            previewView.textureView = textureView;
            return previewView.textureView;
        }

        public static TextureView getTextureView(PreviewView previewView) {
            return previewView.textureView;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Overrides FrameLayout's default placement by putting the TextureView at
            // previewBounds.
            textureView.layout(getPreviewBounds(CameraPreview.this).left, getPreviewBounds(CameraPreview.this).top, getPreviewBounds(CameraPreview.this).right, getPreviewBounds(CameraPreview.this).bottom);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Bounds are recomputed on each size change, so the next layout uses them.
            updateBounds(w, h);
        }

        public void attachTexture(TextureView textureView) {
            this.textureView = textureView;
            // Removing earlier children keeps only one TextureView attached.
            removeAllViews();
            addView(textureView);
        }

        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            // The layout is requested first, but bounds are updated at once from the current size;
            // the next layout pass applies them.
            requestLayout();
            updateBounds(getWidth(), getHeight());
        }

    }

}
