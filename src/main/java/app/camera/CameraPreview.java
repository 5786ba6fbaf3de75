/*
 * Wraps the Android camera2 API behind a TextureView. It picks a camera by lens facing, chooses
 * capture and preview sizes, opens the device and a capture session, and keeps a repeating preview
 * request running. Control runs from startPreview to handleSurfaceAvailable, either at once or
 * when the surface arrives, then through setupCamera, openCamera and createSession, and finally,
 * once the session is configured, buildPreviewRequest and startRepeatingPreview. Flash, zoom and
 * still capture share previewRequestBuilder and captureSession, and every camera callback runs on
 * the background HandlerThread. Still frames come in as YUV through photoReader and are turned
 * into JPEG, then cropped to the on-screen transform, rotated, and mirrored for the front camera
 * before they reach the PictureListener.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import app.util5.YuvConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraPreview implements CameraCallback
{
    private static final String TAG = "\u3be9";

    private CameraManager cameraManager;

    /**
     * Filled by enumerateCameras. Only the first back-facing camera is kept, while a later front
     * or external camera overwrites an earlier one.
     */
    private String backCameraId;
    private String frontCameraId;
    private String externalCameraId;

    /**
     * 0 is back, 1 is front and 2 is external, as the branches in switchCamera and
     * computeJpegOrientation show. A new value only takes effect on the next enumerateCameras,
     * which runs from setupCamera.
     */
    @CameraType
    private int cameraType;

    /**
     * Stays null until enumerateCameras finds a camera whose facing matches cameraType, and
     * releaseCamera clears it again. While it is empty, getCharacteristics returns null, which
     * turns flash, zoom and zoom-step setup into no-ops.
     */
    private String cameraId;
    private CameraDevice cameraDevice;

    private CameraCharacteristics externalCharacteristics;
    private CameraCharacteristics backCharacteristics;
    private CameraCharacteristics frontCharacteristics;

    /**
     * previewReader is sized to previewSize and photoReader to pictureSize. Each holds a single
     * YUV image and hands it to its listener on backgroundHandler.
     */
    private ImageReader previewReader;
    private ImageReader photoReader;
    private OrientationEventListener orientationListener;

    /**
     * Created by each setupCamera call and quit in stopPreview. Device, session, capture and
     * reader callbacks are all posted to backgroundHandler.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;

    private CaptureRequest previewRequest;
    /**
     * Kept after the session starts so that setFlashMode and updateZoom can change it and rebuild
     * the repeating request without recreating the session. It is null until the first
     * onConfigured.
     */
    private CaptureRequest.Builder previewRequestBuilder = null;
    private CameraCaptureSession captureSession;

    /**
     * The last matrix applied to textureView. decodeJpeg also reads it, so that a photo is cropped
     * to the part of the frame that was visible in the preview.
     */
    private Matrix transformMatrix;

    /**
     * Wraps the TextureView's SurfaceTexture. It is always the first session output and a target
     * of every preview and still request.
     */
    private Surface previewSurface;

    private Size previewSize;
    private Size pictureSize;

    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;

    private boolean released = false;

    /**
     * 0 is off, 1 is torch and 2 is auto flash, matching the cases in applyFlashMode. Any other
     * value leaves a request's flash settings untouched.
     */
    private int flashMode = 0;

    /**
     * Sensor mounting angles in degrees, read from SENSOR_ORIENTATION. computeJpegOrientation
     * combines them with the device angle.
     */
    private int backOrientation;
    private int frontOrientation;
    private int externalOrientation;
    // 设备方向，由方向监听器更新
    private int orientation;

    private PictureListener pictureListener;

    private PermissionListener permissionListener;

    /**
     * The crop region in sensor active-array coordinates. Null means no crop is set, and
     * switchCamera resets it because a region taken from one sensor does not fit another.
     */
    private Rect zoomRect;

    // 缩放的总步数
    private final int zoomSteps = 10;
    /**
     * Ranges from 0 to zoomSteps. Each level moves every edge of the crop inward by mStepWidth or
     * mStepHeight.
     */
    private int zoomLevel = 0;

    /**
     * The inset per side for each zoom level, set by calculateZoomStep. Applying all zoomSteps
     * levels shrinks the active array to its size divided by the maximum digital zoom.
     */
    private float mStepWidth;
    private float mStepHeight;

    private Context context;

    /**
     * Fixed portrait dimensions, used by size filtering and selection. Camera sizes are landscape,
     * so they are compared against these with width and height swapped.
     */
    private final int viewWidth;
    private final int viewHeight;

    private TextureView textureView;

    /**
     * Installed by startPreview and removed by stopPreview, so surface events only drive setup
     * while the preview is wanted.
     */
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {

            handleSurfaceAvailable(width,height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            // Preview dimensions are passed swapped (height, width) to put the landscape stream in
            // portrait terms, as handleSurfaceAvailable does too.
            if(previewSize != null){

                // 若不设置会发生图像拉伸现象
                transformMatrix = computePreviewMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {

            // Returning false tells TextureView not to release the SurfaceTexture by itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

        }
    };

    /**
     * 用于拍照
     */
    private ImageReader.OnImageAvailableListener photoImageListener = new ImageReader.OnImageAvailableListener() {

        // Runs on backgroundHandler, so the YUV-to-JPEG work stays off the main thread.
        @Override
        public void onImageAvailable(ImageReader reader) {

            if(reader != null) {

                // acquireNextImage can yield null when nothing is queued. The reader holds only
                // one image, so the close below is what lets the next capture be delivered.
                Image image = reader.acquireNextImage();

                if (image != null) {

                    if(reader.getImageFormat() == ImageFormat.YUV_420_888){

                        byte[] nv21 = YuvConverter.toNv21(image);
                        // Quality 100. The result is posted to the UI thread, so pictureListener
                        // is always called on the main thread.
                        byte[] jpeg = YuvConverter.compressToJpeg2(nv21, image.getWidth(), image.getHeight(), 100);

                        ThreadUtils.runOnUiThread(()->{

                            onPhotoBytes(jpeg);
                        });
                    }

                    image.close();
                }
            }
        }

        // Orientation is computed when the bytes are delivered, so it reflects the device angle at
        // that moment. The front camera (cameraType 1) is mirrored.
        private void onPhotoBytes(byte[] bytes){

            if (pictureListener != null) {

                pictureListener.onPictureTaken(decodeJpeg(bytes,
                                                            transformMatrix,
                                                               computeJpegOrientation(),
                                                                cameraType == 1),
                                                                    computeJpegOrientation());
            }
        }
    };

    /**
     * 用于预览帧
     */
    private ImageReader.OnImageAvailableListener previewImageListener = new ImageReader.OnImageAvailableListener() {

        @Override
        public void onImageAvailable(ImageReader reader) {

            if(reader != null) {

                Image image = reader.acquireNextImage();

                if (image != null) {

                    if(reader.getImageFormat() == ImageFormat.YUV_420_888){

                        byte[] nv21 = YuvConverter.toNv21(image);
                        byte[] jpeg = YuvConverter.compressToJpeg2(nv21, image.getWidth(), image.getHeight(), 100);
                    }

                    // Every preview frame must be closed, because a reader with one buffer stalls
                    // until its image is returned.
                    image.close();
                }
            }
        }
    };

    /**
     * Attached to every repeating preview request set from setFlashMode and startRepeatingPreview.
     */
    private CaptureListener captureCallback =  new CaptureListener();

    @Override
    public View getPreviewView() {

        return textureView;
    }

    @Override
    public void setCameraType(int type) {

        cameraType = type;
    }

    @Override
    public void setFlashMode(int mode) {

        // If there are no characteristics or no flash unit, the request is dropped and flashMode
        // stays unchanged.
        CameraCharacteristics characteristics = getCharacteristics();
        if(characteristics == null){
            return;
        }

        //是否有闪光灯
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if(flashAvailable == null || !flashAvailable){
            return;
        }

        if(flashMode == mode){
            return;
        }

        flashMode = mode;
        // With no open device, the stored mode is applied later when buildPreviewRequest runs.
        if(cameraDevice == null){
            return;
        }

        try {

           // Updates the shared builder and reissues the repeating request, so the new flash
           // setting takes effect without a new session.
           applyFlashMode(flashMode, previewRequestBuilder);
           if(previewRequestBuilder != null) {

               previewRequest = previewRequestBuilder.build();
           }

           if(captureSession != null) {

               captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
           }

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setPictureListener(PictureListener listener) {

        pictureListener = listener;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void setFrameListener(FrameListener listener) {

    }

    @Override
    public void handleZoom(boolean zoomIn) {

        // zoomLevel is clamped to 0..zoomSteps. Zooming in at the maximum returns early, while
        // zooming out at 0 still reapplies the full-array crop.
        if (zoomIn){

            if (zoomLevel >= zoomSteps){

                return;

            }else {

                zoomLevel ++;
            }

        }else {

            if (zoomLevel > 0){

                zoomLevel --;
            }
        }

        updateZoom();
    }

    @Override
    public void startPreview() {

        // The orientation listener created in the constructor is only enabled here, and it is
        // disabled again in stopPreview.
        orientationListener.enable();

        // If the surface is already available, for example when switchCamera restarts the preview,
        // setup starts at once; otherwise textureListener starts it when the surface arrives.
        if(textureView.isAvailable()){

            handleSurfaceAvailable(textureView.getWidth(), textureView.getHeight());
        }

        textureView.setSurfaceTextureListener(textureListener);
    }

    @Override
    public void stopPreview() {

        orientationListener.disable();

        if(textureView != null){

            // The listener is detached before release, so a surface event cannot start setup again
            // while the camera is torn down.
            textureView.setSurfaceTextureListener(null);
        }

        releaseCamera();
        stopBackgroundThread();
    }

    private void releaseCamera(){

        // Clearing backCameraId matters because enumerateCameras only takes a back camera while
        // that id is empty; without this, a restart would never set cameraId for the back camera.
        cameraId = null;
        backCameraId = null;

        if(captureSession != null){

            // The session is closed before the device, and the readers whose surfaces it used are
            // closed after both.
            captureSession.close();
            captureSession = null;
        }

        if(cameraDevice != null){

            cameraDevice.close();
            cameraDevice = null;
        }

        if(previewReader != null){

            previewReader.close();
            previewReader = null;
        }

        if(photoReader != null){

            photoReader.close();
            photoReader = null;
        }
    }

    public int getCameraType() {
        return cameraType;
    }

    @Override
    public void switchCamera() {

        // 0：后置，1：前置
        if(cameraType == 0){

            cameraType = 1;

        }else if(cameraType == 1){

            cameraType = 0;

        }else {
            // 外置摄像头不可切换
            return;
        }

        zoomLevel = 0;
        zoomRect = null;
        stopPreview();

        startPreview();
    }

    @Override
    public void takePicture() {

        // Does nothing until openCamera's onOpened has stored the device.
        if(cameraDevice == null){
            return;
        }

        try{

            // The still request copies the current flash mode and crop, so the photo matches the
            // zoomed preview. The image reaches photoImageListener through photoReader's surface.
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            applyFlashMode(flashMode, builder);
            builder.addTarget(previewSurface);
            if(getZoomRect() != null){
                builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }

            if(photoReader != null) {

                builder.addTarget(photoReader.getSurface());
            }

            CaptureRequest request = builder.build();
            if(captureSession != null) {

                captureSession.capture(request, new PhotoCaptureCallback(), backgroundHandler);
            }

        }catch(Exception e){

            e.printStackTrace();
        }
    }

    public class SessionCallback extends CameraCaptureSession.StateCallback{

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {

            // The session must be stored before buildPreviewRequest and startRepeatingPreview,
            // because both rely on it. A failed configuration leaves the preview stopped.
            captureSession = session;
            buildPreviewRequest();
            startRepeatingPreview();
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {

        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {

            super.onClosed(session);
        }
    }

    /**
     * 预览请求的回调
     */
    public class CaptureListener extends CameraCaptureSession.CaptureCallback{

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }
    }


    public class PhotoCaptureCallback extends CameraCaptureSession.CaptureCallback{

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }
    }

    public CameraPreview(Context context){
        // Default portrait view size, used for size filtering and selection.
        this(context, 1080, 1920);

    }

    /**
     * Creates the TextureView and the orientation listener but opens no camera. startPreview
     * starts that work.
     */
    public CameraPreview(Context context, int viewWidth, int viewHeight){

        this.context = context;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.textureView = new TextureView(context);
        this.cameraManager = context.getSystemService(CameraManager.class);
        setupOrientationListener();
    }

    private void setupOrientationListener(){

        orientationListener = new OrientationEventListener(this.context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {

                // 可监听到角度（0~359）
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }

                // Only readings within 10 degrees of a right angle change the stored value. For
                // example, 45 keeps the previous value, and 355 sets 0.
                if(orientation > 350 || orientation < 10){

                    CameraPreview.this.orientation = 0;

                }else if(orientation > 80 && orientation < 100){

                    CameraPreview.this.orientation = 90;

                }else if(orientation > 170 && orientation < 190){

                    CameraPreview.this.orientation = 180;

                }else if(orientation > 260 && orientation < 280){

                    CameraPreview.this.orientation = 270;
                }
            }
        };
    }

    private void startBackgroundThread() {

        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * quitSafely lets queued callbacks finish before the looper stops.
     */
    private void stopBackgroundThread() {

        if(backgroundThread != null){

            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     *
     * @param  width 控件宽
     * @param height  控件高
     */
    public void setupCamera(int width, int height) {

        // The thread must exist first, because the readers created at the end register listeners
        // on backgroundHandler. enumerateCameras then sets cameraId, which every later step needs.
        // Any missing map or size returns early and leaves the readers null.
        startBackgroundThread();
        enumerateCameras();

        CameraCharacteristics characteristics = getCharacteristics();

        if (characteristics != null) {

            calculateZoomStep();
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if(map != null){

                // 获取拍照
                Size[] v = map.getOutputSizes(ImageReader.class);
                if(v == null){

                    return;
                }

                // Picture sizes are first narrowed to those that fit the view, then the closest
                // one is chosen. The preview size is then chosen to match the picture's aspect
                // ratio.
                List<Size> sizes = filterSizesByView(Arrays.asList(v));
                if(sizes == null || sizes.isEmpty()){
                    return;
                }

                // 选择图片大小
                pictureSize = chooseSizeForPicture(sizes, width, height);
                if(pictureSize == null){
                    return;
                }

                // 获取预览帧
                Size[] previews = map.getOutputSizes(SurfaceTexture.class);
                if(previews == null){
                    return;
                }

                //获取合适的预览尺寸
                previewSize = chooseOptimalSize(Arrays.asList(previews), pictureSize, width, height);
                if(previewSize == null){
                    return;
                }

                // Readers are created last because they need pictureSize and previewSize.
                createPhotoReader(map);
                createPreviewReader(map);
            }
        }
    }



    private void calculateZoomStep(){

        // Example: active width 4000 and maximum zoom 4 give a minimum crop of 1000, so (4000 -
        // 1000) / 10 / 2 = 150 pixels per side per step. At level 10 the inset is 1500 on each
        // side, leaving 1000.
        CameraCharacteristics characteristics = getCharacteristics();
        if(characteristics == null){
            return;
        }

        //Rect类表示像素的外形，一个矩形的左上角坐标X和Y，以及右下角坐标的X和Y
        Rect zoomRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        //Android相机所支持的最大数字变焦，该项的值必须大于或等于1。1.0表示无变焦的情况。
        float max_digital_zoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);

        float cropRectMinWidth = zoomRect.width() / max_digital_zoom;
        float cropRectMinHeight = zoomRect.height() / max_digital_zoom;

        //步进宽度
        mStepWidth = (zoomRect.width() - cropRectMinWidth) / zoomSteps / 2;
        //步进高度
        mStepHeight = (zoomRect.height() - cropRectMinHeight) / zoomSteps / 2;
    }

    /**
     * The width and height arguments only set the target aspect ratio. Distances are measured
     * against viewWidth and viewHeight: the smaller of the two side gaps decides first, then the
     * larger, then the aspect difference.
     */
    private Size chooseSizeForPicture(List<Size> sizes, int width, int height){

        if(sizes == null || sizes.isEmpty()){
            return null;
        }

        Size choice = null;
        float aspectRatio = (float)height / width;
        float minRatio = Float.MAX_VALUE;
        int minHeight = Integer.MAX_VALUE;
        int minWidth = Integer.MAX_VALUE;

        for(Size size : sizes){

            // 相机尺寸为横屏，宽高与控件互换比较
            float current = Math.abs((float)size.getWidth() / size.getHeight() - aspectRatio);
            // Example with a 1080x1920 view: 1920x1080 gives gaps 0 and 0 and wins outright, while
            // 1280x720 gives 360 and 640.
            int currentMinHeight = Math.abs(CameraPreview.this.viewWidth - size.getHeight());
            int currentMinWidth = Math.abs(CameraPreview.this.viewHeight - size.getWidth());

            if(currentMinHeight > currentMinWidth){

                int swap;
                swap = currentMinHeight;
                currentMinHeight = currentMinWidth;
                currentMinWidth = swap;
            }

            if(currentMinHeight < minHeight){

                choice = size;
                minRatio = current;
                minHeight = currentMinHeight;
                minWidth = currentMinWidth;

            }else if(currentMinHeight == minHeight){

                if(currentMinWidth < minWidth){

                    choice = size;
                    minRatio = current;
                    minWidth = currentMinWidth;

                }else if(currentMinWidth == minWidth){

                    if(current < minRatio){

                        choice = size;
                        minRatio = current;
                    }
                }
            }
        }

        return choice;
    }

    private List<Size> filterSizesByView(List<Size> sizes){

        // Returns sizes that fit the swapped view on both sides if there are any, otherwise sizes
        // with one fitting side, otherwise all of the input. A non-empty input therefore never
        // yields null or an empty list.
        if(sizes == null || sizes.isEmpty()){
            return null;
        }

        // 不大于view尺寸的所有分辨率（相机尺寸为横屏，宽高互换比较）
        List<Size> less = new ArrayList<>();

        // 只有一边大于view尺寸的分辨率
        List<Size> more = new ArrayList<>();
        for(Size size : sizes){

            if(size.getWidth() <= viewHeight && size.getHeight() <= viewWidth){

                less.add(size);

            }else if(size.getWidth() <= viewHeight || size.getHeight() <= viewWidth){

                more.add(size);
            }
        }

        if(!less.isEmpty()){

            return less;

        }else if(!more.isEmpty()){

            return more;
        }

        return sizes;
    }

    // 选择宽高比最接近图片尺寸的预览尺寸，比例相同时取面积最接近图片、其次最接近控件的尺寸
    private Size chooseOptimalSize(List<Size> sizes, Size picSize, int width, int height){

        // Example: for a 1920x1080 picture, both 1280x720 and 1920x1080 have ratio gap 0, and the
        // area gap picks 1920x1080. Areas are kept as long so that multiplying large dimensions
        // cannot overflow int.
        if(sizes == null || sizes.isEmpty() || picSize == null){
            return null;
        }

        Size choice = null;
        float previewRadio = (float)picSize.getWidth() / picSize.getHeight();
        long picSquare = (long) picSize.getWidth() * picSize.getHeight();
        long viewSquare = (long) viewWidth * viewHeight;

        float minRatio = Float.MAX_VALUE;
        long minPicSquare = Long.MAX_VALUE;
        long minViewSquare = Long.MAX_VALUE;

        for(Size size : sizes){

            float current = Math.abs((float)size.getWidth() / size.getHeight() - previewRadio);
            long currentPicSquare = (long) size.getWidth() * size.getHeight();

            if(current < minRatio){

                choice = size;
                minRatio = current;
                minPicSquare = Math.abs(picSquare - currentPicSquare);
                minViewSquare = Math.abs(viewSquare - currentPicSquare);

            }else if(current == minRatio){

                long currentPicSquareGap = Math.abs(picSquare - currentPicSquare);

                if(currentPicSquareGap < minPicSquare) {

                    minPicSquare = currentPicSquareGap;
                    minViewSquare = Math.abs(viewSquare - currentPicSquare);
                    choice = size;

                }else if(currentPicSquareGap == minPicSquare){

                    long currentViewSquareGap = Math.abs(viewSquare - currentPicSquare);
                    if(currentViewSquareGap < minViewSquare){

                        minViewSquare = currentViewSquareGap;
                        choice = size;
                    }
                }
            }
        }

        return choice;
    }

    //计算预览的变换矩阵
    private Matrix computePreviewMatrix(int viewWidth, int viewHeight,  int previewWidth, int previewHeight){

        // Callers pass the preview swapped into portrait terms. Example: view 1080x1920 (ratio
        // 1.778) with preview 1440x1080 passed as 1080, 1440 gives ratio 1.333. The else branch
        // then computes minscale 1440, scaleX 1.333 and translateX -180, stretching the image
        // sideways to fill the view and cutting 180 pixels from each side. Equal ratios leave the
        // identity matrix.
        Matrix matrix = new Matrix();
        float float_scaleX;
        float float_scaleY;
        float float_translateX;
        float float_translateY;

        //预览尺寸使用的是横屏 计算比例  因为相机预览是横屏画面  与正常竖屏的参数正好反着  这里需要宽高互换计算尺寸比例
        float preScale = previewHeight / (float)previewWidth;
        float viewScale = viewHeight / (float)viewWidth;
        //根据不同的比例进行相应的缩放平移
        if (preScale != viewScale) {  //只有比例不一样的时候才调整缩放位移
            if (preScale > viewScale) {  //minscale按宽度进行缩放
                float minscale = viewWidth * preScale;
                float_scaleX = 1;
                float_scaleY = minscale / viewHeight;

                matrix.preScale(float_scaleX, float_scaleY);
                float_translateX = 0;
                float_translateY = (viewHeight - minscale) / 2;
                matrix.postTranslate(float_translateX, float_translateY);
            } else {  //minscale按高度进行缩放
                float minscale = viewHeight / preScale;
                float_scaleX = minscale / viewWidth;
                float_scaleY = 1;
                matrix.preScale(float_scaleX, float_scaleY);
                float_translateX = (viewWidth - minscale) / 2;
                float_translateY = 0;
                matrix.postTranslate(float_translateX, float_translateY);
            }
        }

        return matrix;
    }

    private Matrix computeAspectMatrix(int viewWidth, int viewHeight,  int previewWidth, int previewHeight){

        // For the same arguments this gives the same scale and translation as
        // computePreviewMatrix.
        Matrix matrix = new Matrix();

        float float_scaleX ;
        float float_scaleY ;
        float float_translateX ;
        float float_translateY ;
        float preScale = (float) previewHeight / previewWidth;//横屏的画面，宽高颠倒着
        float viewScale = (float) viewHeight / viewWidth;

        //如果预览尺寸的比例和我们目标尺寸的比例不一致，需要进行处理显示
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                //横屏的画面，宽高颠倒着
                float scalePreY = viewWidth * preScale;
                float_scaleX = 1;
                float_scaleY = scalePreY / (float) viewHeight;
                matrix.preScale(float_scaleX, float_scaleY);
                float_translateX = 0;
                float_translateY = (viewHeight - scalePreY) / 2;
                matrix.postTranslate(float_translateX, float_translateY);


            } else {

                float scalePreX = viewHeight / preScale;
                float_scaleX = scalePreX / (float) viewWidth;
                float_scaleY = 1;
                matrix.preScale(float_scaleX, float_scaleY);
                float_translateX = (viewWidth - scalePreX) / 2;
                float_translateY = 0;
                matrix.postTranslate(float_translateX, float_translateY);
            }

        }

        return matrix;
    }

    //枚举相机
    private void enumerateCameras(){

        // cameraId is set when a camera's facing matches cameraType. If the lookup throws,
        // cameraId can stay null, and handleSurfaceAvailable then skips openCamera.
        try{

            String[] ids =  cameraManager.getCameraIdList();
            if(ids != null){

                for(String id: ids){

                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    if(characteristics != null){

                        switch(characteristics.get(CameraCharacteristics.LENS_FACING)){

                            case CameraCharacteristics.LENS_FACING_FRONT:
                                frontCameraId = id;
                                if(cameraType == 1) {
                                    cameraId = id;
                                }
                                frontCharacteristics = characteristics;
                                frontOrientation = frontCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                break;
                            case CameraCharacteristics.LENS_FACING_BACK:
                                // Only the first back camera is taken, and later back-facing ids
                                // are ignored until releaseCamera clears backCameraId.
                                if(StringUtils.isEmpty(backCameraId)) {
                                    backCameraId = id;
                                    if(cameraType == 0){
                                        cameraId = id;
                                    }
                                    backCharacteristics = characteristics;
                                    backOrientation = backCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                }
                                break;
                            case CameraCharacteristics.LENS_FACING_EXTERNAL:
                                externalCameraId = id;
                                if(cameraType == 2){
                                    cameraId = id;
                                }
                                externalCharacteristics = characteristics;
                                externalOrientation = externalCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                break;
                        }
                    }
                }
            }

        }catch(Exception e){

            e.printStackTrace();
        }
    }

    private void handleSurfaceAvailable(int width, int height){

        // Without permission nothing is set up, and nothing in this class retries, so startPreview
        // must be called again once permission is granted.
        if(!checkCameraPermission()){

            return;
        }

        setupCamera(width, height);

        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if(surfaceTexture == null){
            return;
        }

        // 预览尺寸
        if(previewSize != null) {
            // Sets the buffer to previewSize, so the stream is delivered at the chosen size rather
            // than the view size.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        previewSurface = new Surface(surfaceTexture);

        // The transform uses the current view size and the swapped preview dimensions, and it must
        // be set before decodeJpeg reads transformMatrix.
        if(previewSize != null) {
            // 若不设置会发生图像拉伸现象
            transformMatrix = computePreviewMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }

        if(!StringUtils.isEmpty(cameraId)){

            openCamera();
        }
    }

    //检查相机权限
    private boolean checkCameraPermission(){

        if(!PermissionUtils.isGranted("CAMERA")){

            if(permissionListener != null){

                permissionListener.onPermissionDenied();
            }

            return false;
        }

        return true;
    }

    public Rect getZoomRect(){

        return zoomRect;
    }

    /**
     * Callbacks run on backgroundHandler. onOpened continues into createSession, and the other
     * callbacks clear cameraDevice so later calls such as takePicture and updateZoom return early.
     */
    @SuppressLint("MissingPermission")
    public void openCamera(){


        try{

            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {

                    cameraDevice = camera;
                    createSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {

                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {

                    try {

                        cameraDevice = null;
                        camera.close();

                    }catch (Exception  e){

                        e.printStackTrace();
                    }
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {

                    cameraDevice = null;
                }
            }, backgroundHandler);

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    private void createPhotoReader(StreamConfigurationMap map){

        if(map == null){
            return;
        }

        // The reader is only created when YUV_420_888 output is supported. With one image at a
        // time, a photo must be closed before the next arrives.
        if(map.isOutputSupportedFor(ImageFormat.YUV_420_888)){

            photoReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }

        if(photoReader != null) {

            photoReader.setOnImageAvailableListener(photoImageListener, backgroundHandler);
        }
    }

    private void createPreviewReader(StreamConfigurationMap map){

        if(map == null){
            return;
        }

        if(map.isOutputSupportedFor(ImageFormat.YUV_420_888)){

            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }

        if(previewReader != null) {

            previewReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
        }
    }

    private void createSession(){

        if(cameraDevice == null){
            return;
        }

        try {

            // A request can only target surfaces passed here, so the preview surface and both
            // readers must be listed before takePicture or the preview requests can use them.
            List<Surface> outputs = new ArrayList<>();
            outputs.add(previewSurface);

            if(photoReader != null){

                outputs.add(photoReader.getSurface());
            }

            if(previewReader != null){

                outputs.add(previewReader.getSurface());
            }

            cameraDevice.createCaptureSession(outputs, new SessionCallback(), backgroundHandler);

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    /**
     * Rebuilt for each new session, carrying the current crop and flash mode so both survive a
     * camera switch or restart.
     */
    private void buildPreviewRequest(){

        if(cameraDevice == null){

            return;
        }

        try{
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(previewSurface);

            if(getZoomRect() != null){
                previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }

            applyFlashMode(flashMode, previewRequestBuilder);

            previewRequest = previewRequestBuilder.build();

        }catch (Exception e){

            e.printStackTrace();
            return;
        }
    }

    private void applyFlashMode(int mode, CaptureRequest.Builder builder){

        if(builder == null){

            return;
        }

        // camera2 honors FLASH_MODE only while AE mode is ON or OFF. That is why torch is paired
        // with CONTROL_AE_MODE_ON, and why auto flash hands control to AE and leaves FLASH_MODE
        // off.
        switch (mode){

            // 关闭闪光灯
            case 0:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                break;

            // 闪光灯常亮
            case 1:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                break;

            // 自动闪光
            case 2:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                break;
        }
    }

    private void startRepeatingPreview(){

        try{

            // captureSession was set by onConfigured just before this call.
            if(cameraDevice != null){

                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            }

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    private void updateZoom(){

        CameraCharacteristics characteristics = getCharacteristics();
        if(cameraDevice == null || characteristics == null || previewRequestBuilder == null){
            return;
        }

        Rect sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Example: level 3 with mStepWidth 150 gives an inset of 450, so an active array spanning
        // 0 to 4000 is cropped to 450 to 3550. The int cast truncates fractional steps.
        int currentCropW = (int)(mStepWidth * zoomLevel);
        int currentCropH = (int)(mStepHeight * zoomLevel);

        zoomRect = new Rect(
                sensorRect.left + currentCropW,
                sensorRect.top + currentCropH,
                sensorRect.right - currentCropW,
                sensorRect.bottom - currentCropH);
        // Written into the shared builder, so a later setFlashMode rebuild keeps the crop.
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        CaptureRequest request = previewRequestBuilder.build();

        try{

            if(captureSession != null) {

                captureSession.setRepeatingRequest(request, null, backgroundHandler);
            }

        }catch (Exception e){

            e.printStackTrace();
        }

    }

    public Bitmap rotateBitmap(Bitmap bitmap, int rotateDegree, boolean horizontalMirror) {

        // Returns the same bitmap when there is nothing to do. Otherwise it recycles the input, so
        // callers must use only the returned bitmap.
        if (rotateDegree == 0 && !horizontalMirror) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        if (rotateDegree > 0) {

            matrix.setRotate(rotateDegree);
        }

        // postScale mirrors after the rotation.
        if (horizontalMirror) {

            // 左右镜像
            matrix.postScale(-1.0f, 1.0f);
        }

        Bitmap finalBmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return finalBmap;
    }

    private Bitmap cropAndRotate(Bitmap original, int left, int top, int width, int height, int rotateDegree, boolean horizontalMirror) {

        Bitmap croppedBmap;
        Matrix mtx = new Matrix();
        if (rotateDegree > 0) {
            mtx.setRotate(rotateDegree);
        }

        if (horizontalMirror) {

            // 左右镜像
            mtx.postScale(-1.0f, 1.0f);
        }

        // The crop rectangle is in the original's coordinates, and the matrix is applied to that
        // region. The original is recycled afterwards.
        croppedBmap = Bitmap.createBitmap(original, left, top, width, height, mtx, true);
        original.recycle();
        return croppedBmap;
    }

    private Bitmap decodeJpeg(byte[] data, Matrix matrix, int rotateDegree, boolean horizontalMirror) {

        Bitmap originalBitmap = ImageUtils.getBitmap(data, 0);

        if (matrix != null) {

            float[] floats = new float[9];
            matrix.getValues(floats);

            // Index 0 is the matrix's X scale and index 4 its Y scale. Cropping happens before
            // rotation, so an on-screen vertical stretch trims the unrotated image's width.
            // Example: width 4000 and scaleY 1.333 give cutWidth 3000 starting at x 500. An
            // identity matrix falls through to rotation only.
            if (floats[0] == 1.0F && floats[4] > 1.0F) {

                //横屏切剪
                int cutWidth = (int) (originalBitmap.getWidth() / floats[4]);
                int x = (originalBitmap.getWidth() - cutWidth) >> 1;

                return cropAndRotate(originalBitmap, x, 0, cutWidth, originalBitmap.getHeight(), rotateDegree, horizontalMirror);

            } else if (floats[0] > 1.0F && floats[4] == 1.0F) {

                //竖屏切剪
                int cutHeight = (int) (originalBitmap.getHeight() / floats[0]);
                int y = (originalBitmap.getHeight() - cutHeight) >> 1;

                return cropAndRotate(originalBitmap, 0, y, originalBitmap.getWidth(), cutHeight, rotateDegree, horizontalMirror);
            }
        }

        return rotateBitmap(originalBitmap, rotateDegree, horizontalMirror);
    }

    private int computeJpegOrientation(){

        final int defaultValue = 0;

        // Example, back camera: sensor 90 and device 270 give (90 + 270 + 360) % 360 = 0.
        if (this.orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return defaultValue;
        }

        int base;
        switch(cameraType){

            // 前置
            case 1:
                base = frontOrientation;
                break;

            // 后置
            case 0:
                base = backOrientation;
                break;

            // 外置
            case 2:
                base = externalOrientation;
                break;

            default:
                base = defaultValue;
                break;
        }

        // 将手机方向(0~359)转换成标准值(0, 90, 180, 270, 360)
        int standardOrientation = ((this.orientation + 45) / 90) * 90;

        // 前置摄像头方向取反
        if (cameraType == 1) {

            // Example, front camera: sensor 270 and device 90 give (270 - 90 + 360) % 360 = 180.
            standardOrientation = -standardOrientation;
        }

        return (base + standardOrientation + 360) % 360;
    }

    private CameraCharacteristics getCharacteristics(){

        // Returns null when cameraId is empty, as after releaseCamera, or when it matches none of
        // the cached ids.
        if(StringUtils.isEmpty(cameraId)){

            return null;
        }

        CameraCharacteristics characteristics = null;
        if(cameraId.equals(backCameraId)){

            characteristics = backCharacteristics;

        }else if(cameraId.equals(frontCameraId)){

            characteristics = frontCharacteristics;
        }else if(cameraId.equals(externalCameraId)){

            characteristics = externalCharacteristics;
        }

        return characteristics;
    }

}
