// Part of the com.maning.mlkitscanner stand-in: the scan page. It shows the configured hint and the
// caller's overlay layout (bound through the config's menu callback) over the camera preview; codes
// are read from the preview frames, or from a picture picked from the gallery.
package scanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScanActivity extends Activity {
    static final int REQUEST_PICTURE = 0x5C4;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final AtomicBoolean decoding = new AtomicBoolean();
    private Camera camera;
    private Camera.Size previewSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanHelper.page = this;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                openCamera(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                closeCamera();
            }
        });
        root.addView(preview);
        MNScanConfig config = ScanHelper.config;
        if (config != null && config.hintText != null) {
            TextView hint = new TextView(this);
            hint.setText(config.hintText);
            hint.setTextColor(parseColor(config.hintTextColor));
            if (config.hintTextSize > 0) {
                hint.setTextSize(config.hintTextSize);
            }
            root.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (config != null && config.customLayoutId != 0) {
            View overlay = LayoutInflater.from(this).inflate(config.customLayoutId, root, false);
            root.addView(overlay);
            if (config.menuCallback != null) {
                config.menuCallback.onBindView(overlay);
            }
        }
        setContentView(root);
    }

    private void openCamera(SurfaceHolder holder) {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback((frame, cam) -> onFrame(frame));
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
        }
    }

    /** Reads one preview frame at a time on the worker; the first frame with codes ends the scan. */
    private void onFrame(byte[] frame) {
        Camera.Size size = previewSize;
        if (frame == null || size == null || !decoding.compareAndSet(false, true)) {
            return;
        }
        worker.execute(() -> {
            ArrayList<String> texts = ScanDecoder.decode(frame, size.width, size.height);
            if (texts.isEmpty()) {
                decoding.set(false);
            } else {
                runOnUiThread(() -> ScanHelper.deliverTexts(texts));
            }
        });
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Switches the torch of the open camera; false when no camera is open here. */
    boolean setTorch(boolean on) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return true;
    }

    private static int parseColor(String color) {
        try {
            return color == null ? Color.WHITE : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // handled below
        }
        if (bitmap == null) {
            ScanHelper.deliverError("图片读取失败");
            return;
        }
        ScanHelper.deliverTexts(ScanDecoder.decode(bitmap));
    }

    @Override
    public void onBackPressed() {
        ScanHelper.finish(ScanHelper.STATUS_CANCEL, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeCamera();
        worker.shutdownNow();
        if (ScanHelper.page == this) {
            ScanHelper.page = null;
        }
    }
}
